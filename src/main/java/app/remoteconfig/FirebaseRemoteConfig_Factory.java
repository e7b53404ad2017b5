/*
 * Configures and returns the shared FirebaseRemoteConfig instance: bundled defaults are
 * registered, a RemoteConfigUpdateListener is attached, and a fetch-and-activate is started with
 * ActivateOnCompleteListener on completion. The instance is returned at once, before the
 * asynchronous defaults and fetch tasks finish.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.nakko.android.voetbalzone.R;

import java.util.Objects;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the remote config instance, registering defaults and update handling before the first
 * fetch.
 */
public final class FirebaseRemoteConfig_Factory implements Factory {
    /**
     * Held only so get can require it to be non-null; nothing else reads it.
     */
    public final RemoteConfigTimeConstants module;

    public FirebaseRemoteConfig_Factory(RemoteConfigTimeConstants remoteConfigTimeConstants) {
        this.module = remoteConfigTimeConstants;
    }

    @Override
    public Object get() {
        RemoteConfigTimeConstants remoteConfigTimeConstants = this.module;
        Objects.requireNonNull(remoteConfigTimeConstants);
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        // Defaults are set first so reads before any fetch completes return the bundled values.
        instance.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener receives the same instance it is attached to.
        instance.addOnConfigUpdateListener(new RemoteConfigUpdateListener(instance));
        // The fetch result is activated again in the listener, but only when the fetch task
        // succeeded.
        instance.fetchAndActivate().addOnCompleteListener(new ActivateOnCompleteListener(instance));
        return instance;
    }
}
