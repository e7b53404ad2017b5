/*
 * Injects the push notification service by assigning its handler field from the component's push
 * intent handler provider. The constructor keeps only the component, not the service passed to it.
 */
package app.di.factory2;

import app.di.AppComponent;
import com.evtedor.livescores.WonderPushNotificationService;
import dagger.android.AndroidInjector;

public final class WonderPushNotificationServiceMembersInjector implements AndroidInjector<WonderPushNotificationService> {
    public final AppComponent component;

    public WonderPushNotificationServiceMembersInjector(AppComponent app, WonderPushNotificationService screen) {
        this.component = app;
    }

    @Override
    public void inject(WonderPushNotificationService screen) {
        // The push handler is resolved on every inject call.
        screen.handler = component.pushIntentHandlerProvider.get();
    }
}
