/*
 * Runs FacebookLoginUseCase and FacebookLoginFlow against in-memory ProfileApi and AccountApi
 * fakes. The fakes share the registered flag: getProfile answers LoginFailureNone until
 * createProfile has run, then a LoginSuccess carrying fb-session. The account fake answers only
 * getSessionUser, with a profile for piet; email lookup and password log-in complete empty. Each
 * test checks the AuthResult of one path: no profile yet, a created profile, and a refused user
 * name.
 */
package app.social.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.account.SocialLoginResponse;
import app.account.SocialRegistrationResponse;
import app.network.api2.AccountApi;
import app.network.api2.ProfileApi;
import app.vbz.login.model.VbzLoginProvider;

import com.nornera.facebook.data.model.FacebookUser;
import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse;
import com.nornera.framework.voetbalzone.feeds.data.model.session.LoginResponse;
import com.nornera.framework.voetbalzone.feeds.data.model.session.SessionResponse;

import io.reactivex.Maybe;

import org.junit.Test;

import vbz.auth.result.AuthResult;

public class FacebookLoginFlowTest {
    /**
     * JUnit makes a new test instance per method, so every test starts unregistered.
     */
    private boolean registered;

    /** The portal's Facebook endpoints as SocialAuthRepository maps their answers. */
    private final ProfileApi profiles = new ProfileApi() {
        @Override
        public Maybe<SocialRegistrationResponse> createProfile(String facebookId, String userName) {
            registered = true;
            return Maybe.just(SocialRegistrationResponse.StatusEmpty.INSTANCE);
        }

        @Override
        public Maybe<SocialLoginResponse> getProfile(String facebookId) {
            return Maybe.just(registered
                    ? new SocialLoginResponse.LoginSuccess("fb-session")
                    : SocialLoginResponse.LoginFailure.LoginFailureNone.INSTANCE);
        }
    };

    private final AccountApi accounts = new AccountApi() {
        @Override
        public Maybe<GeneralResponse> getUserByEmail(String email) {
            return Maybe.empty();
        }

        @Override
        public Maybe<LoginResponse> login(String user, String password) {
            return Maybe.empty();
        }

        @Override
        public Maybe<SessionResponse> getSessionUser(String session) {
            return Maybe.just(new SessionResponse.UserProfileSuccess("online", "9", "piet", "", "0", "1", "0"));
        }
    };

    private final FacebookLoginUseCase useCase = new FacebookLoginUseCase(profiles, accounts);
    private final FacebookUser user = new FacebookUser("fb-1", "piet");

    @Test
    public void anUnregisteredUserIsAskedToRegisterFirst() {
        // With no profile yet, getProfile gives LoginFailureNone, which the use case turns into
        // Cancelled.
        assertSame(AuthResult.Failure.Cancelled.INSTANCE, useCase.logIn(user).blockingGet());
    }

    @Test
    public void aRegistrationIsFollowedByALoginWithTheSocialProvider() {
        // createProfile runs first and sets registered, so the later profile lookup inside the
        // flow succeeds; its StatusEmpty answer is what invoke receives.
        AuthResult result = profiles.createProfile("fb-1", "piet").toSingle()
                .flatMap(new FacebookLoginFlow(useCase, user)::invoke).blockingGet();

        AuthResult.Success success = (AuthResult.Success) result;
        assertEquals("fb-session", success.getSession().getSession());
        // The session keeps the fb-session string from getProfile and is marked as a social
        // log-in.
        assertEquals(VbzLoginProvider.SOCIAL, success.getSession().getLoginProvider());
    }

    @Test
    public void aRefusedUserNameAsksForAnotherName() {
        // A StatusFailureNone answer becomes RegistrationRequired; registered stays false here.
        assertSame(AuthResult.Failure.RegistrationRequired.INSTANCE,
                new FacebookLoginFlow(useCase, user).invoke(SocialRegistrationResponse.StatusFailure.StatusFailureNone.INSTANCE).blockingGet());
    }
}
