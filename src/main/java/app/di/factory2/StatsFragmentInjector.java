/*
 * Wires a StatsFragment with a presenter, the shared base-ads fields, a match logger, a match info
 * converter, and an adapter bundle of three row delegates. inject only forwards to inject2, which
 * does all the work using providers read from the stored component.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;
import app.presentation.titlerow.click.TitleRowFactory;
import app.presentation.titlerow.factory.TableGroupFactory;
import app.settings.di.LocalizedTextFormatter;
import h.n.navigation.adapter.factory.TableGroupDelegate;

import h.n.navigation.adapter.action.TitleDelegate;
import ads.mpu.adapter.AdsMpuDelegate;
import app.football.stats.DelegateAdapterBundle;
import app.football.stats.StatsFragment;
import app.football.stats.StatsPresenter;
import dagger.android.AndroidInjector;

/**
 * Builds every injected field of a StatsFragment from the shared AppComponent; it keeps no
 * per-fragment state, so one instance may inject any StatsFragment.
 */
public final class StatsFragmentInjector implements AndroidInjector<StatsFragment> {
    /**
     * Holds the providers that inject2 reads; this is the injector's only state.
     */
    public final AppComponent component;


    /**
     * Fields are assigned one by one in a fixed order, and each provider or factory call runs
     * here, once per inject call.
     */
    private void inject2(StatsFragment statsFragment) {
        // The presenter is built from the context and match tab ads providers and is assigned
        // before the shared fields.
        statsFragment.presenter = new StatsPresenter(this.component.contextProvider.get(), this.component.matchTabAdsProvider.get());
        // This calls injectBaseAdsFragment, a different entry point from the injectBaseAdFragment
        // used by the notifications and tables injectors.
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, statsFragment);
        statsFragment.matchLogger = this.component.matchLoggerProvider.get();
        statsFragment.matchConverter = new MatchInfoConverter();
        // The bundle holds three delegates. Table group rows are formatted by a
        // LocalizedTextFormatter over app settings, title rows use the component's text formatter,
        // and MPU ad rows use adsSupportProvider.
        statsFragment.adapterBundle = new DelegateAdapterBundle(
                new TableGroupDelegate(new TableGroupFactory(new LocalizedTextFormatter(this.component.appSettingsProvider.get()))),
                new TitleDelegate(new TitleRowFactory(this.component.textFormatterProvider.get())), new AdsMpuDelegate(this.component.adsSupportProvider.get()));
    }

    /**
     * Only the component is kept, so the same injector can be used for any StatsFragment.
     */
    public StatsFragmentInjector(AppComponent appComponent, StatsFragment statsFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(StatsFragment statsFragment) {
        inject2(statsFragment);
    }
}
