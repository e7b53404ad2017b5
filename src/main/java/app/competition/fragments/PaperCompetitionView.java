/*
 * View contract for the competition page, built on BaseView. Presenters drive the header, the
 * season list and picker, the paper DTO, the empty and error states, the favourite and bell icons,
 * and the added, removed and max-favourites messages through it. isSeasonLoaded is its only query
 * and gates the season picker prompt.
 */
package app.competition.fragments;

import app.core.mvp.BaseView;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import java.util.List;

public interface PaperCompetitionView extends BaseView {
    void hideErrorView();

    void hideBell();

    void showFavouriteOutline();

    boolean isSeasonLoaded();

    void showDto(PaperCompetitionDto paperCompetitionDto);

    void showEmptyView();

    void showEmpty();

    void showHeader(CompetitionContent competitionContent);

    void showFavouriteFilled();

    void showBellFilled();

    void showBellOutline();

    void showRefresh();

    void showSeasonPicker();

    void showSeasons(List<SeasonContent> list);

    void showCompetitionRemovedMessage();

    void showTables();

    void showCompetitionAddedMessage();

    void showMaxFavouritesMessage();
}
