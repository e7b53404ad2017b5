/*
 * Dagger factory that feeds a MatchBettingBannerVerifier into BettingBannerVisibilityRule. The
 * dependency is typed as MatchBettingBannerVerifier, so the binding, not this code, decides which
 * implementation the rule gets.
 */
package app.betting.banner.filter;

import app.betting.banner.MatchBettingBannerVerifier;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the injected MatchBettingBannerVerifier in a new BettingBannerVisibilityRule each time get
 * is called.
 */
public final class BettingBannerVisibilityRule_Factory implements Factory {
    public final Provider<MatchBettingBannerVerifier> matchBettingBannerVerifierProvider;

    public BettingBannerVisibilityRule_Factory(Provider<MatchBettingBannerVerifier> matchBettingBannerVerifierProvider) {
        this.matchBettingBannerVerifierProvider = matchBettingBannerVerifierProvider;
    }

    @Override
    public Object get() {
        // Asked on every get, so rules share a verifier only if its binding is scoped.
        MatchBettingBannerVerifier matchBettingBannerVerifier = matchBettingBannerVerifierProvider.get();
        return new BettingBannerVisibilityRule(matchBettingBannerVerifier);
    }
}
