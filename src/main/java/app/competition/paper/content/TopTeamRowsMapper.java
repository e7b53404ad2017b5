/*
 * Turns a competition DTO into the rows for the top-teams screen. apply builds up to four
 * statistic sections. Each section is a title row followed by one row per team, added by
 * StringHelpers.addTeamCompetitionRow. The extra rows are placed after the first section. If
 * nothing but extra rows results, the whole list is replaced by the single item from the
 * presenter's repository. The fragment runs this mapper on an io thread and hands its output to
 * TopTeamsListConsumer.
 */
package app.competition.paper.content;

import com.evtedor.livescores.domain.capabilities.football.team.TopTeamContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.top.TitleTopCompetitionRow;

import app.helpers.StringHelpers;
import app.matchdetail.nav.ViewMarker;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class TopTeamRowsMapper implements Function<PaperCompetitionDto, List<ViewMarker>> {
    /**
     * Read only for its repository, which supplies the fallback row.
     */
    public final TopTeamsPresenter presenter;
    /**
     * Rows inserted after the first statistic section; they are also used to decide whether any
     * statistic rows were produced.
     */
    public final List extraRows;

    public TopTeamRowsMapper(TopTeamsPresenter presenter, List extraRows) {
        this.presenter = presenter;
        this.extraRows = extraRows;
    }

    @Override
    public List<ViewMarker> apply(PaperCompetitionDto paperCompetitionDto) {

        List<ViewMarker> rows = new ArrayList<>();
        // A null DTO yields an empty list, not the fallback item.
        if (paperCompetitionDto != null) {
            List<ViewMarker> topRows = new ArrayList<>();

            // A section whose list is null or empty is skipped whole, so a title never appears
            // without teams under it.
            if (paperCompetitionDto.topTeams != null && paperCompetitionDto.topTeams.size() > 0) {
                List<ViewMarker> rowsTopTeams = new ArrayList<>();
                if (paperCompetitionDto.topTeams != null && paperCompetitionDto.topTeams.size() > 0) {
                    rowsTopTeams.add(new TitleTopCompetitionRow(TopTeamContent.Statistic.GOALS));
                    for (TopTeamContent topTeam : paperCompetitionDto.topTeams) {
                        StringHelpers.addTeamCompetitionRow(topTeam, rowsTopTeams);
                    }
                }
                topRows.addAll(rowsTopTeams);
            }
            // Extra rows are added even when the first section is missing, and in that case they
            // lead the list.
            topRows.addAll(extraRows);

            if (paperCompetitionDto.topTeamsAttack != null && paperCompetitionDto.topTeamsAttack.size() > 0) {
                List<ViewMarker> rowsTopTeams = new ArrayList<>();
                if (paperCompetitionDto.topTeamsAttack != null && paperCompetitionDto.topTeamsAttack.size() > 0) {
                    rowsTopTeams.add(new TitleTopCompetitionRow(TopTeamContent.Statistic.GOALS_CONCEDED));
                    for (TopTeamContent topTeam : paperCompetitionDto.topTeamsAttack) {
                        StringHelpers.addTeamCompetitionRow(topTeam, rowsTopTeams);
                    }
                }
                topRows.addAll(rowsTopTeams);
            }

            if (paperCompetitionDto.topTeamsDefence != null && paperCompetitionDto.topTeamsDefence.size() > 0) {
                List<ViewMarker> rowsTopTeams = new ArrayList<>();
                if (paperCompetitionDto.topTeamsDefence != null && paperCompetitionDto.topTeamsDefence.size() > 0) {
                    rowsTopTeams.add(new TitleTopCompetitionRow(TopTeamContent.Statistic.YELLOW_CARDS));
                    for (TopTeamContent topTeam : paperCompetitionDto.topTeamsDefence) {
                        StringHelpers.addTeamCompetitionRow(topTeam, rowsTopTeams);
                    }
                }
                topRows.addAll(rowsTopTeams);
            }

            if (paperCompetitionDto.topTeamsDiscipline != null && paperCompetitionDto.topTeamsDiscipline.size() > 0) {
                List<ViewMarker> rowsTopTeams = new ArrayList<>();
                if (paperCompetitionDto.topTeamsDiscipline != null && paperCompetitionDto.topTeamsDiscipline.size() > 0) {
                    rowsTopTeams.add(new TitleTopCompetitionRow(TopTeamContent.Statistic.RED_CARDS));
                    for (TopTeamContent topTeam : paperCompetitionDto.topTeamsDiscipline) {
                        StringHelpers.addTeamCompetitionRow(topTeam, rowsTopTeams);
                    }
                }
                topRows.addAll(rowsTopTeams);
            }

            // No statistic rows beyond the extra rows: show the repository's single item instead
            boolean emptyData;
            // The extra rows were already added to topRows, so comparing against them tells
            // whether only they are present. For example, with no statistic lists and one ad row,
            // topRows is [ad], containsAll is true, and emptyData becomes true.
            if (extraRows != null && !extraRows.isEmpty()) {
                emptyData = extraRows.containsAll(topRows);
            } else {
                emptyData = topRows.isEmpty();
            }

            if (emptyData) {
                // Replacing the list drops the extra rows as well, leaving just the one repository
                // item.
                topRows = new ArrayList<>();
                topRows.add(this.presenter.repository.getItem());
            }

            rows.addAll(topRows);
        }

        return rows;
    }
}
