package app.di.factory2;

import android.app.Activity;

import app.analytics.tracking2.AnalyticsData;
import app.analytics.tracking2.VideoPlayerFragment;
import app.di.AppComponent;
import app.orientation2.DeviceRotationDetector;
import app.orientation2.OrientationLockController;
import app.orientation2.SystemUiFlags;
import dagger.android.AndroidInjector;

/**
 * Injects the video player screen: its orientation handling follows the activity it is attached
 * to, and its analytics report through the page listener and the event tracker.
 */
public final class VideoPlayerMembersInjector implements AndroidInjector<VideoPlayerFragment> {
    public final AppComponent component;

    public VideoPlayerMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(VideoPlayerFragment instance) {
        // The fragment injects itself in onAttach, when its activity is already set.
        Activity activity = instance.requireActivity();
        // requireActivity throws IllegalStateException if the fragment is not attached. The lock
        // controller and rotation detector are built new around this activity on each injection,
        // not taken from the graph.
        instance.orientationHandler = new OrientationLockController(activity, new SystemUiFlags(), new DeviceRotationDetector(activity));
        // Combines the page listener and event tracker into one logger for this fragment.
        instance.analyticsLogger = new AnalyticsData(component.pageListenerProvider.get(), component.eventTrackerProvider.get());
    }
}
