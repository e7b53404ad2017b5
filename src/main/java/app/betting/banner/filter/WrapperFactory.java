package app.betting.banner.filter;

import app.betting.banner.MatchBettingBannerVerifier;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the injected MatchBettingBannerVerifier in a new BettingBannerVisibilityRule each time get
 * is called.
 */
public final class WrapperFactory implements Factory {
    public final Provider<MatchBettingBannerVerifier> sessionProvider;

    public WrapperFactory(Provider<MatchBettingBannerVerifier> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        MatchBettingBannerVerifier _bannerUtils = sessionProvider.get();
        return new BettingBannerVisibilityRule(_bannerUtils);
    }
}
