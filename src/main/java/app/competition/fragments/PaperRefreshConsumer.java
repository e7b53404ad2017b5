/*
 * Checks a list of updated matches against the matches already in presenter.pageContent. If any
 * known match differs, it rebuilds the paper from the stored page and pushes it with showDto. The
 * incoming matches are only compared, never written into pageContent, so the rebuilt DTO carries
 * the page's existing gamesets. It uses the same CompetitionPageConverter class lock and the same
 * defaults as PaperDtoCombiner.
 */
package app.competition.fragments;

import app.competition.converter.CompetitionPageConverter;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import java.util.ArrayList;
import java.util.List;

public final class PaperRefreshConsumer implements io.reactivex.functions.Consumer {
    public final CompetitionPagePresenter presenter;

    public PaperRefreshConsumer(CompetitionPagePresenter competitionPagePresenter) {
        this.presenter = competitionPagePresenter;
    }

    // Rebuilds the paper when an incoming match differs from one already on the page.
    @Override
    public final void accept(Object obj) {
        CompetitionPagePresenter presenter = this.presenter;
        // The value must be a List of MatchContent; each element is cast as the loop reaches it.
        List list = (List) obj;
        CompetitionPageContent pageContent = presenter.pageContent;
        boolean changed = false;
        // Without a stored page or gamesets nothing is compared, changed stays false and the view
        // is left alone.
        if (pageContent != null && pageContent.gamesetsContents != null) {
            // Every incoming match is compared with every known match in every gameset, with no
            // early exit, so the cost grows as the incoming count times the page's match count.
            for (MatchContent match : (List<MatchContent>) list) {
                for (GamesetsContent gamesets : presenter.pageContent.gamesetsContents) {
                    if (gamesets != null) {
                        List<MatchContent> matches = gamesets.matches;
                        if (matches != null) {
                            // The scan holds the list's own monitor, so any writer that locks the
                            // same list waits until the scan ends.
                            synchronized (matches) {
                                for (MatchContent known : gamesets.matches) {
                                    // Only ids found on both sides count. Example: incoming ids X
                                    // and Y, page holds only X; Y is skipped, and X sets changed
                                    // only when itemComparator.areEqual returns false for the
                                    // pair.
                                    if (known.getMatchId().equals(match.getMatchId()) && !presenter.itemComparator.areEqual(known, match)) {
                                        changed = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A change seen while no view is attached is dropped; nothing is queued for later.
        if (changed && presenter.hasView()) {
            PaperCompetitionView view = presenter.view;
            CompetitionPageContent page = presenter.pageContent;
            List<VideoContent> videos = presenter.videos;
            PaperCompetitionDto dto;
            // Same monitor as PaperDtoCombiner, so this build never overlaps a poll build.
            synchronized (CompetitionPageConverter.class) {
                if (page != null) {
                    CompetitionContent competition = page.competitionContent;
                    TableRankingsContent tableRankings = page.tableRankingsContent;
                    List<GamesetsContent> gamesets = page.gamesetsContents;
                    List<TopPlayerCompetitionContent> topPlayersGoals = page.topPlayersGoals;
                    List<TopPlayerCompetitionContent> topPlayersAssists = page.topPlayersAssists;
                    List<TopPlayerCompetitionContent> topPlayersYellowCards = page.topPlayersYellowCards;
                    List<TopPlayerCompetitionContent> topPlayersRedCards = page.topPlayersRedCards;
                    List<TopTeamContent> topTeamsGoals = page.topTeamsGoals;
                    List<TopTeamContent> topTeamsConceded = page.topTeamsConceded;
                    List<TopTeamContent> topTeamsYellowCards = page.topTeamsYellowCards;
                    List<TopTeamContent> topTeamsRedCards = page.topTeamsRedCards;
                    TableRankingsContent secondaryTableRankings = page.secondaryTableRankingsContent;
                    // Unlike the poll path, news is always a fresh empty list here, so a paper
                    // built by a refresh has no news until the next poll. Videos are whatever
                    // presenter.videos holds at this moment.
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
                            new ArrayList<VbzNewsContent>(),
                            videos != null && videos.size() > 0 ? videos : new ArrayList<>(),
                            secondaryTableRankings != null ? secondaryTableRankings : new TableRankingsContent());
                } else {
                    // Reached only if pageContent became null after the earlier check, because it
                    // is read again above.
                    dto = PaperCompetitionDto.EMPTY;
                }
            }
            // Unlike PaperDtoConsumer, this only hands over the DTO; the header, seasons, loading
            // and error views are not touched.
            view.showDto(dto);
        }
    }
}
