/*
 * Injects a ContactInfoFragment from the stored AppComponent, setting the presenter, the config
 * repository and the base ad fields in that order.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.sport.favorite.presenter.EmptyFavoritePresenter;
import app.favorites.back.ContactInfoFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Fills a ContactInfoFragment, whose presenter is a fixed EmptyFavoritePresenter with no
 * dependencies.
 */
public final class ContactInfoFragmentInjector implements AndroidInjector<ContactInfoFragment> {
    public final AppComponent component;

    public ContactInfoFragmentInjector(AppComponent appComponent, ContactInfoFragment contactInfoFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(ContactInfoFragment contactInfoFragment) {
        ContactInfoFragment contactInfoFragment2 = contactInfoFragment;
        contactInfoFragment2.presenter = new EmptyFavoritePresenter();
        // configRepository receives the component's config holder object, shared according to that
        // provider's scope.
        contactInfoFragment2.configRepository = this.component.configHolderProvider.get();
        // The base ad fields come last here, after the screen's own fields, whereas the other
        // injectors in this package fill them right after the presenter.
        ScreenFieldsInjector.injectBaseAdFragment(this.component, contactInfoFragment2);
    }
}
