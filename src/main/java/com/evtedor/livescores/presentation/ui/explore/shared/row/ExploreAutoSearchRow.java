/*
 * Immutable row that gives the search box what it needs in one object: a football suggestion
 * request, a basketball suggestion request and six lists of followed ids. The two requests are
 * different ExploreContentRequest types from separate packages.
 */
package com.evtedor.livescores.presentation.ui.explore.shared.row;

import java.util.List;

import app.content.request.ExploreContentRequest;
import app.matchdetail.nav.ViewMarker;

/**
 * Search box heading the explore and search lists: the football and basketball requests that
 * feed its suggestions, and the ids of the followed items so suggestions can show their stars.
 */
public class ExploreAutoSearchRow implements ViewMarker {
    public final ExploreContentRequest suggestionRequest;
    /**
     * Written with its full package name because its simple name clashes with the imported
     * football request type.
     */
    public final app.explore.repo.basket.ExploreContentRequest basketSuggestionRequest;
    public final List<String> favCompetitionIds;
    public final List<String> favTeamIds;
    public final List<String> favMatchIds;
    /**
     * The basketball favourites are held as uuids in their own three lists, apart from the
     * football ids above.
     */
    public final List<String> favBasketCompetitionUuids;
    public final List<String> favBasketTeamUuids;
    public final List<String> favBasketMatchUuids;

    /**
     * References are stored as passed, so a list changed after construction is seen through the
     * row.
     */
    public ExploreAutoSearchRow(ExploreContentRequest suggestionRequest,
                                app.explore.repo.basket.ExploreContentRequest basketSuggestionRequest,
                                List<String> favCompetitionIds, List<String> favTeamIds, List<String> favMatchIds,
                                List<String> favBasketCompetitionUuids, List<String> favBasketTeamUuids,
                                List<String> favBasketMatchUuids) {
        this.suggestionRequest = suggestionRequest;
        this.basketSuggestionRequest = basketSuggestionRequest;
        this.favCompetitionIds = favCompetitionIds;
        this.favTeamIds = favTeamIds;
        this.favMatchIds = favMatchIds;
        this.favBasketCompetitionUuids = favBasketCompetitionUuids;
        this.favBasketTeamUuids = favBasketTeamUuids;
        this.favBasketMatchUuids = favBasketMatchUuids;
    }
}
