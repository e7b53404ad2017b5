/*
 * Injects a MainFragment by building a MainPresenterImpl from component bindings, the banner
 * injector's view-model provider, fresh defaults, and a settings repository and data source made
 * by the component. The fragment's navigator comes from the same view-model provider.
 */
package app.di.factory2;

import app.consent.main.MainFragment;
import app.consent.main.MainPresenterImpl;
import app.consent.main.model.MainScreenDefaults;
import dagger.android.AndroidInjector;

public final class MatchDetailsMembersInjector2 implements AndroidInjector<MainFragment> {
    public final AppComponent component;
    public final OneTrustBannerInjector childFactory;


    private void inject2(MainFragment mainFragment) {
        // viewModelProvider.get() is called once for the presenter and again for the navigator;
        // whether both get the same object depends on that provider's scoping.
        mainFragment.presenter = new MainPresenterImpl(this.component.schedulerProvider2.get(), this.component.appSettingsProvider.get(), this.childFactory.viewModelProvider.get(), this.component.dataProvider.get(), this.component.appInfoProvider.get(), new MainScreenDefaults(), this.component.createSettingsRepository(), AppComponent.createDataSource(this.component));
        mainFragment.navigator = this.childFactory.viewModelProvider.get();
    }

    /**
     * The fragment argument is not stored; inject acts on the fragment passed to it.
     */
    public MatchDetailsMembersInjector2(AppComponent appComponent, OneTrustBannerInjector oneTrustBannerInjector, MainFragment mainFragment) {
        this.component = appComponent;
        this.childFactory = oneTrustBannerInjector;
    }

    @Override
    public void inject(MainFragment mainFragment) {
        inject2(mainFragment);
    }
}
