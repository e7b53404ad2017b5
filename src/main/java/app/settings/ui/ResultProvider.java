package app.settings.ui;

import h.n.navigation.adapter.action.TitleDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A fresh SettingsPresenterFactory is built per call, with a TitleDelegate drawn from the provider
 * each time.
 */
public final class ResultProvider implements Factory {
    public final Provider<TitleDelegate> provider;

    public ResultProvider(Provider<TitleDelegate> valueProvider) {
        this.provider = valueProvider;
    }

    @Override
    public Object get() {
        TitleDelegate titleDelegate = this.provider.get();
        return new SettingsPresenterFactory(titleDelegate);
    }
}
