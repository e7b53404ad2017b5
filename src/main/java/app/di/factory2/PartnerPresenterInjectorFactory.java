/*
 * Dagger factory that builds a PartnerFragmentInjector for a given PartnerFragment from the app
 * component.
 */
package app.di.factory2;

import app.partner.PartnerFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class PartnerPresenterInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PartnerPresenterInjectorFactory(AppComponent appComponent, SubcomponentBuilder subcomponentBuilder) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        PartnerFragment partnerFragment = (PartnerFragment) obj;
        // A null fragment throws NullPointerException here, before any injector is built.
        Objects.requireNonNull(partnerFragment);
        return new PartnerFragmentInjector(this.component, partnerFragment);
    }
}
