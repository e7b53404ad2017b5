/*
 * Fills a RalneVexFragment. It builds a CompetitionFavoritesRepository from the custom info
 * updater and the basketball competition favourites, checks it for null and hands it to a new
 * CompetitionsPresenter. It then lets ScreenFieldsInjector set the shared ad fields and assigns a
 * team tracker, the event tracker and an MPU listener. Everything provided comes through the
 * stored AppComponent.
 */
package app.di.factory2;

import ads.mpu.adapter.AdsMpuDelegate;
import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import app.feedback.factory.MpuRowFactory;
import favorites.basket.storage.CompetitionFavoritesRepository;
import basketball.team.competitions.CompetitionsPresenter;
import basketball.team.competitions.MpuDelegateHolder;
import basketball.team.competitions.RalneVexFragment;
import h.n.i.a2.favorites.api.CompetitionFavorites;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;


/**
 * Injects a RalneVexFragment with a favourites-backed presenter, the shared ad fields, and
 * its own request and MPU listener fields.
 */
public final class BasketRalneVexFragmentInjector implements AndroidInjector<RalneVexFragment> {
    public final AppComponent component;

    public BasketRalneVexFragmentInjector(AppComponent component, RalneVexFragment seedInstance) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(RalneVexFragment instance) {
        AppComponent app = this.component;
        // The repository is typed as the CompetitionFavorites interface, which is the type the
        // presenter receives.
        CompetitionFavorites basketCompetitionFavoriteHandler = new CompetitionFavoritesRepository(app.customInfoUpdaterProvider.get(),
                app.basketCompetitionFavoritesProvider.get());
        // If the repository is null, this fails with the presenter's parameter name, before the
        // presenter or any field is set.
        Intrinsics.checkNotNullParameter(basketCompetitionFavoriteHandler, "basketCompetitionFavoriteHandler");
        instance.presenter = new CompetitionsPresenter(basketCompetitionFavoriteHandler);
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, instance);
        // A new TeamTrackerImpl for each fragment, wrapping the analytics mediator from the
        // component.
        instance.teamRequest = new TeamTrackerImpl(this.component.analyticsMediatorProvider.get());
        instance.matchesRequest = this.component.eventTrackerProvider.get();
        // Each fragment gets its own MpuDelegateHolder that wraps a new AdsMpuDelegate.
        instance.listener = new MpuDelegateHolder(new AdsMpuDelegate(new MpuRowFactory()));
    }
}
