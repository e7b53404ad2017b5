/*
 * Builds the row list for a match's lineup screen and pushes it to the attached view.
 * setLineupsContent stores the match and lineups, then renders one team. showAwayLineup renders
 * the first team's members and showHomeLineup the second's, and each sets homeSelected so a later
 * setLineupsContent repeats the last choice. A render lists header, starters title, optional
 * pitch, starters, substitutes, manager and footer rows. The AdRowMapper then inserts ads keyed by
 * the match, and the result goes to the view only when one is attached. setLineupsContent must run
 * before either show method, since both read lineupsContent and match.
 */
package app.lineup.presentation;

import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember;
import com.evtedor.livescores.domain.capabilities.football.player.PitchPosition;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsFooterRow;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsHeaderRow;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPitchRow;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPlayerRow;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsTitleRow;

import app.ads.AdRowMapper;
import app.ads.PageAdName;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.datetime.InputUtils;
import app.matchdetail.nav.ViewMarker;
import app.network.factory.MatchTab;
import app.network.factory.TabType;

import java.util.ArrayList;
import java.util.List;

public class LineupsPresenter extends BasePresenter<LineupsView> {
    public MatchContent match;
    public LineupsContent lineupsContent;
    /**
     * True means the first team is shown; each show method sets it, and setLineupsContent reads it
     * to choose which team to redraw.
     */
    public boolean homeSelected = true;
    /**
     * Inserts ad rows into each finished lineup list, keyed by a MatchTab that both show methods
     * build with TabType.OTHER.
     */
    public AdRowMapper<MatchTab> rowBuilder;

    public LineupsPresenter(AdRowMapper<MatchTab> rowBuilder) {
        this.rowBuilder = rowBuilder;
    }

    @Override
    public void pause() {
        //NO-OP
    }

    @Override
    public void resume() {
        //NO-OP
    }

    /**
     * Keeps the match and its lineups, then shows the lineup of the team selected last: with
     * homeSelected the first (home) team, which showAwayLineup draws.
     */
    public void setLineupsContent(MatchContent match, LineupsContent lineupsContent, PageAdName pageAdName) {
        this.match = match;
        this.lineupsContent = lineupsContent;
        if (homeSelected) {
            showAwayLineup(pageAdName);
        } else {
            showHomeLineup(pageAdName);
        }
    }

    /**
     * Keeps only non-null members whose role is manager, in input order.
     */
    public final List<LineupsPlayerRow> getManagerRows(List<LineupMember> lineupMembers) {
        List<LineupsPlayerRow> rows = new ArrayList<>();
        for (LineupMember lineupMember : lineupMembers) {
            if (lineupMember != null) {
                if (lineupMember.role.isManager()) {
                    rows.add(new LineupsPlayerRow(lineupMember));
                }
            }
        }
        return rows;
    }

    /**
     * Starters are non-null members whose role is neither substitute nor manager, so every
     * non-null member lands in at least one of the three lists.
     */
    public final List<LineupsPlayerRow> getStarterRows(List<LineupMember> lineupMembers) {
        List<LineupsPlayerRow> rows = new ArrayList<>();
        for (LineupMember lineupMember : lineupMembers) {
            if (lineupMember != null) {
                if (!lineupMember.role.isSubstitute() && !lineupMember.role.isManager()) {
                    rows.add(new LineupsPlayerRow(lineupMember));
                }
            }
        }
        return rows;
    }

    public final List<LineupsPlayerRow> getSubstituteRows(List<LineupMember> lineupMembers) {
        List<LineupsPlayerRow> rows = new ArrayList<>();
        for (LineupMember lineupMember : lineupMembers) {
            if (lineupMember != null) {
                if (lineupMember.role.isSubstitute()) {
                    rows.add(new LineupsPlayerRow(lineupMember));
                }
            }
        }
        return rows;
    }

    /**
     * Draws the second team's lineup and sets homeSelected to false. The header always carries
     * both teams, so only the member list, formation and pitch side flag differ from
     * showAwayLineup.
     */
    public void showHomeLineup(PageAdName pageAdName) {
        homeSelected = false;
        List<ViewMarker> rows = new ArrayList<>();
        rows.add(new LineupsHeaderRow(lineupsContent.firstTeam, lineupsContent.secondTeam));
        rows.add(new LineupsTitleRow(LineupsTitleRow.Section.STARTERS, spaceOutText(lineupsContent.secondTeamFormation)));
        // One positioned member is enough to add the pitch row. If every member has
        // PitchPosition.NONE, the list goes straight from the title to the player rows.
        boolean hasPitchPositions = false;
        for (LineupMember lineupMember : lineupsContent.secondTeamMembers) {
            if (lineupMember.pitchPosition != PitchPosition.NONE) {
                hasPitchPositions = true;
            }
        }
        if (hasPitchPositions) {
            // The false flag is the side value PitchViewHolder copies into the widget and passes
            // to each PlayerWidget through setHome.
            rows.add(new LineupsPitchRow(lineupsContent.secondTeamMembers, false));
        }
        rows.addAll(getStarterRows(lineupsContent.secondTeamMembers));
        List<LineupsPlayerRow> substituteRows = getSubstituteRows(lineupsContent.secondTeamMembers);
        // The substitutes heading appears only when there is at least one substitute, so an empty
        // bench adds neither title nor rows.
        if (!substituteRows.isEmpty()) {
            rows.add(new LineupsTitleRow(LineupsTitleRow.Section.SUBSTITUTES));
        }
        rows.addAll(substituteRows);
        List<LineupsPlayerRow> managerRows = getManagerRows(lineupsContent.secondTeamMembers);
        if (!managerRows.isEmpty()) {
            rows.add(new LineupsTitleRow(LineupsTitleRow.Section.MANAGER));
            rows.addAll(managerRows);
        }
        rows.add(new LineupsFooterRow());

        // Ads are mapped over the whole assembled list, so the view receives rows with ads already
        // placed between them.
        MatchTab key = new MatchTab(match, TabType.OTHER);

        List<ViewMarker> viewMarkers = rowBuilder.mapAds(pageAdName, key, rows);
        // With no attached view the built rows are dropped; nothing is kept for a later attach.
        if (hasView()) {
            view.showLineup(viewMarkers);
        }
    }

    // Puts a dash between the characters, e.g. "442" becomes "4-4-2".
    public final String spaceOutText(String input) {
        // A single character gets no dash, so "4" stays "4"; input that fails isNotEmptyString
        // skips the loop and returns the empty builder's string.
        StringBuilder out = new StringBuilder();
        if (InputUtils.isNotEmptyString(input)) {
            for (int i = 0; i < input.length() - 1; i++) {
                out.append(input.charAt(i));
                out.append("-");
            }
            out.append(input.charAt(input.length() - 1));
        }
        return out.toString();
    }

    /**
     * Mirror of showHomeLineup for the first team, with true as the pitch side flag; it sets
     * homeSelected to true.
     */
    public void showAwayLineup(PageAdName pageAdName) {
        homeSelected = true;
        List<ViewMarker> rows = new ArrayList<>();
        rows.add(new LineupsHeaderRow(lineupsContent.firstTeam, lineupsContent.secondTeam));
        rows.add(new LineupsTitleRow(LineupsTitleRow.Section.STARTERS, spaceOutText(lineupsContent.firstTeamFormation)));
        boolean hasPitchPositions = false;
        for (LineupMember lineupMember : lineupsContent.firstTeamMembers) {
            if (lineupMember.pitchPosition != PitchPosition.NONE) {
                hasPitchPositions = true;
            }
        }
        if (hasPitchPositions) {
            rows.add(new LineupsPitchRow(lineupsContent.firstTeamMembers, true));
        }
        rows.addAll(getStarterRows(lineupsContent.firstTeamMembers));
        List<LineupsPlayerRow> substituteRows = getSubstituteRows(lineupsContent.firstTeamMembers);
        if (!substituteRows.isEmpty()) {
            rows.add(new LineupsTitleRow(LineupsTitleRow.Section.SUBSTITUTES));
        }
        rows.addAll(substituteRows);
        List<LineupsPlayerRow> managerRows = getManagerRows(lineupsContent.firstTeamMembers);
        // The manager rows are added after the if here. The list still matches showHomeLineup's,
        // because adding an empty list adds nothing.
        if (!managerRows.isEmpty()) {
            rows.add(new LineupsTitleRow(LineupsTitleRow.Section.MANAGER));
        }
        rows.addAll(managerRows);
        rows.add(new LineupsFooterRow());

        MatchTab key = new MatchTab(match, TabType.OTHER);
        List<ViewMarker> viewMarkers = rowBuilder.mapAds(pageAdName, key, rows);
        if (hasView()) {
            view.showLineup(viewMarkers);
        }
    }
}
