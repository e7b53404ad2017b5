/*
 * Receives each competition page result from the refresh stream and records when it arrived. While
 * a view is attached it pushes seasons, items and child-page content to that view, then hides the
 * error and loading states.
 */
package app.match.tabs;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;

import java.util.Calendar;

public final class ContentConsumer implements io.reactivex.functions.Consumer {
    public final MatchesRefresher presenter;

    public ContentConsumer(MatchesRefresher presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        MatchesRefresher presenter = this.presenter;
        BasketCompetitionPageContent content = (BasketCompetitionPageContent)it;

            presenter.lastUpdated = Calendar.getInstance().getTime();
            if (presenter.hasView()) {
                if (content != null) {
                    if (content.competition != null) {
                        if (content.competition.seasons != null) {
                            presenter.view.setSeasons(content.competition.seasons);
                        }
                    }
                }

                // showItems and updateChildFragments run even for null content; showItems then
                // builds no pages.
                presenter.view.showItems(content);
                presenter.view.updateChildFragments(content);
                presenter.view.hideError();
                presenter.view.showLoading();
                presenter.view.hideLoading();
            }

    }
}
