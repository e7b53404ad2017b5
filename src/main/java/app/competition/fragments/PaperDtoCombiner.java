/*
 * Zip function that turns one page result and one news list into the PaperCompetitionDto shown by
 * the poll. It first stores the page on the presenter, where PaperDtoConsumer later reads seasons
 * and PaperRefreshConsumer compares incoming matches. It then builds the DTO under the
 * CompetitionPageConverter class lock, putting defaults in place of missing parts.
 */
package app.competition.fragments;

import app.competition.converter.CompetitionPageConverter;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is created per loader run and serves every zip emission of that run, reading and
 * writing the same presenter.
 */
public final class PaperDtoCombiner implements io.reactivex.functions.BiFunction {
    public final OcIdCompetitionPagePresenter presenter;

    public PaperDtoCombiner(OcIdCompetitionPagePresenter competitionPagePresenter2) {
        this.presenter = competitionPagePresenter2;
    }

    // Stores the page content and combines it with the fetched news into one paper.
    @Override
    public final Object apply(Object obj, Object obj2) {
        CompetitionPagePresenter presenter = this.presenter;
        CompetitionPageContent content = (CompetitionPageContent) obj;
        // The second argument is the news list from ResultExtractor, or the empty list from
        // EmptyListOnError; an empty one becomes a fresh ArrayList in the DTO.
        List news = (List) obj2;
        List<VideoContent> videos = presenter.videos;
        // Assigned before the null check and outside the lock, so a null page also overwrites the
        // earlier pageContent.
        presenter.pageContent = content;
        PaperCompetitionDto dto;
        // Same class monitor as PaperRefreshConsumer, so a poll build and a match-refresh build
        // never run at the same time.
        synchronized (CompetitionPageConverter.class) {
            if (content != null) {
                CompetitionContent competition = content.competitionContent;
                TableRankingsContent tableRankings = content.tableRankingsContent;
                List<GamesetsContent> gamesets = content.gamesetsContents;
                List<TopPlayerCompetitionContent> topPlayersGoals = content.topPlayersGoals;
                List<TopPlayerCompetitionContent> topPlayersAssists = content.topPlayersAssists;
                List<TopPlayerCompetitionContent> topPlayersYellowCards = content.topPlayersYellowCards;
                List<TopPlayerCompetitionContent> topPlayersRedCards = content.topPlayersRedCards;
                List<TopTeamContent> topTeamsGoals = content.topTeamsGoals;
                List<TopTeamContent> topTeamsConceded = content.topTeamsConceded;
                List<TopTeamContent> topTeamsYellowCards = content.topTeamsYellowCards;
                List<TopTeamContent> topTeamsRedCards = content.topTeamsRedCards;
                TableRankingsContent secondaryTableRankings = content.secondaryTableRankingsContent;
                // Same defaults as the refresh path, except news is filled from the fetched list.
                // Videos come from the presenter. Assist and card lists stay null when empty.
                dto = new PaperCompetitionDto(
                        competition != null ? competition : CompetitionContent.EMPTY,
                        tableRankings != null ? tableRankings : new TableRankingsContent(),
                        gamesets != null && gamesets.size() > 0 ? gamesets : new ArrayList<>(),
                        topPlayersGoals != null && topPlayersGoals.size() > 0 ? topPlayersGoals : new ArrayList<>(),
                        topPlayersAssists != null && topPlayersAssists.size() > 0 ? topPlayersAssists : null,
                        topPlayersYellowCards != null && topPlayersYellowCards.size() > 0 ? topPlayersYellowCards : null,
                        topPlayersRedCards != null && topPlayersRedCards.size() > 0 ? topPlayersRedCards : null,
                        topTeamsGoals != null && topTeamsGoals.size() > 0 ? topTeamsGoals : new ArrayList<>(),
                        topTeamsConceded != null && topTeamsConceded.size() > 0 ? topTeamsConceded : new ArrayList<>(),
                        topTeamsYellowCards != null && topTeamsYellowCards.size() > 0 ? topTeamsYellowCards : new ArrayList<>(),
                        topTeamsRedCards != null && topTeamsRedCards.size() > 0 ? topTeamsRedCards : new ArrayList<>(),
                        news != null && news.size() > 0 ? news : new ArrayList<>(),
                        videos != null && videos.size() > 0 ? videos : new ArrayList<>(),
                        secondaryTableRankings != null ? secondaryTableRankings : new TableRankingsContent());
            } else {
                // A null page yields the shared PaperCompetitionDto.EMPTY, and both
                // presenter.videos and the news list are ignored.
                dto = PaperCompetitionDto.EMPTY;
            }
        }
        return dto;
    }
}
