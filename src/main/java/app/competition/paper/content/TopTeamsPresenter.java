/*
 * Presenter for the top-teams view; its repository supplies the single placeholder item shown when
 * no statistics exist.
 */
package app.competition.paper.content;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import h.n.navigation.adapter.click.InformationItemSource;

public class TopTeamsPresenter extends BasePresenter<TopTeamsView> {

    public InformationItemSource repository;

    public TopTeamsPresenter(InformationItemSource repository) {
        this.repository = repository;
    }
}
