package app.di.factory2;

import android.content.Context;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import java.util.Objects;

import app.content.mapper.ContentMapper;
import app.scores.mobile.data.favorites.basket.BasketTeamFavoriteHandler;
import app.scores.mobile.data.favorites.football.FavoriteTeamsStore;
import app.sport.favorite.presenter.SettingsMenuPresenter;
import app.notifications.settings.NotificationsFragment;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a NotificationsFragment, building a SettingsMenuPresenter with favorites stores, context
 * and schedulers.
 */
public final class TeamMembersInjector3 implements AndroidInjector {
    public final AppComponent component;

    public TeamMembersInjector3(AppComponent component, NotificationsFragment notificationsFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        NotificationsFragment notificationsFragment = (NotificationsFragment) target;
        AppComponent appComponent = this.component;
        ActivityModule activityModule = appComponent.dispatcherConfig;
        AppSchedulers schedulerProvider = new AppSchedulers();
        FavoriteTeamsStore footballFavoriteManagerHelper = appComponent.newsProvider.get();
        BasketTeamFavoriteHandler basketTeamFavoriteHandler = appComponent.ratingProvider.get();
        // Only checks udModule for null; it is not otherwise used.
        Objects.requireNonNull(appComponent.udModule);
        Context context = appComponent.contextProvider.get();
        Objects.requireNonNull(activityModule);
        // These checks repeat the same ones in the lines after; each value is checked twice.
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(footballFavoriteManagerHelper, "footballFavoriteManagerHelper");
        Intrinsics.checkNotNullParameter(basketTeamFavoriteHandler, "basketTeamFavoriteHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(footballFavoriteManagerHelper, "footballFavoriteManagerHelper");
        Intrinsics.checkNotNullParameter(basketTeamFavoriteHandler, "basketTeamFavoriteHandler");
        Intrinsics.checkNotNullParameter(context, "context");
        // The fourth presenter argument is always null here.
        notificationsFragment.presenter = new SettingsMenuPresenter(schedulerProvider, footballFavoriteManagerHelper, basketTeamFavoriteHandler, null, context);
        notificationsFragment.adsRequest = this.component.adsRequestProvider.get();
        notificationsFragment.analytics = this.component.analyticsProvider.get();
        notificationsFragment.clock = this.component.clockProvider.get();
        notificationsFragment.adRequest = this.component.adRequestProvider.get();
        notificationsFragment.layout = this.component.layoutProvider.get();
        notificationsFragment.contentMapper = ContentMapper.create(this.component.dispatcherConfig);
        // Resolved without being stored.
        FavoriteTeamsStore favoriteTeamsStore = this.component.newsProvider.get();
        // Called for its effects; the result is dropped.
        this.component.createMediaController();
        notificationsFragment.appSettings = this.component.appSettingsProvider.get();
        notificationsFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
                .providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        notificationsFragment.adLoader = this.component.adLoaderProvider.get();
        notificationsFragment.resource = this.component.resourceProvider.get();
        notificationsFragment.notificationSettings = this.component.notificationSettingsProvider.get();
    }
}
