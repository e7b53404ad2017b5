package h.n.i.q1.wf;

import app.team.page.TeamNewsMapper;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a fresh TeamNewsMapper on every get() call.
 */
public final class LiveTeamProvideFactory implements Factory {

  public final FactoryModule module;

  public LiveTeamProvideFactory(FactoryModule integrationException) {
    this.module = integrationException;
  }

  @Override
  public Object get() {
    FactoryModule integrationException = this.module;
    if (integrationException != null) {
      return new TeamNewsMapper();
    }
    // A null module ends in a NullPointerException from throwing null.
    throw null;
  }
}
