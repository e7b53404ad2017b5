/*
 * Turns a match's form data into the ordered row list for the form tab and hands it to the
 * attached view. buildRows stores the match and form and starts with a filter row. It then uses
 * the current filter to pick one form category (overall, home, away or recent) and emits the home
 * team's block, the supplied MPU rows, and the away team's block, using the row helpers above it.
 * The list then goes through rowsProvider.mapAds, and the result reaches the view only if one is
 * attached.
 */
package app.keyevents.delegates;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent;
import com.evtedor.livescores.presentation.ui.football.match.form.row.FormInfosRow;
import com.evtedor.livescores.presentation.ui.football.match.form.row.FormMatchRow;
import com.evtedor.livescores.presentation.ui.football.match.form.row.FormTeamRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow;
import com.evtedor.livescores.presentation.ui.shared.form.row.FormFilterRow;

import app.ads.AdRowMapper;
import app.ads.PageAdName;
import app.analytics.fanout.PageListener;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.datetime.InputUtils;
import app.formfilter.ui.FormFilterAdapter.FilterMode;
import app.helpers.StringHelpers;
import app.matchdetail.nav.ViewMarker;
import app.network.factory.MatchTab;
import app.network.factory.TabType;

import java.util.ArrayList;
import java.util.List;

public class FormListPresenter extends BasePresenter<FormListView> {
    public final AdRowMapper<MatchTab> rowsProvider;
    public final PageListener dataProvider;
    /**
     * Read by buildRows through its ordinal, so it must be set before the buildRows call that
     * should reflect it; it starts as ALL_COMPS_ALL_GAMES.
     */
    public FilterMode filter;
    /**
     * This and matchContent are overwritten with the arguments at the start of every buildRows
     * call.
     */
    public MatchFormContent matchForm;
    public MatchContent matchContent;

    public FormListPresenter(PageListener dataManager, AdRowMapper<MatchTab> adsManager) {
        this.filter = FilterMode.ALL_COMPS_ALL_GAMES;
        this.dataProvider = dataManager;
        this.rowsProvider = adsManager;
    }

    /**
     * Summary row for one team's form category. The label starts with the team name and "(", and
     * the logo and ")" are passed to StringHelpers.appendTwoStrings to finish it. The last
     * argument is the length of the id string, which buildRows also reads one character per match
     * as result labels, so an id of "WWDLW" gives 5.
     */
    public final FormInfosRow createInfosRow(TeamFormContent teamForm) {
        String teamName = StringHelpers.appendTwoStrings(new StringBuilder().append(teamForm.name).append("("), teamForm.logo, ")");
        return new FormInfosRow(teamName, teamForm.code, teamForm.form, teamForm.id.length());
    }

    /**
     * The single result character becomes a one-character string, so 'W' becomes "W"; first is
     * true only for the first match row of a team block.
     */
    public final FormMatchRow createMatchRow(MatchContent matchContent, char resultLabel, boolean first) {
        return new FormMatchRow(matchContent, String.valueOf(resultLabel), first);
    }

    /**
     * Away header row: the away team id fills both of the first two TeamContent slots and the name
     * fills the third, and any id or name that fails InputUtils.isNotEmptyString becomes an empty
     * string; false marks it as not the home side.
     */
    public final FormTeamRow createAwayTeamRow(MatchFormContent matchForm) {
        TeamContent teamContent = new TeamContent(InputUtils.isNotEmptyString(matchForm.awayTeamId) ? matchForm.awayTeamId : "", InputUtils.isNotEmptyString(matchForm.awayTeamId) ? matchForm.awayTeamId : "", InputUtils.isNotEmptyString(matchForm.awayTeamName) ? matchForm.awayTeamName : "", "", TeamContent.Audience.DEFAULT);
        return new FormTeamRow(teamContent, false);
    }

    /**
     * Same construction as createAwayTeamRow but from the home fields, with true marking the home
     * side.
     */
    public final FormTeamRow createHomeTeamRow(MatchFormContent matchForm) {
        TeamContent teamContent = new TeamContent(InputUtils.isNotEmptyString(matchForm.homeTeamId) ? matchForm.homeTeamId : "", InputUtils.isNotEmptyString(matchForm.homeTeamId) ? matchForm.homeTeamId : "", InputUtils.isNotEmptyString(matchForm.homeTeamName) ? matchForm.homeTeamName : "", "", TeamContent.Audience.DEFAULT);
        return new FormTeamRow(teamContent, true);
    }

    /**
     * Row order is filter row, home block, every row of mpuRows, away block; each team block is
     * header, one row per shown match, divider, then summary row. A team block is left out when
     * form, that team's form, or the selected category is null or is the TeamFormContent.EMPTY
     * instance, compared by reference.
     */
    public void buildRows(PageAdName adName, MatchFormContent form, MatchContent matchContent, List<ViewMarker> mpuRows) {
        this.matchContent = matchContent;
        this.matchForm = form;
        // The filter row is always first and is built from matchContent, so it is added even when
        // form is null.
        ArrayList formRows = new ArrayList<>();
        formRows.add(new FormFilterRow(matchContent));
        int gameId;
        int homeId;

        // each filter mode reads its own form category for both teams; ad rows sit between the two team blocks
        switch(this.filter.ordinal()) {
            case 0:
                if (form != null && form.homeForm != null && form.homeForm.overall != null && form.homeForm.overall != TeamFormContent.EMPTY) {
                    formRows.add(this.createHomeTeamRow(form));
                    String homeResults = form.homeForm.overall.id;
                    boolean firstHome = true;

                    // Adds a row per match only while the results string still has a character at
                    // that index, so the count is the smaller of the two: 6 matches with "WWD"
                    // give 3 rows, each match paired with the character at its own index.
                    for(homeId = 0; homeId < form.homeForm.overall.matches.size(); ++homeId) {
                        if(homeResults.length() > homeId) {
                            formRows.add(this.createMatchRow(form.homeForm.overall.matches.get(homeId), homeResults.charAt(homeId), firstHome));
                            // Cleared after the first row is added, so only that row gets first
                            // set to true.
                            firstHome = false;
                        }
                    }

                    // The divider and then the team's summary row close the block.
                    formRows.add(new DividerRow());
                    formRows.add(this.createInfosRow(form.homeForm.overall));
                }
                // Ad rows go between the two team blocks even when either block was skipped.
                formRows.addAll(mpuRows);
                if (form != null && form.awayForm != null && form.awayForm.overall != null && form.awayForm.overall != TeamFormContent.EMPTY) {
                    formRows.add(this.createAwayTeamRow(form));
                    String awayResults = form.awayForm.overall.id;
                    boolean firstAway = true;

                    // Same pairing rule as the home loop: rows stop once the away results string
                    // runs out of characters.
                    for(gameId = 0; gameId < form.awayForm.overall.matches.size(); ++gameId) {
                        if(awayResults.length() > gameId) {
                            formRows.add(this.createMatchRow(form.awayForm.overall.matches.get(gameId), awayResults.charAt(gameId), firstAway));
                            firstAway = false;
                        }
                    }

                    formRows.add(new DividerRow());
                    formRows.add(this.createInfosRow(form.awayForm.overall));
                }
                break;
            case 1:
                // Same block layout as case 0, reading each team's home category instead of
                // overall.
                if(form != null && form.homeForm != null && form.homeForm.home != null && form.homeForm.home != TeamFormContent.EMPTY) {
                    formRows.add(this.createHomeTeamRow(form));

                    String homeResults = form.homeForm.home.id;
                    boolean firstHome = true;

                    for(homeId = 0; homeId < form.homeForm.home.matches.size(); ++homeId) {
                        if(homeResults.length() > homeId) {
                            formRows.add(this.createMatchRow(form.homeForm.home.matches.get(homeId), homeResults.charAt(homeId), firstHome));
                            firstHome = false;
                        }
                    }

                    formRows.add(new DividerRow());
                    formRows.add(this.createInfosRow(form.homeForm.home));
                }

                formRows.addAll(mpuRows);
                if(form != null && form.awayForm != null && form.awayForm.home != null && form.awayForm.home != TeamFormContent.EMPTY) {
                    formRows.add(this.createAwayTeamRow(form));

                    String awayResults = form.awayForm.home.id;
                    boolean firstAway = true;

                    for(gameId = 0; gameId < form.awayForm.home.matches.size(); ++gameId) {
                        if(awayResults.length() > gameId) {
                            formRows.add(this.createMatchRow(form.awayForm.home.matches.get(gameId), awayResults.charAt(gameId), firstAway));
                            firstAway = false;
                        }
                    }

                    formRows.add(new DividerRow());
                    formRows.add(this.createInfosRow(form.awayForm.home));
                }
                break;
            // Same block layout as case 0, reading each team's away category.
            case 2:
                if(form != null && form.homeForm != null && form.homeForm.away != null && form.homeForm.away != TeamFormContent.EMPTY) {
                    formRows.add(this.createHomeTeamRow(form));
                    String homeResults = form.homeForm.away.id;
                    boolean firstHome = true;

                    for (homeId = 0; homeId < form.homeForm.away.matches.size(); ++homeId) {
                        if(homeResults.length() > homeId) {
                            formRows.add(this.createMatchRow(form.homeForm.away.matches.get(homeId), homeResults.charAt(homeId), firstHome));
                            firstHome = false;
                        }
                    }

                    formRows.add(new DividerRow());
                    formRows.add(this.createInfosRow(form.homeForm.away));
                }

                formRows.addAll(mpuRows);
                if(form != null && form.awayForm != null && form.awayForm.away != null && form.awayForm.away != TeamFormContent.EMPTY) {
                    formRows.add(this.createAwayTeamRow(form));
                    String awayResults = form.awayForm.away.id;
                    boolean firstAway = true;

                    for(gameId = 0; gameId < form.awayForm.away.matches.size(); ++gameId) {
                        if(awayResults.length() > gameId) {
                            formRows.add(this.createMatchRow(form.awayForm.away.matches.get(gameId), awayResults.charAt(gameId), firstAway));
                            firstAway = false;
                        }
                    }

                    formRows.add(new DividerRow());
                    formRows.add(this.createInfosRow(form.awayForm.away));
                }
                break;
            // Same block layout as case 0, reading each team's recent category.
            case 3:
                if(form != null && form.homeForm != null && form.homeForm.recent != null && form.homeForm.recent != TeamFormContent.EMPTY) {
                    formRows.add(this.createHomeTeamRow(form));
                    String homeResults = form.homeForm.recent.id;
                    boolean firstHome = true;

                    for(homeId = 0; homeId < form.homeForm.recent.matches.size(); ++homeId) {
                        if(homeResults.length() > homeId) {
                            formRows.add(this.createMatchRow(form.homeForm.recent.matches.get(homeId), homeResults.charAt(homeId), firstHome));
                            firstHome = false;
                        }
                    }

                    formRows.add(new DividerRow());
                    formRows.add(this.createInfosRow(form.homeForm.recent));
                }


                formRows.addAll(mpuRows);
                if(form != null && form.awayForm != null && form.awayForm.recent != null && form.awayForm.recent != TeamFormContent.EMPTY) {
                    formRows.add(this.createAwayTeamRow(form));
                    String awayResults = form.awayForm.recent.id;
                    boolean firstAway = true;

                    for(gameId = 0; gameId < form.awayForm.recent.matches.size(); ++gameId) {
                        if(awayResults.length() > gameId) {
                            formRows.add(this.createMatchRow(form.awayForm.recent.matches.get(gameId), awayResults.charAt(gameId), firstAway));
                            firstAway = false;
                        }
                    }

                    formRows.add(new DividerRow());
                    formRows.add(this.createInfosRow(form.awayForm.recent));
                }
                break;
        }

        // Ads are mapped over the whole list at once, tagged as an OTHER tab for this match;
        // mapAds returns the final marker list.
        MatchTab tab = new MatchTab(matchContent, TabType.OTHER);
        List<ViewMarker> markers = this.rowsProvider.mapAds(adName, tab, formRows);
        // With no attached view the built rows are dropped, while the stored match and form remain
        // set.
        if(this.hasView()) {
            (this.view).showForms(markers);
        }

    }

    /**
     * Nothing to pause here; PaperFormFragment.pauseAds calls this after its own ad pause.
     */
    @Override
    public void pause() {

    }
}
