package app.layout;

import android.content.Context;

import app.model.ApplicationPackage;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the app package name from the given Context, wrapped as ApplicationPackage. The module
 * is only null-checked; none of its members are used.
 */
public final class PackageNameProvider implements dagger.internal.Factory {
    public final LayoutInflaterSupport module;
    public final javax.inject.Provider<Context> contextProvider;

    public PackageNameProvider(LayoutInflaterSupport module2, javax.inject.Provider<Context> contextProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
    }

    @Override
    public Object get() {
        LayoutInflaterSupport module2 = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module2);
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        return new ApplicationPackage(packageName);
    }
}
