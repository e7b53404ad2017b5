/*
 * Supplies one ConsentLanguage chosen from a Set<ConsentLanguage> binding. get() reads the whole
 * set and passes it, together with a freshly made ConsentLanguage, to resolveSingle. It returns
 * that result after a null check, so a null outcome surfaces here as a NullPointerException rather
 * than later in a consumer.
 */
package app.consent.di.module;

import java.util.Objects;
import java.util.Set;

import app.consent.model.ConsentLanguage;
import h.n.navigation.NavigationExtensionsKt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentLanguage_Factory implements Factory {
    public final Provider<Set<ConsentLanguage>> consentLanguagesProvider;

    public ConsentLanguage_Factory(Provider<Set<ConsentLanguage>> consentLanguagesProvider) {
        this.consentLanguagesProvider = consentLanguagesProvider;
    }

    @Override
    public java.lang.Object get() {
        Set<ConsentLanguage> consentLanguages = this.consentLanguagesProvider.get();
        // A ConsentLanguage with the default (empty) code is the fallback resolveSingle works
        // against when the bound set is used.
        ConsentLanguage language = NavigationExtensionsKt.resolveSingle(new ConsentLanguage(), consentLanguages);
        // Fails fast with the @Provides message if resolution yields null.
        Objects.requireNonNull(language, "Cannot return null from a non-@Nullable @Provides method");
        return language;
    }
}
