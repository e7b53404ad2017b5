/*
 * Supplies BettingRowBuilder objects. Each is built from a betting partner source and the config
 * holder, both taken from their providers when get runs.
 */
package app.match.summary.stats.di.b;

import h.n.i.a2.betting.BettingPartnerSource;
import app.config3.ConfigHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for BettingRowBuilder; both dependencies are resolved again on every get call.
 */
public final class BettingRowBuilder_Factory implements Factory<BettingRowBuilder> {

    public final Provider<ConfigHolder> configHolderProvider;

    public final Provider<BettingPartnerSource> bettingPartnersProvider;

    /**
     * The partner provider comes first here while the fields list config first; the assignments
     * match them by name, not by position.
     */
    public BettingRowBuilder_Factory(Provider<BettingPartnerSource> bettingPartnersProvider,
                                  Provider<ConfigHolder> configHolderProvider) {
        this.bettingPartnersProvider = bettingPartnersProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public BettingRowBuilder get() {
        BettingPartnerSource bettingPartners = this.bettingPartnersProvider.get();
        ConfigHolder configHolder = this.configHolderProvider.get();

        // A new builder is made on every call; nothing in this factory caches it, so any sharing
        // must come from the component that injects it.
        return new BettingRowBuilder(bettingPartners, configHolder);
    }
}
