package explore.search;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

/**
 * Turns a loaded ExploreContent into rows and hands them to the view.
 */
public final class ExploreContentConsumer implements k.a.b0.c {
    public final ExploreSearchPresenter presenter;

    public ExploreContentConsumer(ExploreSearchPresenter exploreSearchPresenter) {
        this.presenter = exploreSearchPresenter;
    }

    @Override // k.a.b0.c
    public final void accept(Object obj) {
        ExploreSearchPresenter exploreSearchPresenter = this.presenter;
        exploreSearchPresenter.displayRows(exploreSearchPresenter.buildRows((ExploreContent) obj));
    }
}
