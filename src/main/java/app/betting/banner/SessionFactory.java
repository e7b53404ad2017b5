package app.betting.banner;

import app.config3.ConfigHolder;
import app.explore.detail.di.RegionChecker;
import app.time.TimeProvider;

import i.b.c;

import l.a.a_2;

/**
 * Builds a new DefaultMatchBettingBannerVerifier on every get call, pulling its region, time and
 * config dependencies from the injected providers.
 */
public final class SessionFactory implements c {
    public final a_2<RegionChecker> dataProvider;

    public final a_2<TimeProvider> stateProvider;

    public final a_2<ConfigHolder> networkProvider;

    public SessionFactory(a_2<RegionChecker> dataProvider,
                          a_2<TimeProvider> stateProvider,
                          a_2<ConfigHolder> networkProvider) {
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
