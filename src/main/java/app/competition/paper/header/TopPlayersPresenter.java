/*
 * Presenter for TopPlayersView, holding the source of the empty-state item that TopPlayersFragment
 * shows when there are no player rows.
 */
package app.competition.paper.header;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import h.n.navigation.adapter.click.InformationItemSource;

public class TopPlayersPresenter extends BasePresenter<TopPlayersView> {

    public InformationItemSource config;

    public TopPlayersPresenter(InformationItemSource config) {
        this.config = config;
    }
}
