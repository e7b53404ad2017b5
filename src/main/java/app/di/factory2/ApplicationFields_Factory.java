/*
 * Dagger factory whose get() copies its module field into a local, null-checks it, and then
 * returns a new ApplicationFields built only from literals.
 */
package app.di.factory2;

import app.model.ApplicationFields;

import java.util.Objects;

/**
 * Provides fixed application fields; the module is only null-checked and does not affect the
 * result.
 */
public final class ApplicationFields_Factory implements dagger.internal.Factory {
    public final ApplicationModule module;

    public ApplicationFields_Factory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = module;
        // Throws NullPointerException if the factory was built with a null module, before any
        // object is returned.
        Objects.requireNonNull(applicationModule);
        // Every call returns a new ApplicationFields with the same constant values, including the
        // version code 4471.
        return new ApplicationFields("voetbalzoneProduction", "com.example.android.voetbalzone", "4.4.7", 4471);
    }
}
