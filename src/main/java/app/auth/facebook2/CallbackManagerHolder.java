package app.auth.facebook2;

import com.facebook.CallbackManager;

/**
 * Holds the Facebook callback manager of a screen, which activity results are forwarded to.
 */
public final class CallbackManagerHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final CallbackManager callbackManager;

    public CallbackManagerHolder(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }
}
