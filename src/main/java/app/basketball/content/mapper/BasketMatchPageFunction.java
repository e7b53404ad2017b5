/*
 * Converts a wrapped basketball match response into the match page model, as an RxJava Function
 * whose shared object is exposed as instance. apply first rejects input that lacks the match, area
 * or competition by returning BasketMatchPageContent.EMPTY. It then fills each page section on its
 * own: header, csb, team stats, player stats, standings tables, head-to-head and forms. Each
 * section starts from an empty sentinel or placeholder and is swapped out only when its source
 * data is present, so one missing section never blocks the others. The mapping of single pieces is
 * handed to BasketMatchMapper, BasketTeamFormMapper and ContentMapper.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.basketball.match.BasketCsb;
import com.evtedor.livescores.data.entities.basketball.match.BasketLineup;
import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.basketball.match.BasketStatTeam;
import com.evtedor.livescores.data.entities.basketball.match.DataBasketMatch;
import com.evtedor.livescores.data.entities.basketball.tables.BasketTables;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketFormAwayContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketFormHomeContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchHeadToHeadContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import app.basket.mapper.BasketTeamFormMapper;
import app.content.mapper.ContentMapper;
import app.datetime.InputUtils;
import app.mapper.basket.BasketMatchMapper;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class BasketMatchPageFunction implements Function<ResponseWrapper<DataBasketMatch>, BasketMatchPageContent> {
    /**
     * Shared object to pass to map operators; the class has no other fields, so reusing one object
     * keeps nothing from one call to the next.
     */
    public static final BasketMatchPageFunction instance = new BasketMatchPageFunction();

    @Override
    public BasketMatchPageContent apply(ResponseWrapper<DataBasketMatch> dataMatch) {
        // The match, its area and its competition are all needed to build the header, so a
        // response missing any of them yields the EMPTY page rather than a partial one; missing
        // stats, tables or forms alone do not trigger this.
        if (dataMatch == null || dataMatch.data == null || dataMatch.data.basketMatch == null
                || (dataMatch.data.area == null) || (dataMatch.data.competition == null)) {
            return BasketMatchPageContent.EMPTY;
        }

        // Placeholder header, kept only when BasketMatchMapper returns null: blank strings, EMPTY
        // competition and teams, EMPTY score, PRE_MATCH_TODAY status and a zero final argument.
        BasketMatchContent basketMatchContent = new BasketMatchContent("", "", "", "", "",
                BasketCompetitionContent.EMPTY, null, BasketTeamContent.EMPTY, BasketTeamContent.EMPTY, "",
                BasketMatchScore.EMPTY, BasketMatchStatus.PRE_MATCH_TODAY, "", 0);
        // Default csb with an empty url and a 0.0 ratio; a response csb whose url fails
        // isNotEmptyString keeps this default, even if its ratio is set.
        BasketCsb basketCsb = new BasketCsb("", 0.0f);
        ArrayList<BasketStatTeamContent> basketStatTeamContents = new ArrayList<>();
        BasketStatPlayerTeamsContent basketStatPlayerTeamsContent = BasketStatPlayerTeamsContent.EMPTY;
        // Raw list because it ends up holding whatever ContentMapper.toBasketTableContent returns;
        // it stays empty unless at least one table row is produced.
        ArrayList tables = new ArrayList<>();
        BasketMatchFormContent basketMatchFormContent = BasketMatchFormContent.EMPTY_FORM;
        BasketMatchHeadToHeadContent basketMatchHeadToHeadContent = BasketMatchHeadToHeadContent.EMPTY_H2H;
        // No step in this method assigns a predictor, so every page returned here carries
        // PredictorContent.EMPTY.
        PredictorContent predictorContent = PredictorContent.EMPTY;

        // basket match
        if (dataMatch.data != null) {
            // Area and competition were checked non-null by the guard above, so the mapper always
            // receives all three inputs.
            BasketMatchContent temp = BasketMatchMapper.toMatchContentWithArea(dataMatch.data.basketMatch,
                    dataMatch.data.area, dataMatch.data.competition);
            if (temp != null) basketMatchContent = temp;
        }

        // basket csb
        if (dataMatch.data != null && dataMatch.data.basketCsb != null
                && InputUtils.isNotEmptyString(dataMatch.data.basketCsb.url)) {
            basketCsb = new BasketCsb(dataMatch.data.basketCsb.url,
                    dataMatch.data.basketCsb.ratio);
        }

        // content stat players
        if (dataMatch.data != null && dataMatch.data.basketStatPlayer != null
                && dataMatch.data.basketStatPlayer.statTeamA != null
                && dataMatch.data.basketStatPlayer.statTeamB != null) {
            // Player stats are built only when both sides' stat blocks exist; if either side is
            // missing, the page keeps BasketStatPlayerTeamsContent.EMPTY. Names start empty and
            // are copied only from the match teams that are present.
            String homeTeamName = "";
            String homeTeamTlaName = "";
            String awayTeamName = "";
            String awayTeamTlaName = "";
            if (dataMatch.data.basketMatch != null) {
                if (dataMatch.data.basketMatch.homeTeam != null) {
                    homeTeamName = dataMatch.data.basketMatch.homeTeam.name;
                    homeTeamTlaName = dataMatch.data.basketMatch.homeTeam.tlaName;
                }
                if (dataMatch.data.basketMatch.awayTeam != null) {
                    awayTeamName = dataMatch.data.basketMatch.awayTeam.name;
                    awayTeamTlaName = dataMatch.data.basketMatch.awayTeam.tlaName;
                }
            }

            // The lineup is optional: when it or a side's lineup is absent, toPlayerContents
            // receives null for that side's players.
            BasketLineup basketLineup = null;
            if (dataMatch.data != null)
                basketLineup = dataMatch.data.basketLineup;

            ArrayList<BasketStatPlayerContent> statPlayerTeamAContents = new ArrayList<>();
            ArrayList<BasketStatPlayerContent> statPlayerTeamBContents = new ArrayList<>();

            // Each name goes through isNotEmptyString, and any value it rejects is replaced by an
            // empty string before it reaches the content.
            String homeTeamNameTemp = InputUtils.isNotEmptyString(homeTeamName) ? homeTeamName : "";
            String homeTeamTlaNameTemp = InputUtils.isNotEmptyString(homeTeamTlaName) ? homeTeamTlaName : "";
            String awayTeamNameTemp = InputUtils.isNotEmptyString(awayTeamName) ? awayTeamName : "";
            String awayTeamTlaNameTemp = InputUtils.isNotEmptyString(awayTeamTlaName) ? awayTeamTlaName : "";

            // Team A is paired with lineupTeamA and the home names, and team B with lineupTeamB
            // and the away names; the pairing rests only on argument position in the constructor
            // below.
            statPlayerTeamAContents = BasketTeamFormMapper.toPlayerContents(
                    dataMatch.data.basketStatPlayer.statTeamA,
                    (basketLineup != null && basketLineup.lineupTeamA != null) ? basketLineup.lineupTeamA.players : null);
            statPlayerTeamBContents = BasketTeamFormMapper.toPlayerContents(
                    dataMatch.data.basketStatPlayer.statTeamB,
                    (basketLineup != null && basketLineup.lineupTeamB != null) ? basketLineup.lineupTeamB.players : null);

            BasketStatPlayerTeamsContent temp = new BasketStatPlayerTeamsContent(
                    homeTeamNameTemp,
                    homeTeamTlaNameTemp,
                    awayTeamNameTemp,
                    awayTeamTlaNameTemp,
                    statPlayerTeamAContents,
                    statPlayerTeamBContents
            );
            if (temp != null) basketStatPlayerTeamsContent = temp;
        }

        // basket stat team
        BasketStatTeamContent.Type statType = BasketStatTeamContent.Type.UNKNOWN;
        // One BasketStatTeamContent is added per input entry, in input order, whatever its type
        // string; both team values pass through unchanged.
        if (dataMatch.data != null && dataMatch.data.statsTeam != null) {
            for (BasketStatTeam s : dataMatch.data.statsTeam) {
                // Reset on each pass, so an entry with an empty type gets UNKNOWN rather than the
                // previous entry's type.
                statType = BasketStatTeamContent.Type.UNKNOWN;
                if (InputUtils.isNotEmptyString(s.type)) {
                    // A String switch matches with equals, so case counts: "3points_accuracy" maps
                    // to THREE_POINTS_ACCURACY, while "3Points_accuracy" or an unlisted key such
                    // as "dunks" falls to UNKNOWN. The default label sits mid-switch, but Java
                    // still tries every case label first, so fouls, assists and hs_rebounds below
                    // it still match.
                    switch (s.type) {
                        case "blocks":
                            statType = BasketStatTeamContent.Type.BLOCKS;
                            break;
                        case "2points_successful":
                            statType = BasketStatTeamContent.Type.TWO_POINTS_SUCCESSFUL;
                            break;
                        case "free_throws_successful":
                            statType = BasketStatTeamContent.Type.FREE_THROWS_SUCCESSFUL;
                            break;
                        case "turnovers":
                            statType = BasketStatTeamContent.Type.TURNOVERS;
                            break;
                        case "3points_successful":
                            statType = BasketStatTeamContent.Type.THREE_POINTS_SUCCESSFUL;
                            break;
                        case "steals":
                            statType = BasketStatTeamContent.Type.STEALS;
                            break;
                        case "2points_accuracy":
                            statType = BasketStatTeamContent.Type.TWO_POINTS_ACCURACY;
                            break;
                        case "3points_attempts":
                            statType = BasketStatTeamContent.Type.THREE_POINTS_ATTEMPTS;
                            break;
                        case "free_throws_attempts":
                            statType = BasketStatTeamContent.Type.FREE_THROWS_ATTEMPTS;
                            break;
                        case "rebounds":
                            statType = BasketStatTeamContent.Type.REBOUNDS;
                            break;
                        case "3points_accuracy":
                            statType = BasketStatTeamContent.Type.THREE_POINTS_ACCURACY;
                            break;
                        case "free_throws_accuracy":
                            statType = BasketStatTeamContent.Type.FREE_THROWS_ACCURACY;
                            break;
                        case "2points_attempts":
                            statType = BasketStatTeamContent.Type.TWO_POINTS_ATTEMPTS;
                            break;
                        default:
                            statType = BasketStatTeamContent.Type.UNKNOWN;
                            break;
                        case "fouls":
                            statType = BasketStatTeamContent.Type.FOULS;
                            break;
                        case "assists":
                            statType = BasketStatTeamContent.Type.ASSISTS;
                            break;
                        case "hs_rebounds":
                            statType = BasketStatTeamContent.Type.HS_REBOUNDS;
                            break;
                    }
                }
                // Unknown types are still added, so consumers must handle UNKNOWN entries; the
                // list length always equals the size of statsTeam.
                basketStatTeamContents.add(
                        new BasketStatTeamContent(
                                statType,
                                s.teamAValue,
                                s.teamBValue
                        )
                );
            }
        }

        // tables
        ArrayList basketRows = new ArrayList<>();
        // Tables need a non-empty table list and the match, whose team uuids are passed along to
        // each table's mapping.
        if (dataMatch.data != null && dataMatch.data.basketTables != null && !dataMatch.data.basketTables.isEmpty()
                && dataMatch.data.basketMatch != null) {


            List<BasketTables> basketContents =
                    ((dataMatch.data != null)) ? dataMatch.data.basketTables : null;

            BasketMatch basketMatch = (dataMatch.data != null) ? dataMatch.data.basketMatch : null;

            // Holds the home uuid, then the away uuid. A missing team is skipped, so the list has
            // zero, one or two entries, and a present team's uuid is added even when it is null.
            ArrayList<String> uuidTeams = new ArrayList<>();
            if (basketMatch != null) {
                if (basketMatch.homeTeam != null) uuidTeams.add(basketMatch.homeTeam.uuid);
                if (basketMatch.awayTeam != null) uuidTeams.add(basketMatch.awayTeam.uuid);
            }

            List content = new ArrayList<>();
            if (basketContents != null) {
                for (BasketTables c : basketContents) {
                    // One mapped entry per table, in order, each given the same uuidTeams list; a
                    // response with two tables leaves basketRows with two entries.
                    content.add(ContentMapper.toBasketTableContent(c, uuidTeams));
                }
            }

            basketRows.addAll(content);
        }

        // Swaps in the collected rows only when there is at least one; otherwise the initial empty
        // list stays.
        if (basketRows.size() > 0) tables = basketRows;


        // h2h
        BasketMatchHeadToHeadContent basketMatchHeadToHeadContenttemp = BasketMatchHeadToHeadContent.EMPTY_H2H;
        // Head-to-head is built whenever its block exists, even with no matches or team summaries.
        // In that case it carries empty names, zero wins and an empty match list rather than
        // EMPTY_H2H.
        if (dataMatch.data != null && dataMatch.data.basketHeadToHead != null) {
            ArrayList<BasketMatchContent> matchContent = new ArrayList<>();
            if (dataMatch.data.basketHeadToHead.matches != null) {
                // Each past match is mapped with toMatchContent, without area or competition, in
                // the order received.
                for (BasketMatch match : dataMatch.data.basketHeadToHead.matches) {
                    matchContent.add(BasketMatchMapper.toMatchContent(match));
                }
            }

            String homeUuid = "";
            String homeName = "";
            String awayUuid = "";
            String awayName = "";

            // Uuids and names are filled only when both teams are present; with one side missing,
            // both sides stay empty.
            if (dataMatch.data.basketMatch != null && dataMatch.data.basketMatch.homeTeam != null
                    && dataMatch.data.basketMatch.awayTeam != null) {
                homeUuid = dataMatch.data.basketMatch.homeTeam.uuid;
                homeName = dataMatch.data.basketMatch.homeTeam.name;
                awayUuid = dataMatch.data.basketMatch.awayTeam.uuid;
                awayName = dataMatch.data.basketMatch.awayTeam.name;
            }

            // Each win count falls back to 0 when that side's summary is absent; for example,
            // teamHome with win 3 and a null teamAway give 3 and 0.
            int homeWins = (dataMatch.data != null && dataMatch.data.basketHeadToHead != null &&
                    dataMatch.data.basketHeadToHead.teamHome != null) ?
                    dataMatch.data.basketHeadToHead.teamHome.win :
                    0;
            int awayWins = (dataMatch.data != null && dataMatch.data.basketHeadToHead != null &&
                    dataMatch.data.basketHeadToHead.teamAway != null) ?
                    dataMatch.data.basketHeadToHead.teamAway.win :
                    0;

            List<BasketMatchContent> basketMatchContents = new ArrayList<>();

            String homeUuidTemp = InputUtils.isNotEmptyString(homeUuid) ? homeUuid : "";
            String homeNameTemp = InputUtils.isNotEmptyString(homeName) ? homeName : "";
            String awayUuidTemp = InputUtils.isNotEmptyString(awayUuid) ? awayUuid : "";
            String awayNameTemp = InputUtils.isNotEmptyString(awayName) ? awayName : "";

            // Both branches give an empty or filled list; matchContent is used when it has
            // entries.
            basketMatchContents = (matchContent.size() > 0) ? matchContent : basketMatchContents;

            basketMatchHeadToHeadContenttemp = new BasketMatchHeadToHeadContent(
                    homeUuidTemp,
                    homeNameTemp,
                    awayUuidTemp,
                    awayNameTemp,
                    homeWins,
                    awayWins,
                    basketMatchContents
            );
        }
        // Identity check against the sentinel: it differs only when a new object was built above,
        // which happens exactly when basketHeadToHead was present.
        if (basketMatchHeadToHeadContenttemp != BasketMatchHeadToHeadContent.EMPTY_H2H)
            basketMatchHeadToHeadContent = basketMatchHeadToHeadContenttemp;

        // forms
        String homeTeamUuid = "";
        String homeTeamName = "";
        String awayTeamUuid = "";
        String awayTeamName = "";
        // Form header fields need both teams present. Each side is filled only if its name passes
        // isNotEmptyString, so a team with a blank name also keeps an empty uuid.
        if (dataMatch.data != null && dataMatch.data.basketMatch != null &&
                dataMatch.data.basketMatch.homeTeam != null && dataMatch.data.basketMatch.awayTeam != null) {

            if (InputUtils.isNotEmptyString(dataMatch.data.basketMatch.homeTeam.name)) {
                // A team with a name but a null uuid keeps the empty uuid.
                homeTeamUuid = (dataMatch.data.basketMatch.homeTeam.uuid != null)
                        ? dataMatch.data.basketMatch.homeTeam.uuid.toString() : "";
                homeTeamName = dataMatch.data.basketMatch.homeTeam.name;
            }
            if (InputUtils.isNotEmptyString(dataMatch.data.basketMatch.awayTeam.name)) {
                awayTeamUuid = (dataMatch.data.basketMatch.awayTeam.uuid != null)
                        ? dataMatch.data.basketMatch.awayTeam.uuid.toString() : "";
                awayTeamName = dataMatch.data.basketMatch.awayTeam.name;
            }
        }

        // form home
        BasketFormHomeContent formHome = BasketFormHomeContent.EMPTY_FORM;
        // The home form object is created as soon as the home block exists. Each of its four slots
        // is filled only from a non-null source, otherwise it keeps whatever the no-arg
        // constructor sets.
        if (dataMatch.data != null && dataMatch.data.basketForms != null &&
                dataMatch.data.basketForms.basketFormsTypeHome != null) {

            formHome = new BasketFormHomeContent();

            if (dataMatch.data.basketForms.basketFormsTypeHome != null &&
                    dataMatch.data.basketForms.basketFormsTypeHome.allCompetitions != null) {
                // Slot order is first all competitions, second competition, third
                // allCompetitionsHome, fourth competitionHome; the away block below mirrors it
                // with its Away variants.
                formHome.formFirst =
                        BasketTeamFormMapper.toTeamFormContent(dataMatch.data.basketForms.
                                basketFormsTypeHome.allCompetitions);
            }

            if (dataMatch.data.basketForms.basketFormsTypeHome != null &&
                dataMatch.data.basketForms.basketFormsTypeHome.competition != null) {
                formHome.formSecond =
                        BasketTeamFormMapper.toTeamFormContent(dataMatch.data.basketForms.
                                basketFormsTypeHome.competition);
            }

            if (dataMatch.data.basketForms.basketFormsTypeHome != null &&
                dataMatch.data.basketForms.basketFormsTypeHome.allCompetitionsHome != null) {
                formHome.formThird =
                        BasketTeamFormMapper.toTeamFormContent(dataMatch.data.basketForms.
                                basketFormsTypeHome.allCompetitionsHome);
            }

            if (dataMatch.data.basketForms.basketFormsTypeHome != null &&
                dataMatch.data.basketForms.basketFormsTypeHome.competitionHome != null) {
                formHome.formFourth =
                        BasketTeamFormMapper.toTeamFormContent(dataMatch.data.basketForms.
                                basketFormsTypeHome.competitionHome);
            }
        }

        // form away
        BasketFormAwayContent formAway = BasketFormAwayContent.EMPTY_FORM;
        if (dataMatch.data != null && dataMatch.data.basketForms != null &&
                dataMatch.data.basketForms.basketFormsTypeAway != null) {

            formAway = new BasketFormAwayContent();

            if (dataMatch.data.basketForms.basketFormsTypeAway != null &&
                    dataMatch.data.basketForms.basketFormsTypeAway.allCompetitions != null) {
                formAway.formFirst =
                        BasketTeamFormMapper.toTeamFormContent(dataMatch.data.basketForms.
                                basketFormsTypeAway.allCompetitions);
            }

            if (dataMatch.data.basketForms.basketFormsTypeAway != null &&
                    dataMatch.data.basketForms.basketFormsTypeAway.competition != null) {
                formAway.formSecond =
                        BasketTeamFormMapper.toTeamFormContent(dataMatch.data.basketForms.
                                basketFormsTypeAway.competition);
            }

            if (dataMatch.data.basketForms.basketFormsTypeAway != null &&
                    dataMatch.data.basketForms.basketFormsTypeAway.allCompetitionsAway != null) {
                formAway.formThird =
                        BasketTeamFormMapper.toTeamFormContent(dataMatch.data.basketForms.
                                basketFormsTypeAway.allCompetitionsAway);
            }

            if (dataMatch.data.basketForms.basketFormsTypeAway != null &&
                    dataMatch.data.basketForms.basketFormsTypeAway.competitionAway != null) {
                formAway.formFourth =
                        BasketTeamFormMapper.toTeamFormContent(dataMatch.data.basketForms.
                                basketFormsTypeAway.competitionAway);
            }
        }

        BasketMatchFormContent basketFormMatchTeam = BasketMatchFormContent.EMPTY_FORM;
        // The form section needs both sides: if only one side's block exists, nothing is built and
        // the page keeps EMPTY_FORM. Identity comparison works because formHome and formAway are
        // either the sentinel itself or a newly created object.
        if (formHome != BasketFormHomeContent.EMPTY_FORM &&
                formAway != BasketFormAwayContent.EMPTY_FORM) {
            // Argument order is uuids first, then names, then forms; uuids and names may still be
            // empty strings from the checks above.
            basketFormMatchTeam = new BasketMatchFormContent(
                    homeTeamUuid,
                    awayTeamUuid,
                    homeTeamName,
                    awayTeamName,
                    formHome,
                    formAway
            );
        }

        if (basketFormMatchTeam != BasketMatchFormContent.EMPTY_FORM)
            basketMatchFormContent = basketFormMatchTeam;

        // Each argument is either produced above or left at its initial default; the trailing 0
        // and null are fixed in this method.
        return new BasketMatchPageContent(
                basketMatchContent,
                basketCsb,
                basketStatTeamContents,
                basketStatPlayerTeamsContent,
                tables,
                basketMatchFormContent,
                basketMatchHeadToHeadContent,
                predictorContent,
                0,
                null
        );
    }
}
