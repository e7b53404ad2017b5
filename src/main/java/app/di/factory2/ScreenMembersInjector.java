package app.di.factory2;

import android.content.Context;
import app.favorite.team.CompositeFavoriteStore;
import app.setup.ErrorHandler;
import app.team.matches.MatchesFragment;
import app.team.matches.MatchesPresenter;
import app.team.matches.TeamHeaderDependencies;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import h.n.navigation.adapter.action.TitleDelegate;

import java.util.Objects;

/**
 * Fills the injectable fields of a MatchesFragment, building its presenter from the app context
 * and the favourite store.
 */
public final class ScreenMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public ScreenMembersInjector(AppComponent component, MatchesFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        MatchesFragment instance = (MatchesFragment) o;
        ActivityModule activityModule = component.dispatcherConfig;
        // Context and favourite store are fetched before any checks so the same objects go into
        // the presenter after they pass the null checks.
        Context context = component.contextProvider.get();
        CompositeFavoriteStore favoriteStore = component.newsProvider2.get();
        Objects.requireNonNull(activityModule);
        // Both non-null checks run before the presenter is built, so a null dependency fails here
        // with the parameter name and not deep inside the presenter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteStore, "footballFavoriteManagerHelper");
        instance.presenter = new MatchesPresenter(context, favoriteStore);
        instance.adsRequest = component.adsRequestProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.adRequest = component.adRequestProvider.get();
        instance.clock = component.clockProvider2.get();
        instance.mediaController = component.createMediaController();
        // This is a second get on the same provider that supplied the presenter's favourite store,
        // so sharing one store depends on that provider's scoping.
        instance.newsProvider = component.newsProvider2.get();
        instance.appSettings = component.appSettingsProvider.get();
        instance.trackingQueue = component.createTrackingQueue();
        instance.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        instance.session = component.sessionManager();
        instance.adFormat = component.adFormatProvider.get();
        instance.adFormat2 = component.adFormatProvider.get();
        instance.adFormat3 = component.adFormatProvider.get();
        instance.carouselSource = component.createCarouselSource();
        instance.decoder = component.decoderProvider.get();
        // The team header gets a new title delegate on each injection, wrapping the HTTP client
        // provider's current value.
        TitleDelegate titleDelegate = new TitleDelegate(component.httpClientProvider2.get());
        ErrorHandler appSettings = component.appSettingsProvider.get();
        instance.teamHeaderDependencies = new TeamHeaderDependencies(titleDelegate, appSettings);
    }
}
