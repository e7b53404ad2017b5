/*
 * Dagger factory for the Facebook SDK CallbackManager: one shared factory instance lives in
 * SingletonHolder, while every get call creates a fresh CallbackManager and rejects a null one.
 */
package app.login.callbacks;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import java.util.Objects;

public final class CallbackManagerProvider implements Factory {

    public static final class SingletonHolder {
        public static final CallbackManagerProvider INSTANCE = new CallbackManagerProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        CallbackManager manager = CallbackManager.Factory.create();
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
