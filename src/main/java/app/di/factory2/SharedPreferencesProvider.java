/*
 * Gives dependency injection the app's SharedPreferences file named LIVESCORES_APP, opened from
 * the Application that applicationProvider supplies. Each get() asks the platform again, and
 * Android normally hands back the same SharedPreferences object for the same name within one
 * process.
 */
package app.di.factory2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements Factory {
    public final NetworkModule module;

    public final Provider<Application> applicationProvider;

    public SharedPreferencesProvider(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        NetworkModule module1 = this.module;
        Application application = this.applicationProvider.get();
        // The application is fetched before this check, so applicationProvider still runs when the
        // module is null.
        Objects.requireNonNull(module1);
        Intrinsics.checkNotNullParameter(application, "application");
        // Only this app can read the file. Renaming it would
        // leave earlier saved values behind.
        SharedPreferences sharedPreferences = application.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
        // Throws if the platform returns null; the message is a shortened copy of the call text.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }
}
