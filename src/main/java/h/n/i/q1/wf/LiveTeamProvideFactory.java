package h.n.i.q1.wf;

import app.ads2.PreferencesContract;
import app.team.page.TeamNewsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a fresh TeamNewsMapper on every get() call.
 */
public final class LiveTeamProvideFactory implements Factory {

  public final FactoryModule module;
  public final Provider<? extends PreferencesContract> teamGatewayProvider;

  public LiveTeamProvideFactory(FactoryModule integrationException, Provider<? extends PreferencesContract> teamGatewayProvider) {
    this.module = integrationException;
    this.teamGatewayProvider = teamGatewayProvider;
  }

  @Override
  public Object get() {
    FactoryModule integrationException = this.module;
    if (integrationException != null) {
      return new TeamNewsMapper(teamGatewayProvider.get());
    }
    // A null module ends in a NullPointerException from throwing null.
    throw null;
  }
}
