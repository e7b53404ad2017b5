/*
 * Application class for the app. createComponent builds an AppComponent, and inject(component)
 * fills the public fields from it. onCreate then sets up Joda time-zone data once per process and
 * subscribes the activity lifecycle tracker if none exists yet. It next refreshes the presenter,
 * runs every initializer and records an app open. onTerminate unregisters the tracker and disposes
 * every lifecycle hook. onCreate reads eventBus, settings, initializers and appBootstrapper after
 * super.onCreate(), so they must already be injected by then, or a NullPointerException follows.
 */
package com.evtedor.livescores;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.multidex.MultiDex;

import app.analytics.tracking.EventTracker;
import app.core.base.ComponentApplication;
import app.di.AppComponent;
import app.datetime.ActivityLifecycleTracker;
import app.di.component.ApplicationDisposable;
import app.di.component.ApplicationInitializer;
import app.di.factory2.ComponentContract;
import app.feed.HomePagePresenter;
import app.navigation.impl.AdsLauncher;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.HasAndroidInjector;

import java.io.IOException;
import java.util.Set;

import org.joda.time.DateTimeZone;

public class Livescores extends ComponentApplication<ComponentContract> implements HasAndroidInjector {
    public static boolean enabled = true;
    public static int counter = 0;
    /**
     * Static, so the Joda setup below runs at most once per process even if onCreate runs on
     * another instance.
     */
    private static boolean jodaTimeInitialized;

    public EventTracker appBootstrapper;
    public AdsLauncher eventBus;
    public HomePagePresenter settings;
    public Set<ApplicationInitializer> initializers;
    public Set<ApplicationDisposable> lifecycleHooks;
    public DispatchingAndroidInjector<Object> androidInjector;
    public ComponentContract appComponent;
    /**
     * Whether the app is in background, as the last onAppForeground/onAppBackground call left it.
     */
    public static boolean isBackground;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, before onCreate runs any code from
        // secondary dex files.
        MultiDex.install(this);

    }

    @Override
    protected ComponentContract createComponent() {
        // inject below casts the component back to AppComponent, so returning any other
        // ComponentContract type would throw ClassCastException there.
        return new AppComponent(this);
    }

    @Override
    protected void inject(ComponentContract component) {
        ((AppComponent) component).inject(this);
    }

    public void onAppForeground() {
        isBackground = false;
    }

    public void onAppBackground() {
        isBackground = true;
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        // Null until inject has run.
        return androidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!jodaTimeInitialized) {
            jodaTimeInitialized = true;
            try {
                // load joda
                DateTimeZone.setProvider(new net.danlew.android.joda.ResourceZoneInfoProvider(this));
            } catch (IOException e) {
                // A failure to read the zone data stops startup with an unchecked exception
                // instead of continuing without time zones.
                throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
            }

            // Time zone change broadcasts go to the library receiver for as long as the process lives; the
            // receiver is never unregistered.
            this.getApplicationContext().registerReceiver(new net.danlew.android.joda.TimeZoneChangedReceiver(), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
        }

        AdsLauncher launcher = eventBus;
        // register the lifecycle tracker only once
        if (ActivityLifecycleTracker.instance == null) {
            // The tracker receives eventBus read at this point, so the field must be injected
            // before onCreate continues.
            ActivityLifecycleTracker.subscribe(this, launcher);
        }
        // The presenter refresh runs before the initializers, and trackAppOpen runs only after
        // every initializer has returned.
        this.settings.refresh();

        // The Set interface gives no order, so initializers must not depend on running before or
        // after one another.
        for (ApplicationInitializer applicationInitializer : this.initializers) {
            applicationInitializer.initialize(this);
        }

        appBootstrapper.trackAppOpen();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // unregister lifecycle interceptor
        ActivityLifecycleTracker rout = ActivityLifecycleTracker.instance;
        // The null check covers a process in which the tracker was never subscribed.
        if (rout != null) unregisterActivityLifecycleCallbacks(rout);

        for (ApplicationDisposable applicationDisposable : this.lifecycleHooks) {
            applicationDisposable.dispose(this);
        }
    }
}
