/*
 * Supplies FirebaseAnalytics to the dependency graph. Each get() pulls a Context from the injected
 * provider, null-checks it and the module, and returns FirebaseAnalytics.getInstance for that
 * context.
 */
package app.analytics.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsProvider implements Factory {
    public final Provider<Context> contextProvider;
    public final ComscoreModule module;

    public FirebaseAnalyticsProvider(ComscoreModule comscoreModule, Provider<Context> valueProvider) {
        this.module = comscoreModule;
        this.contextProvider = valueProvider;
    }

    @Override
    public Object get() {
        ComscoreModule comscoreModule = this.module;
        // The context is read before the module check, so the provider still runs when the module
        // is null and the check then throws.
        Context context = this.contextProvider.get();
        Objects.requireNonNull(comscoreModule);
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        return instance;
    }
}
