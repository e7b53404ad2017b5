/*
 * Registers a login callback on the owner's loginManager whenever a Single is subscribed to,
 * pairing that subscriber's emitter with the owner's callbackManager.
 */
package app.facebook.auth;

import app.facebook.auth.model.FacebookAuthResponse;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackOnSubscribe implements SingleOnSubscribe<FacebookAuthResponse> {
    public final FacebookAuthComponents owner;

    public CallbackOnSubscribe(FacebookAuthComponents facebookAuthComponents) {
        this.owner = facebookAuthComponents;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter<FacebookAuthResponse> emitter) {
        FacebookAuthComponents facebookAuthComponents = this.owner;
        Intrinsics.checkNotNullParameter(facebookAuthComponents, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // subscribe emits nothing itself; the emitter goes into a new FacebookLoginCallback, so
        // each subscription registers its own callback.
        facebookAuthComponents.loginManager.registerCallback(facebookAuthComponents.callbackManager, new FacebookLoginCallback(facebookAuthComponents, emitter));
    }
}
