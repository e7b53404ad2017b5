package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Builds a members injector for one MatchFragment; the builder argument is accepted but only the
 * component is kept.
 */
public final class NewsInjectorFactory implements AndroidInjector.Factory<MatchFragment> {

  public final AppComponent component;

  public NewsInjectorFactory(AppComponent component, SubcomponentBuilder builder) {
    this.component = component;
  }

  @Override
  public AndroidInjector<MatchFragment> create(MatchFragment _instance) {
    Objects.requireNonNull(_instance);
    // The third constructor argument is always passed as null.
    return new MatchDetailMembersInjector2(component, _instance, null);
  }
}
