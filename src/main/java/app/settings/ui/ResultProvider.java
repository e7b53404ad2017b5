package app.settings.ui;

import h.n.navigation.adapter.action.TitleDelegate;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A fresh SettingsPresenterFactory is built per call, with a TitleDelegate drawn from the provider
 * each time.
 */
public final class ResultProvider implements Factory {
    public final Provider<TitleDelegate> titleDelegateProvider;

    public ResultProvider(Provider<TitleDelegate> titleDelegateProvider) {
        this.titleDelegateProvider = titleDelegateProvider;
    }

    @Override
    public Object get() {
        TitleDelegate titleDelegate = this.titleDelegateProvider.get();
        return new SettingsPresenterFactory(titleDelegate);
    }
}
