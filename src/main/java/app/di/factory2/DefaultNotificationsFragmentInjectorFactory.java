/*
 * Turns a NotificationsFragment into a SportNotificationsFragmentInjector that shares the stored
 * AppComponent, so every injector made here draws its dependencies from that one component.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.basket.notifications.ui.NotificationsFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a members injector for one NotificationsFragment; the marker argument is accepted but
 * only the component is kept.
 */
public final class DefaultNotificationsFragmentInjectorFactory implements AndroidInjector.Factory<NotificationsFragment> {

  public final AppComponent component;

  public DefaultNotificationsFragmentInjectorFactory(AppComponent component, ComponentMarker componentMarker) {
    this.component = component;
  }

  @Override
  public AndroidInjector<NotificationsFragment> create(
      NotificationsFragment _instance) {
    // Rejects a null fragment before an injector is created for it.
    Objects.requireNonNull(_instance);
    // Each call builds a new injector, and no injector is cached between fragments.
    return new SportNotificationsFragmentInjector(component, _instance);
  }
}
