/*
 * Reacts to a finished remote-config task by activating the held FirebaseRemoteConfig, but only
 * when the task succeeded. A failed task leaves the currently active values in place.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ActivateOnCompleteListener implements OnCompleteListener {
    public final FirebaseRemoteConfig config;

    public ActivateOnCompleteListener(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = this.config;
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "$this_apply");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // Activation makes the values fetched by that task visible to config reads.
            firebaseRemoteConfig.activate();
        }
    }
}
