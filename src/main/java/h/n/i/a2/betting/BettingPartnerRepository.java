/*
 * Serves betting partner data: the primary partner comes from AdvertisingState, and the partner
 * list from the config held by ConfigHolder, read afresh on each call.
 */
package h.n.i.a2.betting;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

import app.ads2.AdvertisingState;
import app.config3.ConfigHolder;

import java.util.ArrayList;
import java.util.List;

public class BettingPartnerRepository implements BettingPartnerSource {

    public AdvertisingState config;
    public ConfigHolder cache;

    public BettingPartnerRepository(AdvertisingState config, ConfigHolder cache) {
        this.config = config;
        this.cache = cache;
    }

    @Override
    public BettingPartner primaryPartner() {
        return config.getBettingPartner();
    }

    @Override
    public List<BettingPartner> getPartners() {
        List<BettingPartner> partners = cache.getConfig().bettingPartnerList;
        // A missing list becomes a new empty list, so callers never get null here.
        return partners != null ? partners : new ArrayList<BettingPartner>();
    }

    @Override
    public List<String> getPartnerIds() {
        List<BettingPartner> partners = cache.getConfig().bettingPartnerList;
        List<String> ids = new ArrayList<>();
        if (partners != null) {
            for (BettingPartner p : partners) {
                // Each id becomes its String.valueOf text, in list order, with duplicates kept.
                ids.add(String.valueOf(p.id));
            }
        }
        return ids;
    }

}
