/*
 * Injects a CompetitionListFragment from the shared AppComponent: a presenter over a competition
 * content request, the base ad fields, and a favourite manager.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.content.request.CompetitionContentRequest;
import h.n.i.b2.d.onboarding.list.CompetitionListFragment;
import h.n.i.b2.d.onboarding.list.CompetitionListPresenter;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;

/**
 * Injects the competition list screen; its presenter gets fresh schedulers and a new content
 * request each time.
 */
public final class CompetitionListFragmentInjector implements AndroidInjector<CompetitionListFragment> {
    public final AppComponent component;

    public CompetitionListFragmentInjector(AppComponent component, CompetitionListFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(CompetitionListFragment screen) {
        // The content request wraps the explore repository provider's object, and only the
        // presenter and the request are new.
        screen.presenter = new CompetitionListPresenter(new AppSchedulers(), component.clockProvider2.get(),
                component.compositeFavoriteStoreProvider.get(), new CompetitionContentRequest(component.exploreRepositoryProvider.get()));
        ScreenFieldsInjector.injectBaseAdFragment(component, screen);
        // favoriteManager is filled from the event tracker provider, the same provider the other
        // competition screens here use for their event trackers.
        screen.favoriteManager = component.eventTrackerProvider.get();
    }
}
