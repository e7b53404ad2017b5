package app.feedback.provider;

import betting.script.BettingScriptProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigProvider implements Factory {

    public ConfigProvider(Provider<BettingScriptProvider> configProvider) {
        this.configProvider = configProvider;
    }

    public final Provider<BettingScriptProvider> configProvider;

    /**
     * The BettingScriptProvider is fetched on each call and passed into a new
     * PredictorWebViewFactory.
     */
    @Override
    public Object get() {
        BettingScriptProvider config = configProvider.get();
        return new PredictorWebViewFactory(config);
    }
}
