package app.di.factory2;

import android.content.Context;

import app.player.career.coach.CareerFragment;
import app.player.career.coach.CareerPresenter;
import app.player.career.coach.CoachCareerTitleHolder;
import player.title.adapter.PlayerTitleDelegate;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Injects CareerFragment; its presenter needs an application Context.
 */
public final class FeedMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public FeedMembersInjector(AppComponent component, CareerFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        CareerPresenter presenter;
        CareerFragment fragment = (CareerFragment) o;
        Context context = component.contextProvider.get();
        // dispatcherConfig is checked for null but not otherwise used.
        component.dispatcherConfig.getClass();
        // A null context fails here before the presenter exists.
        Intrinsics.checkNotNullParameter(context, "context");
        presenter = new CareerPresenter(context);
        fragment.presenter = presenter;
        fragment.adsRequestProvider = component.adsRequestProvider.get();
        fragment.analyticsProvider = component.analyticsProvider.get();
        fragment.adRequestProvider = component.adRequestProvider.get();
        fragment.clockProvider2 = component.clockProvider2.get();
        fragment.mediaController = component.createMediaController();
        fragment.favoritesStore = component.newsProvider2.get();
        fragment.appSettingsProvider = component.appSettingsProvider.get();
        fragment.sessionManager = component.sessionManager();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        fragment.tracker = component.createTracker();
        fragment.adFormatProvider = component.adFormatProvider.get();
        fragment.adFormatProvider2 = component.adFormatProvider.get();
        fragment.adFormatProvider3 = component.adFormatProvider.get();
        fragment.analytics = component.adSlotProvider.get();
        // The title delegate wraps the value from preferencesProvider2 and is nested in
        // CoachCareerTitleHolder.
        fragment.dependencies = new CoachCareerTitleHolder(new PlayerTitleDelegate(component.preferencesProvider2.get()));
        // teamNavigator is filled by the static createImageLoader with the component passed
        // explicitly.
        fragment.teamNavigator = AppComponent.createImageLoader(component);
    }
}
