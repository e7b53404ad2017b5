/*
 * Turns each NotificationLevelFragment handed to create into a new
 * NotificationLevelFragmentInjector that shares this factory's AppComponent; the argument is
 * raw-typed, so it is checked by a cast and then for null.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.basket.notifications.ui.NotificationLevelFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Makes an injector for a NotificationLevelFragment; passing any other type fails at the cast.
 */
public final class NotificationLevelFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * Only appComponent is stored; NotificationLevelFragmentInjectorFactoryProvider passes null
     * for componentMarker.
     */
    public NotificationLevelFragmentInjectorFactory(AppComponent appComponent, ComponentMarker componentMarker) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        NotificationLevelFragment notificationLevelFragment = (NotificationLevelFragment) obj;
        // A null fragment fails here, so the injector is never built around null.
        Objects.requireNonNull(notificationLevelFragment);
        // No instance is reused; each call builds a new injector.
        return new NotificationLevelFragmentInjector(this.component, notificationLevelFragment);
    }
}
