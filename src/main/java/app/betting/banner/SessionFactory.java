package app.betting.banner;

import app.config3.ConfigHolder;
import app.explore.detail.di.RegionChecker;
import app.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DefaultMatchBettingBannerVerifier on every get call, pulling its region, time and
 * config dependencies from the injected providers.
 */
public final class SessionFactory implements Factory {
    public final Provider<RegionChecker> dataProvider;

    public final Provider<TimeProvider> stateProvider;

    public final Provider<ConfigHolder> networkProvider;

    public SessionFactory(Provider<RegionChecker> dataProvider,
                          Provider<TimeProvider> stateProvider,
                          Provider<ConfigHolder> networkProvider) {
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in constructor argument order; the field names do not match the
        // types they supply.
        RegionChecker _dataModel = dataProvider.get();
        TimeProvider _stateModel = stateProvider.get();
        ConfigHolder _config = networkProvider.get();
        return new DefaultMatchBettingBannerVerifier(_dataModel, _stateModel, _config);
    }
}
