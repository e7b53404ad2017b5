/*
 * DfpInterstitialAdWrapper calls primaryPartner on every load and sends that partner's id as ad
 * targeting.
 */
package h.n.i.a2.betting;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

import java.util.List;

/**
 * Read access to the primary betting partner and the configured partner list.
 */
public interface BettingPartnerSource {
    BettingPartner primaryPartner();
    List<BettingPartner> getPartners();
    List<String> getPartnerIds();
}
