package com.evtedor.livescores;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;
import com.evtedor.livescores.presentation.views.activities.SplashActivity;

import app.home.main.BaseMainFragment;
import app.home.main.MainTabsFragment;
import app.settings.adapter.SettingsRowDelegate;
import app.tabs.model.TabFragmentType;
import replacement.FeedServer;
import replacement.GeoServer;
import replacement.NewsServer;

/**
 * The screen tests' start: MainActivity as the program starts it, one of its bottom tabs selected
 * as a tap does, the tabs screen (the navigator the program opens pages through) and the tab
 * root's fragments, where the navigator shows the pages it opens.
 */
public final class MainScreen {
    public final MainActivity activity;
    /**
     * The tabs screen; select() casts it back to MainTabsFragment.
     */
    public final BaseMainFragment navigator;
    /**
     * The child manager of the selected tab's root; null only in the screen that open() builds
     * before its select().
     */
    public final FragmentManager tab;

    /**
     * One server of each kind is shared by the test class. Each stop... call needs its start...
     * call first, since the field is null until then.
     */
    private static FeedServer feed;
    private static NewsServer news;
    private static GeoServer geo;

    private MainScreen(MainActivity activity, BaseMainFragment navigator, FragmentManager tab) {
        this.activity = activity;
        this.navigator = navigator;
        this.tab = tab;
    }

    /** Starts MainActivity and selects the given bottom tab. */
    public static MainScreen open(TabFragmentType type) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the tabs screen's posted work run before it is looked up.
        idle();
        MainTabsFragment tabs = (MainTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
        return new MainScreen(activity, tabs, null).select(type);
    }

    /** Selects another bottom tab of the same main screen, as a tap does. */
    public MainScreen select(TabFragmentType type) {
        MainTabsFragment tabs = (MainTabsFragment) navigator;
        // The type must be among tabItems: indexOf gives -1 otherwise, getTabAt(-1) gives null,
        // and select() then throws.
        int position = tabs.tabItems.indexOf(type);
        tabs.tabLayout.getTabAt(position).select();
        idle();
        // Returns a new screen; the receiver's tab still names the previously selected tab's
        // manager.
        return new MainScreen(activity, tabs, tabs.tabsAdapter.getFragmentAt(position).getChildFragmentManager());
    }

    /** The last fragment of the type in the selected tab, at any depth; null if there is none. */
    public <T> T find(Class<T> type) {
        return find(tab, type);
    }

    /**
     * Visits every fragment, so the last match in list order wins. The children of a matching
     * fragment are not searched.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            T inner = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (inner != null) found = inner;
        }
        return found;
    }

    /** Runs the main looper's due work, and what falls due within a second. */
    public static void idle() {
        // idleFor moves the looper's clock ahead by 1 s, so delayed posts that fall due within it
        // run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Idles the main looper until the condition holds (work done in the background, the feed's answers), 10 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 tries of 50 ms make at least 10 s of sleep. The condition is checked once more after
        // the loop, so a success on the last idle still passes.
        for (int tries = 0; tries < 200 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lays the view out on a tall screen and tells whether a text view in it shows the text. */
    public static boolean shows(View view, String text) {
        // An exact 480 x 4000 size gives every child a size, and lists create their rows, so text
        // far down the view can be found.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        return contains(view, text);
    }

    private static boolean contains(View view, String text) {
        // contentEquals compares characters, so styled text (a Spanned) matches as well as a
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Lays the view out and taps the row (the nearest clickable view) that shows the text, as a user does. */
    public static void tap(View view, String text) {
        assertTrue(shows(view, text));
        // shows() has asserted the text is there, so find returns a view. An ancestor with a click
        // listener must exist, or the walk runs past the root and fails.
        View row = find(view, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        idle();
    }

    /** Touches the settings row of the type, as a finger does (the rows react to touch). */
    public static void tapSettingsRow(RecyclerView list, SettingsRow.SettingsRowType type) {
        // 20000 px tall so every settings row is bound as a child; only laid-out children are
        // searched below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof SettingsRowDelegate.SettingsRowHolder && ((SettingsRowDelegate.SettingsRowHolder) holder).rowType == type) {
                // A down and, 50 ms later, an up at the same point make a tap, which rows that
                // react to touch rather than to clicks also see.
                long now = SystemClock.uptimeMillis();
                holder.itemView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
                holder.itemView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
                idle();
                return;
            }
        }
        // Fails the test if no laid-out row has the type.
        throw new AssertionError("no row " + type);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Starts the replacement feed server on the data file and points the program's feed at it. */
    public static void startFeed(String dataFile) throws Exception {
        feed = new FeedServer(Path.of("src/test/resources/servers", dataFile), "http://127.0.0.1:9/");
        // The property must be set before the program first reads the feed address.
        System.setProperty("livescores.feed.url", feed.start(0));
    }

    public static void stopFeed() throws Exception {
        feed.close();
    }

    /**
     * Starts the program as the launcher does (SplashActivity: the start-up config, then the consent
     * step, which copies the remote config into the app's config) and returns the screen it opens.
     */
    public static Intent startUp() throws InterruptedException {
        // the device's id, which the start-up's device registration sends
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The activity the splash starts is taken from the application's started-activity queue.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the first one found is kept
        // in the array and no longer polled; a lambda cannot assign a local variable.
        await(() -> opened[0] != null || (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return opened[0];
    }

    /**
     * Points the remote config's fetch at the tests' remote-config.json (before the application
     * starts), the portal its addresses name at a replacement on news.xml and the geo-IP service at
     * one on geo.json (this machine is in NL).
     */
    public static void startRemoteConfig() throws Exception {
        startRemoteConfig("remote-config.json");
    }

    /** The same, on another remote config data file of src/test/resources/servers. */
    public static void startRemoteConfig(String dataFile) throws Exception {
        // Every property must be set before the application starts, as the callers' @BeforeClass
        // methods do.
        news = new NewsServer(Path.of("src/test/resources/servers/news.xml"));
        System.setProperty("livescores.news.url", news.start(0));
        geo = new GeoServer(Path.of("src/test/resources/servers/geo.json"));
        System.setProperty("livescores.geo.url", geo.start(0));
        System.setProperty("livescores.remoteconfig.file", "src/test/resources/servers/" + dataFile);
    }

    public static void stopRemoteConfig() throws Exception {
        // The properties are cleared so that later tests do not read the addresses of closed
        // servers.
        System.clearProperty("livescores.remoteconfig.file");
        System.clearProperty("livescores.news.url");
        System.clearProperty("livescores.geo.url");
        news.close();
        geo.close();
    }
}
