/*
 * Success callback of the polling subscription, run on the scheduler from
 * observablePair.secondObservable(). It stamps the refresh time and, while a view is attached,
 * shows the header, seasons and items, switches to content, stops loading and may show the season
 * picker.
 */
package app.competition.fragments;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import java.util.Calendar;

public final class PaperDtoConsumer implements io.reactivex.functions.Consumer {
    public final OcIdCompetitionPagePresenter presenter;

    public PaperDtoConsumer(OcIdCompetitionPagePresenter competitionPagePresenter2) {
        this.presenter = competitionPagePresenter2;
    }

    @Override
    public final void accept(Object obj) {
        OcIdCompetitionPagePresenter presenter = this.presenter;
        PaperCompetitionDto dto = (PaperCompetitionDto) obj;
        // Stamped before the view check, so a poll that finishes with no view attached still
        // counts as a refresh.
        presenter.lastRefreshDate = Calendar.getInstance().getTime();
        if (presenter.hasView()) {
            if (dto != null) {
                CompetitionContent competition = dto.competition;
                if (competition != null) {
                    presenter.view.showHeader(competition);
                    CompetitionContent current = dto.competition;
                    if (current != null && current.seasons != null) {
                        // Seasons come from presenter.pageContent, which PaperDtoCombiner set for
                        // this same DTO; when that page's competitionContent is non-null, it is
                        // the very object in dto.competition.
                        presenter.view.showSeasons(presenter.pageContent.competitionContent.seasons);
                    }
                }
            }
            presenter.view.showItems(dto);
            presenter.view.hideErrorView();
            presenter.view.showContent();
            presenter.view.hideLoading();
            // Prompt from the twentieth competition page visit on, only if not shown before and
            // while no other tooltip is open.
            if (!presenter.view.isSeasonLoaded() && !presenter.appPreferences.isSeasonPickerShown() && presenter.preferencesContract.getCompetitionPageCount() >= 20) {
                presenter.view.showSeasonPicker();
            }
        }
    }
}
