/*
 * Dagger provider that builds a PredictorWebViewFactory around a BettingScriptProvider obtained
 * from an injected Provider.
 */
package app.feedback.provider;

import betting.script.BettingScriptProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PredictorWebViewFactory_Factory implements Factory {

    /**
     * Only stores the injected Provider; the BettingScriptProvider itself is fetched later, once
     * per get.
     */
    public PredictorWebViewFactory_Factory(Provider<BettingScriptProvider> bettingScriptProviderProvider) {
        this.bettingScriptProviderProvider = bettingScriptProviderProvider;
    }

    /**
     * Read on every get and never cached here.
     */
    public final Provider<BettingScriptProvider> bettingScriptProviderProvider;

    /**
     * The BettingScriptProvider is fetched on each call and passed into a new
     * PredictorWebViewFactory.
     */
    @Override
    public Object get() {
        BettingScriptProvider bettingScriptProvider = bettingScriptProviderProvider.get();
        return new PredictorWebViewFactory(bettingScriptProvider);
    }
}
