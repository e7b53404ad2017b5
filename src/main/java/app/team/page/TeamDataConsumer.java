/*
 * Success handler for a ClubTeamPresenter stream of PaperTeamDto. It records the update time
 * first. Then, only with a view attached, it passes the seasons (when present) and the DTO to the
 * view and runs the view's empty and loading calls in a fixed order.
 */
package app.team.page;

import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;

import java.util.Calendar;
import java.util.List;

public final class TeamDataConsumer implements io.reactivex.functions.Consumer {
    public final ClubTeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        ClubTeamPresenter presenter = this.presenter;
        PaperTeamDto dto = (PaperTeamDto) o;
        presenter.lastUpdated = Calendar.getInstance().getTime();
        if (presenter.hasView()) {
            // Seasons are skipped when the DTO or its season list is null, but showItems below
            // still receives the DTO, even a null one.
            if (dto != null) {
                List<SeasonContent> seasons = dto.seasons;
                if (seasons != null) {
                    presenter.view.showSeasons(seasons);
                }
            }

            presenter.view.showItems(dto);
            presenter.view.hideEmpty();
            presenter.view.showLoading();
            presenter.view.hideLoading();
        }

    }

    public TeamDataConsumer(ClubTeamPresenter presenter) {
        this.presenter = presenter;
    }
}
