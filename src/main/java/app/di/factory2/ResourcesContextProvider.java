/*
 * Builds a PaperHeaderHelper for dependency injection from a Context and Resources taken from the
 * two providers. Each get() makes a new helper, so callers never share one instance through this
 * factory.
 */
package app.di.factory2;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

import app.scores.mobile.ui.screens.paper.competition.header.PaperHeaderHelper;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesContextProvider implements Factory {
    public final BasketModule module;

    public final Provider<Context> contextProvider;

    public final Provider<Resources> resourcesProvider;

    public ResourcesContextProvider(BasketModule module, Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        BasketModule basketModule = this.module;
        // Both providers are read before any null check runs, so their work happens even when the
        // module or one of the values later turns out to be null.
        Context context = this.contextProvider.get();
        Resources resources = this.resourcesProvider.get();
        Objects.requireNonNull(basketModule);
        // The Kotlin checks throw naming the parameter, context or resources, that was null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return new PaperHeaderHelper(context, resources);
    }
}
