package com.evtedor.livescores.preferences.favourite.basket.model;

/**
 * A favourite basketball competition, stored as JSON in the preferences.
 */
public class BasketCompetitionFavorite {

    /**
     * This is a shared placeholder with an empty id. competitionId is mutable, so nothing may
     * write to this instance.
     */
    public static final BasketCompetitionFavorite EMPTY = new BasketCompetitionFavorite("");

    public String competitionId;

    public BasketCompetitionFavorite(String competitionId) {
        this.competitionId = competitionId;
    }
}
