/*
 * Factory that Android injection uses to create a members-injector for
 * WonderPushNotificationService. create rejects a null service, then returns a new injector tied
 * to the shared AppComponent and to that service.
 */
package app.di.factory2;

import app.di.AppComponent;
import com.evtedor.livescores.WonderPushNotificationService;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class WonderPushServiceSubcomponentBuilder implements AndroidInjector.Factory<WonderPushNotificationService> {
    public final AppComponent component;

    public WonderPushServiceSubcomponentBuilder(AppComponent component, ComponentMarker marker) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<WonderPushNotificationService> create(WonderPushNotificationService service) {
        // Throwing here keeps a null service from reaching the injector.
        Objects.requireNonNull(service);
        return new WonderPushNotificationServiceMembersInjector(this.component, service);
    }
}
