package app.tutorial.searchteam;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

/**
 * Maps each search result to list rows and keeps the raw result on the presenter.
 */
public final class ExploreMapper implements io.reactivex.functions.Function {
   public final TeamSearchPresenter presenter;

   @Override
   public final Object apply(Object o) {
      TeamSearchPresenter presenter = this.presenter;
      // remember the latest result so the list can be rebuilt after a favourite change
      return presenter.mapTeams(presenter.content = (ExploreContent) o);
   }

   public ExploreMapper(TeamSearchPresenter presenter) {
      this.presenter = presenter;
   }
}
