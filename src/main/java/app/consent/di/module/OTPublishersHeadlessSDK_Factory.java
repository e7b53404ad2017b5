/*
 * Creates the OneTrust headless SDK object from the Application provider. Any single-instance
 * sharing of the SDK must come from how this binding is scoped, because get() keeps no reference
 * to SDKs it has made.
 */
package app.consent.di.module;

import android.app.Application;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTPublishersHeadlessSDK_Factory implements Factory {
    public final Provider<Application> applicationProvider;

    public OTPublishersHeadlessSDK_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public java.lang.Object get() {
        Application application = this.applicationProvider.get();
        // Passing the application context, not the Application itself, keeps the SDK bound to the
        // process-wide context; a new SDK object is made on every get.
        return new OTPublishersHeadlessSDK(application.getApplicationContext());
    }
}
