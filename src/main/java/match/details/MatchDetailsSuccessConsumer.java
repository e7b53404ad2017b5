/*
 * Main-thread consumer for the rows built by MatchDetailsMapper. It has the presenter's ad mapper
 * merge ad markers for the "livescores_paper_details" page within an OTHER match tab, then hands
 * the merged list to the view.
 */
package match.details;

import app.ads.PageAdName;
import app.network.factory.MatchTab;
import app.network.factory.TabType;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;

public final class MatchDetailsSuccessConsumer implements io.reactivex.functions.Consumer {
    public final MatchDetailsPresenter presenter;
    public final MatchContent match;

    public MatchDetailsSuccessConsumer(MatchDetailsPresenter presenter, MatchContent match) {
        this.presenter = presenter;
        this.match = match;
    }

    @Override
    public final void accept(Object obj) {
        MatchDetailsPresenter matchDetailsPresenter = this.presenter;
        MatchContent matchContent = this.match;
        List rows = (List) obj;
        List items = matchDetailsPresenter.dataSource.mapAds(new PageAdName("livescores_paper_details"),
                new MatchTab(matchContent, TabType.OTHER), rows);
        // The view can detach while rows are being built in the background, so it is checked again
        // here. setMatchDetails only stores the list, so refreshDetails has to come second.
        if (matchDetailsPresenter.hasView()) {
            matchDetailsPresenter.view.setMatchDetails(items);
            matchDetailsPresenter.view.refreshDetails();
        }
    }
}
