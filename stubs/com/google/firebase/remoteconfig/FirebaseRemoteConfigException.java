// Stand-in for Firebase Remote Config (not served by Maven): a config error with its code.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    private final int code;

    public FirebaseRemoteConfigException(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * This is an int here; Firebase returns a Code enum.
     */
    public int getCode() {
        return code;
    }
}
