/*
 * Contract that the presenter and its consumers call to drive the competition screen: loading and
 * error states, favourite feedback, the season list and content for the child pages.
 */
package app.match.tabs;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import app.core.mvp.BaseView;

import java.util.List;

public interface CompetitionView extends BaseView {
    void hideError();
    void showEmpty();

    void showError();

    void showCompetitionRemoved();

    void showMaxFavorites();

    void showCompetitionAdded();

    void showNotFavourite();

    void showFavourite();

    void setSeasons(List<SeasonContent> seasons);

    void updateChildFragments(BasketCompetitionPageContent competitionPageContent);
}
