package app.di.factory2;

import app.feed.reload.EntityNewsPresenterImpl;
import app.feed.reload.LatestNewsFragment;
import app.feed.reload.MpuDelegateHolder;
import ads.mpu.adapter.AdsMpuDelegate;
import dagger.android.AndroidInjector;

/**
 * Injects a LatestNewsFragment with navigation, the MPU adapter, the news presenter and the
 * analytics helpers.
 */
public final class MatchStatsMembersInjector2 implements AndroidInjector<LatestNewsFragment> {
    public final AppComponent component;


    private void inject2(LatestNewsFragment latestNewsFragment) {
        latestNewsFragment.navigator = this.component.imageProvider.get();
        // The adapter factory wraps a new AdsMpuDelegate over the ads support value, so ad rows
        // are created per fragment.
        latestNewsFragment.adapterFactory = new MpuDelegateHolder(new AdsMpuDelegate(this.component.adsSupportProvider.get()));
        // The six EntityNewsPresenterImpl arguments are positional; the feed repository and feed
        // source come from factory methods called during this injection.
        latestNewsFragment.presenter = new EntityNewsPresenterImpl(this.component.analyticsProvider.get(), this.component.createFeedRepository(), this.component.schedulerProvider2.get(), this.component.appSettingsProvider.get(), this.component.createFeedSource(), this.component.apiProvider.get());
        // The read-article helper comes from a static component method that takes the component
        // itself.
        latestNewsFragment.readArticleHelper = AppComponent.createPreferencesStore(this.component);
        latestNewsFragment.analyticsLogger = this.component.adsRequestProvider.get();
        latestNewsFragment.configHelper = this.component.analyticsProvider.get();
    }

    public MatchStatsMembersInjector2(AppComponent appComponent, LatestNewsFragment latestNewsFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(LatestNewsFragment latestNewsFragment) {
        inject2(latestNewsFragment);
    }
}
