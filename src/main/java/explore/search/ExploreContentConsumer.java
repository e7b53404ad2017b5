/*
 * Turns fetched ExploreContent into list rows and shows them. The presenter's buildRows makes the
 * rows from the content, and its displayRows passes them on to the view.
 */
package explore.search;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

public final class ExploreContentConsumer implements io.reactivex.functions.Consumer {
    public final ExploreSearchPresenter presenter;

    public ExploreContentConsumer(ExploreSearchPresenter exploreSearchPresenter) {
        this.presenter = exploreSearchPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ExploreSearchPresenter exploreSearchPresenter = this.presenter;
        exploreSearchPresenter.displayRows(exploreSearchPresenter.buildRows((ExploreContent) obj));
    }
}
