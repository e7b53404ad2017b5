package com.evtedor.livescores;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.datetime.ActivityLifecycleTracker;
import app.di.AppComponent;
import app.feed.MatchFeedPresenter;
import app.navigation.impl.SplashAdsLauncher;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The program's start: Android creates Livescores (the manifest's application), which builds the
 * object graph, has it inject its fields and runs the initializers.
 */
@RunWith(RobolectricTestRunner.class)
public class LivescoresStartTest {

    @Test
    public void startBuildsTheGraphInjectsTheApplicationAndRunsTheInitializers() {
        // Robolectric creates the manifest's application before the test, so the start has already
        // run.
        Livescores application = (Livescores) RuntimeEnvironment.getApplication();

        assertTrue(application.getComponent() instanceof AppComponent);
        // The graph binds MatchFeedPresenter for the settings field.
        assertTrue(application.settings instanceof MatchFeedPresenter);
        // The graph binds SplashAdsLauncher for the event bus field.
        assertTrue(application.eventBus instanceof SplashAdsLauncher);
        assertNotNull(application.appBootstrapper);
        assertNotNull(application.androidInjector);
        // The lifecycle tracker that starts the splash ad on a return from the background.
        assertNotNull(ActivityLifecycleTracker.instance);
        // GlobalRxErrorHandler, one of the initializers, installed the app-wide Rx error handler.
        assertNotNull(RxJavaPlugins.getErrorHandler());
    }
}
