/*
 * Casts the object to a tutorial search fragment, rejects null and wraps the fragment with the
 * stored component in a new injector. Each create call makes one injector.
 */
package app.di.factory2;

import app.di.AppComponent;

import java.util.Objects;

import h.n.i.b2.d.onboarding.search.TutorialSearchFragment;
import dagger.android.AndroidInjector;

/**
 * Builds the injector for a TutorialSearchFragment; the ProvisionHelper argument is ignored.
 */
public final class TutorialSearchFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TutorialSearchFragmentInjectorFactory(AppComponent component, ProvisionHelper provisionHelper) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A wrong type fails here with ClassCastException, while null passes through to the check
        // below.
        TutorialSearchFragment tutorialSearchFragment = (TutorialSearchFragment) instance;
        // Rejects a null fragment before the injector is created.
        Objects.requireNonNull(tutorialSearchFragment);
        return new TutorialSearchFragmentInjector(this.component, tutorialSearchFragment);
    }
}
