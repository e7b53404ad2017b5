package com.evtedor.livescores.presentation.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.domain.capabilities.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.datepicker.MatchesFragment;
import app.di.AppComponent;

/**
 * The in-app web page of the settings, rating and betting links, injected by the app's graph: a
 * rating given on the home list's rating card opens the rating survey that the app's config names.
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

    @Test
    public void aRatingOnTheHomeListOpensTheRatingSurveyOfTheConfig() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppComponent component = (AppComponent) ((Livescores) main.getApplication()).appComponent;
        component.configHolderProvider.get().setConfig(new Config.Builder().ratingSurvey("http://127.0.0.1:1/survey").build());

        homeList(main.getSupportFragmentManager()).onRatingSelected(2);
        Intent opened = shadowOf(main).getNextStartedActivity();
        SettingsWebviewActivity page = Robolectric.buildActivity(SettingsWebviewActivity.class, opened).setup().get();

        assertEquals("http://127.0.0.1:1/survey", shadowOf(page.webView).getLastLoadedUrl());
    }
}
