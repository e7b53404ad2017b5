// Stand-in for Firebase Remote Config (not served by Maven): told of real-time config updates, which
// the stand-in never receives.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
