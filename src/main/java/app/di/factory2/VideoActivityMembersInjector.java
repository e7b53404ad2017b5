package app.di.factory2;

import app.di.AppComponent;
import app.analytics.tracking2.AnalyticsData;
import com.evtedor.livescores.presentation.videoPlayer.VideoActivity;
import dagger.android.AndroidInjector;

/**
 * Sets the injector and analytics fields of a VideoActivity. The activity passed to the
 * constructor is not stored.
 */
public final class VideoActivityMembersInjector implements AndroidInjector<VideoActivity> {

  public final AppComponent component;

  public VideoActivityMembersInjector(
      AppComponent component,
      VideoActivity activity) {
    this.component = component;
  }

  @Override
  public void inject(VideoActivity instance) {
    instance.injector = component.dispatchingAndroidInjector();
    // A new AnalyticsData is built for each injection from the page listener and the event
    // tracker.
    instance.analytics =
            new AnalyticsData(component.pageListenerProvider.get(), component.eventTrackerProvider.get());
  }
}
