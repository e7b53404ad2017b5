/*
 * Dagger factory that gathers seven FragmentsProvider<PaperTeamDto> instances for the team pager
 * into one list. The constructor stores each provider in a named field. get resolves all seven,
 * checks the module and each instance for null, and returns them in a fixed order: matches, squad,
 * tables, top players, form, RalneVex and news. A null module makes get throw
 * NullPointerException, but only after all seven providers have been read.
 */
package h.n.i.q1.wf;

import app.competition.paper.FragmentsProvider;

import com.evtedor.livescores.domain.dto.team.PaperTeamDto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TeamPagerProvideFactory implements Factory {

  public final FactoryModule module;
  public final Provider<FragmentsProvider<PaperTeamDto>> ralneVexFactoryProvider;
  public final Provider<FragmentsProvider<PaperTeamDto>> teamFormFactoryProvider;
  public final Provider<FragmentsProvider<PaperTeamDto>> teamMatchesFactoryProvider;
  public final Provider<FragmentsProvider<PaperTeamDto>> teamNewsFactoryProvider;
  public final Provider<FragmentsProvider<PaperTeamDto>> teamSquadFactoryProvider;
  public final Provider<FragmentsProvider<PaperTeamDto>> teamTablesFactoryProvider;
  public final Provider<FragmentsProvider<PaperTeamDto>> teamTopPlayersFactoryProvider;

  /**
   * Argument order matters here. The seven providers map in turn to matches, squad, tables, top
   * players, form, ralneVex and news. Because all of them share one type, swapping two at the call
   * site compiles without error and swaps their places in the returned list.
   */
  public TeamPagerProvideFactory(FactoryModule adsTask, Provider<FragmentsProvider<PaperTeamDto>> valueProvider, Provider<FragmentsProvider<PaperTeamDto>> valueProvider2, Provider<FragmentsProvider<PaperTeamDto>> valueProvider3, Provider<FragmentsProvider<PaperTeamDto>> valueProvider4, Provider<FragmentsProvider<PaperTeamDto>> valueProvider5, Provider<FragmentsProvider<PaperTeamDto>> valueProvider6, Provider<FragmentsProvider<PaperTeamDto>> valueProvider7) {
    this.module = adsTask;
    this.teamMatchesFactoryProvider = valueProvider;
    this.teamSquadFactoryProvider = valueProvider2;
    this.teamTablesFactoryProvider = valueProvider3;
    this.teamTopPlayersFactoryProvider = valueProvider4;
    this.teamFormFactoryProvider = valueProvider5;
    this.ralneVexFactoryProvider = valueProvider6;
    this.teamNewsFactoryProvider = valueProvider7;
  }

  @Override
  public Object get() {
    FactoryModule adsTask = this.module;
    FragmentsProvider fragmentsProvider = this.teamMatchesFactoryProvider.get();
    FragmentsProvider fragmentsProvider2 = this.teamSquadFactoryProvider.get();
    FragmentsProvider fragmentsProvider3 = this.teamTablesFactoryProvider.get();
    FragmentsProvider fragmentsProvider4 = this.teamTopPlayersFactoryProvider.get();
    FragmentsProvider fragmentsProvider5 = this.teamFormFactoryProvider.get();
    FragmentsProvider fragmentsProvider6 = this.ralneVexFactoryProvider.get();
    FragmentsProvider fragmentsProvider7 = this.teamNewsFactoryProvider.get();
    if (adsTask != null) {
      // Each check names its factory, so a null from any provider throws with that name. The
      // checks run in list order and stop at the first null.
      Intrinsics.checkNotNullParameter(fragmentsProvider, "teamMatchesFactory");
      Intrinsics.checkNotNullParameter(fragmentsProvider2, "teamSquadFactory");
      Intrinsics.checkNotNullParameter(fragmentsProvider3, "teamTablesFactory");
      Intrinsics.checkNotNullParameter(fragmentsProvider4, "teamTopPlayersFactory");
      Intrinsics.checkNotNullParameter(fragmentsProvider5, "teamFormFactory");
      Intrinsics.checkNotNullParameter(fragmentsProvider6, "ralneVexFactory");
      Intrinsics.checkNotNullParameter(fragmentsProvider7, "teamNewsFactory");
      // List positions follow the constructor order, with index 0 holding teamMatchesFactory and
      // index 6 holding teamNewsFactory.
      return kotlin.collections.CollectionsKt.listOf(new FragmentsProvider[]{fragmentsProvider, fragmentsProvider2, fragmentsProvider3, fragmentsProvider4, fragmentsProvider5, fragmentsProvider6, fragmentsProvider7});
    }
    throw null;
  }
}
