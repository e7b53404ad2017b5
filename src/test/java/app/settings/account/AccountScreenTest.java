/*
 * Logs in, logs out and deletes an account through the settings tab against a NewsServer portal
 * loaded from account.xml. Each test starts its own portal before its screen opens, stores the
 * address that start returns under livescores.news.url, and closes the portal afterwards. rows and
 * row find bound view holders by type in a list laid out 20000 pixels tall; row returns null when
 * none is bound, which the await conditions use as not yet. logIn only fills and submits the form;
 * loggedIn and the tests wait for the outcome.
 */
package app.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.settings.adapter.SettingsRowDelegate;
import app.settings.ui.SettingsFragment;
import app.tabs.model.TabFragmentType;
import h.n.i.b2.d.w.y.login.LoginFragment;
import h.n.i.b2.d.w.y.login.rows.LoginRowDelegate;
import h.n.i.b2.d.w.y.login.rows.LogoutRowDelegate;
import replacement.NewsServer;

/**
 * The account from the settings tab: the log-in card opens the log-in screen, which logs in on the
 * portal; the tab then shows the user, log out and delete account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    /**
     * Replaced by startPortal before every test and closed by stopPortal after it.
     */
    private NewsServer portal;

    /** A portal of its own for each test, as a test deletes its account. */
    @Before
    public void startPortal() throws Exception {
        portal = new NewsServer(Path.of("src/test/resources/servers/account.xml"));
        // start(0) returns the portal's address; it is stored as livescores.news.url before the
        // test opens its screen.
        System.setProperty("livescores.news.url", portal.start(0));
    }

    @After
    public void stopPortal() throws Exception {
        portal.close();
    }

    /** The settings tab's rows of a type, laid out on a screen tall enough for all of them. */
    private static <T extends RecyclerView.ViewHolder> List<T> rows(SettingsFragment settings, Class<T> type) {
        RecyclerView list = settings.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<T> rows = new ArrayList<>();
        // Only attached children are visited, so a row the layout did not reach is not returned;
        // hence the tall layout.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(holder)) rows.add(type.cast(holder));
        }
        return rows;
    }

    private static <T extends RecyclerView.ViewHolder> T row(SettingsFragment settings, Class<T> type) {
        List<T> rows = rows(settings, type);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Clicks the button on the first bound log-in row; that row must exist, or the call fails with
     * a NullPointerException. Returns right after submitting, without waiting.
     */
    private static void logIn(MainScreen main, String password) {
        SettingsFragment settings = main.find(SettingsFragment.class);
        row(settings, LoginRowDelegate.LoginViewHolder.class).loginButton.performClick();
        MainScreen.idle();
        LoginFragment login = main.find(LoginFragment.class);
        login.usernameField.setText("marit");
        login.passwordField.setText(password);
        login.loginButton.performClick();
    }

    private static SettingsFragment loggedIn(MainScreen main) throws InterruptedException {
        SettingsFragment settings = main.find(SettingsFragment.class);
        logIn(main, "oranje");
        // The log-in screen is gone once the log-in has finished; only then is the log-out row
        // looked up and its user name checked.
        MainScreen.await(() -> main.find(LoginFragment.class) == null);
        LogoutRowDelegate.LogoutViewHolder logout = row(settings, LogoutRowDelegate.LogoutViewHolder.class);
        assertEquals("marit", logout.userNameText.getText().toString());
        return settings;
    }

    @Test
    public void aRightPasswordLogsInAndLogOutBringsTheLogInCardBack() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        SettingsFragment settings = loggedIn(main);

        row(settings, LogoutRowDelegate.LogoutViewHolder.class).logoutButton.performClick();
        MainScreen.await(() -> row(settings, LoginRowDelegate.LoginViewHolder.class) != null);
        assertFalse(settings.sessionManager.isLoggedIn());
    }

    @Test
    public void deleteAccountRemovesTheAccountOnThePortal() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        SettingsFragment settings = loggedIn(main);

        View delete = null;
        // Keeps the last DELETE_ACCOUNT row found; delete stays null if the list has none.
        for (SettingsRowDelegate.SettingsRowHolder holder : rows(settings, SettingsRowDelegate.SettingsRowHolder.class)) {
            if (holder.rowType == SettingsRow.SettingsRowType.DELETE_ACCOUNT) delete = holder.itemView;
        }
        long now = SystemClock.uptimeMillis();
        // The tap is sent as a down and an up touch 50 ms apart at (1, 1) on the row's view.
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        delete.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog's positive button deletes the account; the log-in card coming back
        // shows the session has ended.
        MainScreen.await(() -> row(settings, LoginRowDelegate.LoginViewHolder.class) != null);
        assertFalse(settings.sessionManager.isLoggedIn());

        logIn(main, "oranje");
        // Logging in again with the password that worked before now draws a refusal toast
        // containing onjuist, as in the wrong-password test, so the portal no longer accepts the
        // account.
        MainScreen.await(() -> ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("onjuist"));
    }

    @Test
    public void aWrongPasswordShowsThePortalsRefusal() throws InterruptedException {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        // rood is not the portal's password for marit, so no session is started.
        logIn(main, "rood");
        MainScreen.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Je gebruikersnaam of wachtwoord is onjuist.", ShadowToast.getTextOfLatestToast());
        assertFalse(main.find(SettingsFragment.class).sessionManager.isLoggedIn());
    }
}
