/*
 * Dagger provider that reads the package name from an injected Android Context and wraps it in an
 * ApplicationPackage. The Context is fetched on every get call, so the result reflects whatever
 * Context the provider supplies at that moment.
 */
package app.layout;

import android.content.Context;

import app.model.ApplicationPackage;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the app package name from the given Context, wrapped as ApplicationPackage. The module
 * is only null-checked; none of its members are used.
 */
public final class ApplicationPackage_Factory implements dagger.internal.Factory {
    public final LayoutInflaterSupport module;
    public final javax.inject.Provider<Context> contextProvider;

    public ApplicationPackage_Factory(LayoutInflaterSupport module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        LayoutInflaterSupport module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        // Fails fast, naming the parameter, if the provider returned null, before getPackageName
        // is called.
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        return new ApplicationPackage(packageName);
    }
}
