/*
 * Handles a loaded team page. It stamps the presenter's last refresh time. When a view is
 * attached, it fills the seasons, items and team page, shows the content, refreshes the buttons
 * and finally hides loading.
 */
package app.basketball.team;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.Calendar;
import java.util.List;

public final class PageLoadConsumer implements io.reactivex.functions.Consumer {
    public final BasketTeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        BasketTeamPresenter presenter = this.presenter;
        BasketTeamPageContent content = (BasketTeamPageContent) o;
        // The time is recorded even when no view is attached.
        presenter.lastRefreshDate = Calendar.getInstance().getTime();
        if (presenter.isViewAttached()) {
            List<SeasonContent> seasons = content.seasons;
            // A page without a season list skips showSeasons, so the view keeps the seasons it
            // already shows.
            if (seasons != null) {
                presenter.view.showSeasons(seasons);
            }
            presenter.view.showItems(content);
            presenter.view.showTeamPage(content);
            presenter.view.showContent();
            presenter.refreshButtons();
            presenter.view.hideLoading();
        }
    }

    public PageLoadConsumer(BasketTeamPresenter presenter) {
        this.presenter = presenter;
    }
}
