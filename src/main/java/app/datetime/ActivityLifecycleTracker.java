package app.datetime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.navigation.impl.AdsLauncher;

import com.evtedor.livescores.presentation.views.activities.SplashActivity;
import com.evtedor.livescores.presentation.views.activities.SplashAdsActivity;

import java.util.concurrent.TimeUnit;

/**
 * Helper class for global observation of activities, used to switch between background and foreground mode.
 * Uses a {@link Handler} so that a short pause between activities is not taken as going to background.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The number of milliseconds after a pause before the app is considered to be in background.
     */
    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * The single instance of this tracker that we're using globally.
     */
    public static ActivityLifecycleTracker instance;
    /**
     * The handler that keeps the known app state: foreground (0) or background (1).
     */
    public static Handler handler;

    private ActivityLifecycleTracker(AdsLauncher listener) {
        handler = new Handler(new MessageHandlerCallback(listener));
    }

    /**
     * Only the first call registers, and later calls keep the first listener and ignore their
     * arguments.
     */
    public static void subscribe(Application application, AdsLauncher listener) {
        if (instance == null) {
            instance = new ActivityLifecycleTracker(listener);
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * A resume always wins over a pending background switch, so short pauses between activities
     * never reach the background state.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        // cancel a pending background switch and report foreground right away.
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing a splash activity never schedules a background switch, so leaving a splash
        // screen alone does not count as going to background.
        if (!(activity instanceof SplashAdsActivity) && !(activity instanceof SplashActivity)) {
            // cancel a pending foreground message and switch to background after the timeout,
            // unless an activity is resumed before that.
            handler.removeMessages(0);
            // With timeoutMillis = 10000, a resume within 10 s cancels this message and no
            // background switch happens.
            handler.sendEmptyMessageDelayed(1, timeoutMillis);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Turns messages 0 and 1 into state changes, ignoring repeats, and calls launch only when the
     * state goes from 1 back to 0.
     */
    public static final class MessageHandlerCallback implements Handler.Callback {
        public AdsLauncher listener;
        /**
         * Starts in foreground, so the listener only fires on a return from background.
         */
        public int lastWhat = 0;

        public MessageHandlerCallback(AdsLauncher listener) {
            this.listener = listener;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Repeated messages with the same what are dropped, so several resumes in a row launch
            // only once.
            if (lastWhat != msg.what) {
                lastWhat = msg.what;
                if (lastWhat == 0)
                    listener.launch();
            }
            return true;
        }
    }
}
