package app.betting.banner.filter;

import app.betting.banner.MatchBettingBannerVerifier;

import i.b.c;

import l.a.a_2;

/**
 * Wraps the injected MatchBettingBannerVerifier in a new BettingBannerVisibilityRule each time get
 * is called.
 */
public final class WrapperFactory implements c {
    public final a_2<MatchBettingBannerVerifier> sessionProvider;

    public WrapperFactory(a_2<MatchBettingBannerVerifier> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        MatchBettingBannerVerifier _bannerUtils = sessionProvider.get();
        return new BettingBannerVisibilityRule(_bannerUtils);
    }
}
