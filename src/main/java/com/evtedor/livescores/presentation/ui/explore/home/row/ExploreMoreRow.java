package com.evtedor.livescores.presentation.ui.explore.home.row;

import app.matchdetail.nav.ViewMarker;

/**
 * "More" row under a popular list of the explore home, opening the full list of its type.
 */
public class ExploreMoreRow implements ViewMarker {
    public final Type type;

    public ExploreMoreRow(Type type) {
        this.type = type;
    }

    /**
     * One constant per popular list that has a "more" row: football and basketball teams and
     * competitions.
     */
    public enum Type {
        FOOT_TEAM,
        FOOT_COMPETITION,
        BASKET_TEAM,
        BASKET_COMPETITION
    }
}
