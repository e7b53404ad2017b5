/*
 * These tests drive SessionPresenter with trampoline schedulers, a session store over Robolectric
 * preferences, a fake AccountApi and a PublishSubject for login states. logIn wires the same chain
 * the presenter uses: the account login result is flat-mapped through FetchSessionFunction,
 * success goes to OnFetchSessionSuccess and errors to OnSessionError. Every view callback, and
 * every error passed to the logger lambda as "logged <message>", is added to one shown list in
 * call order. Because of the trampoline schedulers, everything has happened by the time logIn
 * returns.
 */
package h.n.i.b2.d.w.y.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.rx.subscription.SubscriptionManager;
import app.network.api2.AccountApi;
import app.vbz.login.model.VbzLoginProvider;
import app.vbz.login.model.VbzLoginState;
import app.vbz.session.SharedPrefsVbzSessionStore;

import com.nornera.framework.voetbalzone.feeds.data.model.session.GeneralResponse;
import com.nornera.framework.voetbalzone.feeds.data.model.session.LoginResponse;
import com.nornera.framework.voetbalzone.feeds.data.model.session.SessionResponse;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {
    private final List<String> shown = new ArrayList<>();
    private final List<VbzLoginState> states = new ArrayList<>();
    private final SharedPrefsVbzSessionStore sessions = new SharedPrefsVbzSessionStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("session", 0));
    /**
     * A PublishSubject passes on only values emitted after a subscription, so states must
     * subscribe before the login runs.
     */
    private final PublishSubject<VbzLoginState> loginStates = PublishSubject.create();

    /** The account server as LoginRepositoryImpl maps its answers. */
    private final AccountApi accounts = new AccountApi() {
        @Override
        public Maybe<GeneralResponse> getUserByEmail(String email) {
            return Maybe.empty();
        }

        @Override
        public Maybe<LoginResponse> login(String user, String password) {
            // Only the password "secret" gives a session, "s-1"; any other password gets a refusal
            // that carries the server message.
            return Maybe.just(password.equals("secret")
                    ? new LoginResponse.SessionSuccess("s-1")
                    : new LoginResponse.SessionFailure("Onbekende gebruiker"));
        }

        @Override
        public Maybe<SessionResponse> getSessionUser(String session) {
            // The profile lookup always succeeds with fixed user fields, whatever session it is
            // given.
            return Maybe.just(new SessionResponse.UserProfileSuccess("online", "7", "jan", "", "12", "3", "40"));
        }
    };

    private final SessionPresenter presenter = new SessionPresenter(
            new SubscriptionManager(Schedulers.trampoline(), Schedulers.trampoline()), sessions, accounts, loginStates,
            error -> shown.add("logged " + error.getMessage()));

    private void attachView() {
        presenter.attachView(new LoginView() {
            @Override
            public void showGeneralError() {
                shown.add("general error");
            }

            @Override
            public void onLoginSuccess() {
                shown.add("success");
            }

            @Override
            public void showError(String message) {
                shown.add(message);
            }

            @Override
            public void showError2(String message) {
                shown.add(message);
            }
        });
    }

    private void logIn(String password) {
        // Subscribed first, before the chain can emit a login state.
        loginStates.subscribe(states::add);
        attachView();
        // Runs synchronously on the trampoline schedulers, so the store, states and shown are
        // final when logIn returns.
        presenter.scheduler.subscribe(presenter,
                accounts.login("jan", password).toObservable().flatMap(new ObservableMapper(new FetchSessionFunction(presenter))),
                new OnFetchSessionSuccess(presenter), new OnSessionError(presenter));
    }

    @Test
    public void aLoginStoresTheSessionOfTheProfileAndAnnouncesIt() {
        logIn("secret");

        assertTrue(sessions.isLoggedIn());
        assertEquals("s-1", sessions.loadSession().getSession());
        // A password login is stored with the CREDENTIALS provider.
        assertEquals(VbzLoginProvider.CREDENTIALS, sessions.loadSession().getLoginProvider());
        // Exactly one state is announced, so the login is not announced twice.
        assertEquals(1, states.size());
        assertEquals(VbzLoginState.LOGGED_IN, states.get(0));
        assertEquals("success", shown.get(shown.size() - 1));
    }

    @Test
    public void aRefusedLoginShowsTheServerReasonAndStoresNothing() {
        logIn("wrong");

        assertFalse(sessions.isLoggedIn());
        // A refused login announces no state at all.
        assertTrue(states.isEmpty());
        assertEquals("Onbekende gebruiker", shown.get(shown.size() - 1));
    }

    @Test
    public void anErrorWithoutMessageIsLoggedAndShowsTheGeneralError() {
        attachView();

        // The exception has no message, so the logger records "logged null" before the view shows
        // the general error; the list check also pins that order.
        new OnSessionError(presenter).invoke(new RuntimeException());

        assertEquals(Arrays.asList("logged null", "general error"), shown);
    }
}
