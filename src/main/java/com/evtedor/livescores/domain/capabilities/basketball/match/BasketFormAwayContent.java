package com.evtedor.livescores.domain.capabilities.basketball.match;

/**
 * The away team's form in the same four slots as BasketFormHomeContent.
 */
public class BasketFormAwayContent extends BasketFormHomeContent {
    /**
     * Marker for "no away form"; compared by identity.
     */
    public static final BasketFormAwayContent EMPTY_FORM = new BasketFormAwayContent();

    /**
     * Public, so more instances can be made; only EMPTY_FORM itself counts as "no form".
     */
    public BasketFormAwayContent() {
        super();
    }
}
