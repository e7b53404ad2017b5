/*
 * Receives a successful explore load, caches its four lists on the presenter and publishes rows
 * built from them. Later favourite clicks and resume rebuild from these cached lists, so the lists
 * must be stored before building.
 */
package explore;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import io.reactivex.functions.Consumer;

public final class ExploreContentConsumer implements Consumer<ExploreContent> {
    public final ExplorePresenterImpl presenter;

    public ExploreContentConsumer(ExplorePresenterImpl explorePresenterImpl) {
        this.presenter = explorePresenterImpl;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(ExploreContent exploreContent) {
        ExplorePresenterImpl presenter = this.presenter;
        presenter.teams = exploreContent.teams;
        presenter.competitions = exploreContent.competitions;
        presenter.basketTeams = exploreContent.basketTeams;
        presenter.basketCompetitions = exploreContent.basketCompetitions;
        presenter.publishItems(presenter.buildItems(presenter.teams, presenter.competitions, presenter.basketTeams, presenter.basketCompetitions));
    }
}
