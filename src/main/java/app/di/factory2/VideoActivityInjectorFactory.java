/*
 * Creates a VideoActivityMembersInjector for one VideoActivity. Only the component is kept, and
 * the builder marker passed to the constructor is ignored.
 */
package app.di.factory2;

import app.di.AppComponent;
import com.evtedor.livescores.presentation.videoPlayer.VideoActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class VideoActivityInjectorFactory implements AndroidInjector.Factory<VideoActivity> {

  public final AppComponent component;

  public VideoActivityInjectorFactory(AppComponent component, ComponentMarker builder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<VideoActivity> create(VideoActivity _instance) {
    // A null activity throws NullPointerException before any injector is built.
    Objects.requireNonNull(_instance);
    return new VideoActivityMembersInjector(component, _instance);
  }
}
