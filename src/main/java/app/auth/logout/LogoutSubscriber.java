/*
 * Completable source for logging out. Each subscription runs the full sign-out sequence on the
 * owner's API, its session store and its login status subject, then completes.
 */
package app.auth.logout;

import app.vbz.login.model.VbzLoginState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class LogoutSubscriber implements CompletableOnSubscribe {
    public final FacebookLogout owner;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        FacebookLogout logout = this.owner;
        Intrinsics.checkNotNullParameter(logout, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Log out, clear the stored session, publish the new state and complete.
        logout.facebookLogoutApi.logOut();
        logout.sessionRepository.remove();
        logout.loginStatusSubject.onNext(VbzLoginState.LOGGED_OUT);
        // Completion is signalled only after LOGGED_OUT has been published, so code reacting to
        // completion sees the new state. An exception in any earlier step skips onComplete.
        emitter.onComplete();
    }

    public LogoutSubscriber(FacebookLogout owner) {
        this.owner = owner;
    }
}
