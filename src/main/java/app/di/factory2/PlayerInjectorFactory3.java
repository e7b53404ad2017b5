/*
 * Produces a PlayerInjector for a NewsDetailFragment and gives it this factory's AppComponent.
 */
package app.di.factory2;

import app.news.detail.NewsDetailFragment;
import dagger.android.AndroidInjector;

public final class PlayerInjectorFactory3 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    

    public PlayerInjectorFactory3(AppComponent appComponent, ProvisionHelper provisionHelper) { this.appComponent = appComponent; }

    @Override public AndroidInjector create(Object o) {
        // Any argument that is not a NewsDetailFragment throws ClassCastException here.
        NewsDetailFragment fragment = (NewsDetailFragment) o;
        return new PlayerInjector(appComponent, fragment);
    }
}
