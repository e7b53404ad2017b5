package app.facebook.auth;

import k.a.u_2;
import k.a.w_2;

import m.c0.c.Intrinsics;

public final class CallbackOnSubscribe implements w_2 {
    public final FacebookAuthComponents owner;

    public CallbackOnSubscribe(FacebookAuthComponents facebookAuthComponents) {
        this.owner = facebookAuthComponents;
    }

    /**
     * Each subscription registers a new login callback on the shared callback manager, and that
     * callback reports to this subscription's emitter.
     */
    @Override // k.a.w_2
    public final void subscribe(u_2 emitter) {
        FacebookAuthComponents facebookAuthComponents = this.owner;
        Intrinsics.f(facebookAuthComponents, "this$0");
        Intrinsics.f(emitter, "emitter");
        facebookAuthComponents.loginManager.registerCallback(facebookAuthComponents.callbackManager, new FacebookLoginCallback(facebookAuthComponents, emitter));
    }
}
