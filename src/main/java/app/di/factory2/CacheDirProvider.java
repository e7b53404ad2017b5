/*
 * A Dagger factory that asks its Context provider for a context on each get call and returns that
 * context's cache directory as a File.
 */
package app.di.factory2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheDirProvider implements Factory {
    public final ApplicationModule contextModule;
    public final Provider<Context> contextProvider;

    public CacheDirProvider(ApplicationModule contextModule, Provider<Context> contextProvider) {
        this.contextModule = contextModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        // This is the app-private Android cache directory, which the system may clear when storage
        // runs low.
        return context.getCacheDir();
    }
}
