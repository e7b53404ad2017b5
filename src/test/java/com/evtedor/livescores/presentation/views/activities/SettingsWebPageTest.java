package com.evtedor.livescores.presentation.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.MainScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.datepicker.MatchesFragment;

/**
 * The in-app web page of the settings, rating and betting links, injected by the app's graph: a
 * rating given on the home list's rating card opens the rating survey that the remote config names.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsWebPageTest {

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
        shadowOf(Looper.getMainLooper()).idle();

        homeList(main.getSupportFragmentManager()).onRatingSelected(2);
        Intent opened = shadowOf(main).getNextStartedActivity();
        SettingsWebviewActivity page = Robolectric.buildActivity(SettingsWebviewActivity.class, opened).setup().get();

        assertEquals(System.getProperty("livescores.news.url") + "html/embed/?uid=survey", shadowOf(page.webView).getLastLoadedUrl());
    }
}
