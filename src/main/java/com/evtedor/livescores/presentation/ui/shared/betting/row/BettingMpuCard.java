package com.evtedor.livescores.presentation.ui.shared.betting.row;

import java.util.List;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

import app.matchdetail.nav.ViewMarker;

/**
 * Card in the odds list presenting the configured betting partners.
 */
public class BettingMpuCard implements ViewMarker {
    /**
     * The caller's list is kept by reference, so changes made to it later show in the card.
     */
    public final List<BettingPartner> partners;

    public BettingMpuCard(List<BettingPartner> partners) {
        this.partners = partners;
    }
}
