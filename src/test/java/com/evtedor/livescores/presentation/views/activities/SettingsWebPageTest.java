/*
 * Two flows end in SettingsWebviewActivity. In each, the test takes the intent the main screen
 * starts, builds the web page activity from it, and reads the URL its WebView last loaded through
 * the Robolectric shadow. The feed and remote config servers are started once for the class and
 * stopped after it, so both tests share them. The rating flow calls MainScreen.startUp before
 * MainActivity is created so the remote config is in place. The settings flow walks three rows in
 * turn, each consuming the next started intent.
 */
package com.evtedor.livescores.presentation.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.datepicker.MatchesFragment;
import app.settings.ui.SettingsFragment;
import app.tabs.model.TabFragmentType;

/**
 * The in-app web page of the settings, rating and betting links, injected by the app's graph: a
 * rating given on the home list's rating card opens the rating survey that the remote config names,
 * and the settings tab's terms, privacy and licences rows open the app's own documents.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsWebPageTest {

    /**
     * Searches depth first: each fragment at this level is checked first, then the child manager
     * of each added fragment; fragments that are not added are skipped. Returns null when no
     * MatchesFragment exists anywhere below the manager, and the caller then fails with a
     * NullPointerException.
     */
    private static MatchesFragment homeList(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof MatchesFragment) return (MatchesFragment) fragment;
            MatchesFragment inner = fragment.isAdded() ? homeList(fragment.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @BeforeClass
    public static void startServers() throws Exception {
        MainScreen.startFeed("feed.json");
        MainScreen.startRemoteConfig();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        MainScreen.stopFeed();
        MainScreen.stopRemoteConfig();
    }

    @Test
    public void aRatingOnTheHomeListOpensTheRatingSurveyOfTheRemoteConfig() throws InterruptedException {
        // the start: the splash's consent step copies the remote config (the survey on the portal)
        MainScreen.startUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted main-thread work so the fragments are attached and the home list exists
        // before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();

        // A rating of 2 on the card leads to the survey page, and the next started intent is the
        // one this call produced.
        homeList(main.getSupportFragmentManager()).onRatingSelected(2);
        Intent opened = shadowOf(main).getNextStartedActivity();
        SettingsWebviewActivity page = Robolectric.buildActivity(SettingsWebviewActivity.class, opened).setup().get();

        // The expected URL is the news base URL from the system property followed by the embed
        // path, so the remote config's survey uid must be survey.
        assertEquals(System.getProperty("livescores.news.url") + "html/embed/?uid=survey", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void theTermsPrivacyAndLicencesRowsOpenTheirOwnDocuments() throws Exception {
        MainScreen main = MainScreen.open(TabFragmentType.FRAGMENT_SETTINGS);
        RecyclerView list = main.find(SettingsFragment.class).recyclerView;
        // Each entry holds the settings row type name, the asset file the page must load, and the
        // h1 heading that file's HTML must contain.
        String[][] pages = {{"TERMS", "terms.html", "Terms of use"}, {"PRIVACY", "privacy.html", "Privacy policy"},
                {"LICENCES", "licences.html", "Licences"}};

        for (String[] page : pages) {
            MainScreen.tapSettingsRow(list, SettingsRow.SettingsRowType.valueOf(page[0]));
            Intent opened = shadowOf(main.activity).getNextStartedActivity();
            SettingsWebviewActivity web = Robolectric.buildActivity(SettingsWebviewActivity.class, opened).setup().get();

            // The document is loaded from the packaged assets, so the expected URL uses the
            // android_asset file path. The asset is then opened directly to confirm the file
            // exists and holds the right heading.
            assertEquals("file:///android_asset/" + page[1], shadowOf(web.webView).getLastLoadedUrl());
            // Try-with-resources closes the stream even when the assertion inside fails.
            try (InputStream document = web.getAssets().open(page[1])) {
                assertTrue(new String(document.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + page[2] + "</h1>"));
            }
        }
    }
}
