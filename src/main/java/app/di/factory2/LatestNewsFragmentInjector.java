/*
 * Fills the injectable fields of a LatestNewsFragment from the app component, taking some values
 * from provider fields and building others new on each call. The factory makes one injector per
 * fragment. inject delegates straight to inject2, which assigns every field in a fixed order, so
 * all the work happens at inject time and nothing is prepared in the constructor.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.feed.reload.EntityNewsPresenterImpl;
import app.feed.reload.LatestNewsFragment;
import app.feed.reload.MpuDelegateHolder;
import app.news.feed.ContentPageLoader;
import ads.mpu.adapter.AdsMpuDelegate;
import dagger.android.AndroidInjector;

/**
 * Injects a LatestNewsFragment with navigation, the MPU adapter, the news presenter and the
 * analytics helpers.
 */
public final class LatestNewsFragmentInjector implements AndroidInjector<LatestNewsFragment> {
    /**
     * The only state the injector keeps; every value assigned in inject2 is read through it, so it
     * must be non-null by the time inject runs.
     */
    public final AppComponent component;


    private void inject2(LatestNewsFragment latestNewsFragment) {
        latestNewsFragment.navigator = this.component.imageProvider.get();
        // The adapter factory wraps a new AdsMpuDelegate over the ads support value, so ad rows
        // are created per fragment.
        latestNewsFragment.adapterFactory = new MpuDelegateHolder(new AdsMpuDelegate(this.component.adsSupportProvider.get()));
        // The six EntityNewsPresenterImpl arguments are positional; the page loader and the row
        // mapper come from factory methods called during this injection.
        latestNewsFragment.presenter = new EntityNewsPresenterImpl(this.component.analyticsProvider.get(), new ContentPageLoader(this.component.serviceApi(), this.component.newsRowMapper()), this.component.subscriptionBridgeProvider.get(), this.component.errorReporterProvider.get(), this.component.newsRowMapper(), this.component.adRequestProvider.get());
        // The read-article helper comes from a static component method that takes the component
        // itself.
        latestNewsFragment.readArticleHelper = AppComponent.createPreferencesStore(this.component);
        // pageListenerProvider supplies the analytics logger, separate from the analytics provider
        // used for the presenter.
        latestNewsFragment.analyticsLogger = this.component.pageListenerProvider.get();
        // Reads the analytics provider a second time, after the presenter's first argument;
        // whether both get the same instance depends on that provider's scoping.
        latestNewsFragment.configHelper = this.component.analyticsProvider.get();
    }

    /**
     * The fragment argument is not stored; the fragment that gets filled is the one later passed
     * to inject.
     */
    public LatestNewsFragmentInjector(AppComponent appComponent, LatestNewsFragment latestNewsFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(LatestNewsFragment latestNewsFragment) {
        inject2(latestNewsFragment);
    }
}
