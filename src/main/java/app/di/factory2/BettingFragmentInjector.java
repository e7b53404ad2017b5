/*
 * Injects a BettingFragment by building two presenter candidates over one shared
 * MatchBettingContentRequest and keeping one, chosen by the size of the configured betting partner
 * list. BettingRowsFactory also receives the config holder and the partner manager, while
 * BettingListPresenter gets neither. After the presenter is set, the common ad-screen fields are
 * filled through ScreenFieldsInjector, then the partner manager, settings and crash reporter.
 */
package app.di.factory2;

import app.api.football.BettingApi;
import app.betting.converter.BettingConverterImpl;
import app.content.mapper2.BettingMapperHolder;
import app.content.request.MatchBettingContentRequest;
import app.datetime.DateFormatter;
import app.di.AppComponent;

import app.betting.list.BettingFragment;
import app.betting.list.BettingListPresenter;
import app.betting.list.BettingRowsFactory;
import app.config3.ConfigHolder;
import app.scheduler.AppSchedulers;
import dagger.android.AndroidInjector;
import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Fills the dependencies of a BettingFragment and picks its presenter from the configured betting
 * partners.
 */
public final class BettingFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BettingFragmentInjector(AppComponent appComponent, BettingFragment bettingFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        // Any other type throws ClassCastException here, before any dependency is created.
        BettingFragment bettingFragment = (BettingFragment) obj;
        // Both presenter candidates are built on every inject, though only one is kept.
        MatchBettingContentRequest bettingRequest = new MatchBettingContentRequest(new BettingMapperHolder(
                this.component.apiClientProvider.get().create(BettingApi.class),
                new BettingConverterImpl(new DateFormatter.DateFormatterImpl(this.component.errorReporterProvider.get()), this.component.errorReporterProvider.get())));
        // bettingRequest goes to both candidates, so whichever is kept holds the same request
        // object.
        BettingListPresenter bettingListPresenter = new BettingListPresenter(new AppSchedulers(), this.component.pageListenerProvider.get(), bettingRequest,
                this.component.clockProvider2.get(), this.component.adDisplayPolicyProvider.get(), this.component.bannerRowFactoryProvider.get(), this.component.errorReporterProvider.get());
        BettingRowsFactory bettingRowsFactory = new BettingRowsFactory(new AppSchedulers(), this.component.configHolderProvider.get(), this.component.pageListenerProvider.get(),
                bettingRequest, this.component.bettingPartnersProvider.get(), this.component.clockProvider2.get(), this.component.adDisplayPolicyProvider.get(),
                this.component.bannerRowFactoryProvider.get(), this.component.errorReporterProvider.get());
        // configHolderProvider is read again here, separately from the instance handed to
        // BettingRowsFactory, so with an unscoped provider the two can be different objects.
        ConfigHolder configHolder = this.component.configHolderProvider.get();
        // Example: one partner gives size 1 and the list presenter, while zero or three partners
        // give the rows factory.
        List list = configHolder.getConfig().bettingPartnerList;
        // A missing partner list counts as empty, so it takes the rows path.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Only exactly one betting partner uses the simple presenter
        bettingFragment.presenter = list.isEmpty() || list.size() != 1 ? bettingRowsFactory : bettingListPresenter;
        ScreenFieldsInjector.injectBaseAdFragment(this.component, bettingFragment);
        bettingFragment.partnerManager = this.component.bettingPartnersProvider.get();
        bettingFragment.settingsProvider = this.component.appSettingsProvider.get();
        bettingFragment.crashReporter = this.component.errorReporterProvider.get();
    }
}
