/*
 * Assembles a list of seven competition fragment providers for injection. The constructor stores
 * one Provider per section, plus a module reference. Each get call pulls one instance from every
 * section Provider and wraps them, in a fixed order, into a new read-only list built with the
 * Kotlin standard library. Nothing is cached here, so every get call queries all seven Providers
 * again and returns a distinct list.
 */
package app.di.factories;

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import app.competition.paper.FragmentsProvider;

import app.competition.paper.PaperCompetitionFragmentsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionTabsProvider implements Factory {
  public final CompetitionsModule module;

  public final Provider<FragmentsProvider<PaperCompetitionDto>> competitionTablesFactoryProvider;

  public final Provider<FragmentsProvider<PaperCompetitionDto>> competitionFormTablesFactoryProvider;

  public final Provider<FragmentsProvider<PaperCompetitionDto>> competitionMatchesFactoryProvider;

  /**
   * Declared as PaperCompetitionFragmentsProvider rather than a generic FragmentsProvider, yet its
   * value is stored in a FragmentsProvider array, which compiles only because that type is
   * assignable to FragmentsProvider.
   */
  public final Provider<PaperCompetitionFragmentsProvider> competitionVideosFactoryProvider;

  public final Provider<FragmentsProvider<PaperCompetitionDto>> competitionPlayersFactoryProvider;

  public final Provider<FragmentsProvider<PaperCompetitionDto>> competitionTeamsFactoryProvider;

  public final Provider<FragmentsProvider<PaperCompetitionDto>> competitionNewsFactoryProvider;

  /**
   * Arguments are positional, and six of them share one generic type, so swapping two of those
   * still compiles but puts a section into the wrong slot of the list.
   */
  public CompetitionTabsProvider(CompetitionsModule module,
      Provider<FragmentsProvider<PaperCompetitionDto>> competitionTablesFactoryProvider,
      Provider<FragmentsProvider<PaperCompetitionDto>> competitionFormTablesFactoryProvider,
      Provider<FragmentsProvider<PaperCompetitionDto>> competitionMatchesFactoryProvider,
      Provider<PaperCompetitionFragmentsProvider> competitionVideosFactoryProvider,
      Provider<FragmentsProvider<PaperCompetitionDto>> competitionPlayersFactoryProvider,
      Provider<FragmentsProvider<PaperCompetitionDto>> competitionTeamsFactoryProvider,
      Provider<FragmentsProvider<PaperCompetitionDto>> competitionNewsFactoryProvider) {
    this.module = module;
    this.competitionTablesFactoryProvider = competitionTablesFactoryProvider;
    this.competitionFormTablesFactoryProvider = competitionFormTablesFactoryProvider;
    this.competitionMatchesFactoryProvider = competitionMatchesFactoryProvider;
    this.competitionVideosFactoryProvider = competitionVideosFactoryProvider;
    this.competitionPlayersFactoryProvider = competitionPlayersFactoryProvider;
    this.competitionTeamsFactoryProvider = competitionTeamsFactoryProvider;
    this.competitionNewsFactoryProvider = competitionNewsFactoryProvider;
  }

  @Override
  public Object get() {
    // Each call takes one instance from each Provider; whether that instance is new or shared
    // depends on how that Provider is bound.
    FragmentsProvider<PaperCompetitionDto> competitionTablesFactory = competitionTablesFactoryProvider.get();
    FragmentsProvider<PaperCompetitionDto> competitionFormTablesFactory = competitionFormTablesFactoryProvider.get();
    FragmentsProvider<PaperCompetitionDto> competitionMatchesFactory = competitionMatchesFactoryProvider.get();
    PaperCompetitionFragmentsProvider competitionVideosFactory = competitionVideosFactoryProvider.get();
    FragmentsProvider<PaperCompetitionDto> competitionPlayersFactory = competitionPlayersFactoryProvider.get();
    FragmentsProvider<PaperCompetitionDto> competitionTeamsFactory = competitionTeamsFactoryProvider.get();
    FragmentsProvider<PaperCompetitionDto> competitionNewsFactory = competitionNewsFactoryProvider.get();
    // Array position becomes list position: 0 tables, 1 form tables, 2 matches, 3 videos, 4
    // players, 5 teams, 6 news, so moving one entry shifts every index after it.
    return kotlin.collections.CollectionsKt.listOf(new FragmentsProvider[]{competitionTablesFactory, competitionFormTablesFactory, competitionMatchesFactory, competitionVideosFactory, competitionPlayersFactory, competitionTeamsFactory, competitionNewsFactory});
  }
}
