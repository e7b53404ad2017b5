package app.match.summary.stats.di.b;

import h.n.i.a2.betting.BettingPartners2;
import app.config3.ConfigHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for BettingRowBuilder; both dependencies are resolved again on every get call.
 */
public final class StatsPresenterProvider implements Factory<BettingRowBuilder> {

    public final Provider<ConfigHolder> settingsProvider;

    public final Provider<BettingPartners2> matchDataProvider;

    /**
     * Field names do not match their types; matchDataProvider supplies BettingPartners2 and
     * settingsProvider supplies ConfigHolder.
     */
    public StatsPresenterProvider(Provider<BettingPartners2> bettingPartners,
                                  Provider<ConfigHolder> configHolder) {
        this.matchDataProvider = bettingPartners;
        this.settingsProvider = configHolder;
    }

    @Override
    public BettingRowBuilder get() {
        BettingPartners2 bettingPartners = this.matchDataProvider.get();
        ConfigHolder configHolder = this.settingsProvider.get();

        return new BettingRowBuilder(bettingPartners, configHolder);
    }
}
