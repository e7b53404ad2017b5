/*
 * Converts a wrapped basketball team response into one BasketTeamPageContent for the team page, as
 * an RxJava mapping function. apply walks the response one section at a time: team header,
 * seasons, standings tables, results and fixtures, competitions, recent form and squad. Each
 * section fills its own local list or value only when that section is non-null. BasketMatchMapper
 * converts the matches and ContentMapper converts the tables; this mapper then overwrites each
 * result and fixture match's competition with its group's key and name. Most missing text becomes
 * "", and every list handed to the result is non-null.
 */
package app.basketball.content.mapper;

import app.content.mapper.ContentMapper;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.mapper.basket.BasketMatchMapper;
import com.evtedor.livescores.data.entities.basketball.competition.BasketCompetitionDetail;
import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.basketball.player.BasketPlayers;
import com.evtedor.livescores.data.entities.basketball.tables.BasketTables;
import com.evtedor.livescores.data.entities.basketball.tables.BasketTeamTables;
import com.evtedor.livescores.data.entities.basketball.team.BasketFixtures;
import com.evtedor.livescores.data.entities.basketball.team.BasketResults;
import com.evtedor.livescores.data.entities.basketball.team.DataBasketTeam;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.competition.Season;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BasketTeamPageMapper implements Function {

    /**
     * apply keeps all of its working state in local variables, so this one shared instance serves
     * every call.
     */
    public static final BasketTeamPageMapper INSTANCE = new BasketTeamPageMapper();

    @Override
    public Object apply(Object o) {
        // The cast checks only the raw ResponseWrapper type. A null input passes the cast and
        // skips every section below, giving a page with BasketTeamContent.EMPTY,
        // BasketTeamFormContent.EMPTY and empty lists.
        ResponseWrapper<DataBasketTeam> wrapper = (ResponseWrapper<DataBasketTeam>)o;
        List<SeasonContent> seasonContent = new ArrayList<>();

        // Raw list, because it holds whatever ContentMapper.toBasketTableContent returns.
        List tables = new ArrayList<>();
        List<BasketMatchContent> results = new ArrayList<>();
        List<BasketMatchContent> fixtures = new ArrayList<>();
        List<BasketCompetitionContent> competitionContentList = new ArrayList<>();

        BasketTeamFormContent formContent = BasketTeamFormContent.EMPTY;

        BasketTeamContent teamContent = BasketTeamContent.EMPTY;

        List<BasketSquadPlayer> squadList = new ArrayList<>();
        // Each team string that InputUtils.isNotEmptyString rejects becomes "". For example, a
        // team with a uuid and a name but no tlaName gets "" as its tlaName.
        if (wrapper!=null&&wrapper.data!=null&&wrapper.data.team!=null) {

            teamContent = new BasketTeamContent(
                    InputUtils.isNotEmptyString(wrapper.data.team.uuid)?wrapper.data.team.uuid:"",//String key
                    InputUtils.isNotEmptyString(wrapper.data.team.name)?wrapper.data.team.name:"",//String name
                    InputUtils.isNotEmptyString(wrapper.data.team.tlaName)?wrapper.data.team.tlaName:"");//String tlaName
        }

        // Seasons keep their response order. Each one gets "" as its first argument, and a
        // rejected uuid or name falls back to "".
        if (wrapper!=null&&wrapper.data!=null&&wrapper.data.seasons!=null) {
            for (Season season: wrapper.data.seasons) {
                seasonContent.add(new SeasonContent("",
                        InputUtils.isNotEmptyString(season.uuid)?season.uuid:"",//String key
                        InputUtils.isNotEmptyString(season.name)?season.name:""));
            }
        }

        if (wrapper!=null&&wrapper.data!=null&&wrapper.data.tables!=null) {

            // usedTeams starts with the page team's uuid when there is one. The same list instance
            // is passed to every table conversion below, so anything ContentMapper reads from it
            // or adds to it carries over from one table to the next.
            List<String> usedTeams = new ArrayList<>();

            if(wrapper.data.team!=null && InputUtils.isNotEmptyString(wrapper.data.team.uuid)){
                usedTeams.add(wrapper.data.team.uuid);
            }

            // Each group with a non-null inner list adds one entry per BasketTables. The entries
            // are flattened into a single list in group order, and null groups are skipped.
            tables = new ArrayList<>();
            for (BasketTeamTables t:wrapper.data.tables) {
                if (t!=null&&t.tables!=null) {
                    for (BasketTables basketTable: t.tables) {
                        tables.add(ContentMapper.toBasketTableContent(basketTable,usedTeams));
                    }
                }
            }
        }

        // Results and fixtures are built the same way. Every match in each non-null group is
        // converted, then given a competition stub that carries only the group's uuid and name,
        // with "" as the third field, AreaContent.EMPTY, a new empty list, false and null. For
        // example, result groups of 3 and 2 matches give 5 results, in group order.
        if (wrapper!=null&&wrapper.data!=null&&wrapper.data.basketTeamMatches!=null) {
            if (wrapper.data.basketTeamMatches.resultsMatches!=null) {
                for (BasketResults basketResults: wrapper.data.basketTeamMatches.resultsMatches) {
                    if (basketResults!=null) {
                        for (BasketMatch basketMatch: basketResults.resultsMatches) {
                            BasketMatchContent matchContent = BasketMatchMapper.toMatchContent(basketMatch);
                            // This assignment replaces any competition that
                            // BasketMatchMapper.toMatchContent set, so the match takes its group's
                            // key and name.
                            matchContent.competition =  new BasketCompetitionContent(
                                    InputUtils.isNotEmptyString(basketResults.uuid)?basketResults.uuid:"",
                                    InputUtils.isNotEmptyString(basketResults.name)?basketResults.name:"",
                                    "", AreaContent.EMPTY,new ArrayList<>(),false,null);
                            results.add(matchContent);
                        }
                    }
                }
            }
            // Mirrors the results loop above, but reads fixturesMatches and fills the fixtures
            // list.
            if (wrapper.data.basketTeamMatches.fixturesMatches!=null) {
                for (BasketFixtures basketFixtures: wrapper.data.basketTeamMatches.fixturesMatches) {
                    if (basketFixtures!=null) {
                        for (BasketMatch basketMatch: basketFixtures.fixturesMatches) {
                            BasketMatchContent matchContent = BasketMatchMapper.toMatchContent(basketMatch);
                            matchContent.competition =  new BasketCompetitionContent(
                                    InputUtils.isNotEmptyString(basketFixtures.uuid)?basketFixtures.uuid:"",
                                    InputUtils.isNotEmptyString(basketFixtures.name)?basketFixtures.name:"",
                                    "",  AreaContent.EMPTY ,new ArrayList<>(),false,null);
                            fixtures.add(matchContent);
                        }
                    }
                }
            }
        }

        // Adds one competition entry per basketRalneVex item, in response order. An item with no
        // area gets AreaContent.EMPTY as its country.
        if (wrapper!=null&&wrapper.data!=null&&wrapper.data.basketRalneVex!=null) {
            for (BasketCompetitionDetail basketDetail: wrapper.data.basketRalneVex) {
                AreaContent country = AreaContent.EMPTY;
                if (basketDetail.area!=null) {
                    // Unlike the other fields in this mapper, a rejected area uuid or name becomes
                    // null here, not "".
                    country = new AreaContent("",
                            (InputUtils.isNotEmptyString(basketDetail.area.uuid)?
                                    basketDetail.area.uuid:null),
                            (InputUtils.isNotEmptyString(basketDetail.area.name)?
                                    basketDetail.area.name:null),
                            false, null, null);
                }
                competitionContentList.add(new BasketCompetitionContent(
                        InputUtils.isNotEmptyString(basketDetail.uuid)?basketDetail.uuid:"",//String key
                        InputUtils.isNotEmptyString(basketDetail.name)?basketDetail.name:"",
                        "", country,new ArrayList<>(), false, null));
            }
        }

        // Form is built only when basketFormTeam is present; otherwise formContent stays
        // BasketTeamFormContent.EMPTY. A present form with a null matches list still yields a
        // content object, with an empty match list and the serie text or "".
        if (wrapper!=null&&wrapper.data!=null&&wrapper.data.basketFormTeam!=null) {
            List<BasketMatchContent> form = new ArrayList<>();
            if (wrapper.data.basketFormTeam.matches!=null) {
                for (BasketMatch m: wrapper.data.basketFormTeam.matches) {
                    form.add(BasketMatchMapper.toMatchContent(m));
                }
            }
            formContent = new BasketTeamFormContent(
                    InputUtils.isNotEmptyString(wrapper.data.basketFormTeam.serie)?
                            wrapper.data.basketFormTeam.serie:"",
                    form.size()>0?form:new ArrayList<>());
        }

        // The squad is mapped only when basketSquad is non-null.
        if (wrapper!=null&&wrapper.data!=null&&wrapper.data.basketSquad!=null) {
            // An empty squad list adds nothing, so squadList stays empty.
            if (AppUtils.isNotEmpty(wrapper.data.basketSquad)) {
                for (BasketPlayers basketPlayers: wrapper.data.basketSquad) {
                    // Only the first listed position is used. A null position gives an empty
                    // role text.
                    String roleText = basketPlayers.position!=null&&AppUtils.isNotEmpty(Arrays.asList(basketPlayers.position))?basketPlayers.position[0]:"";
                    BasketPlayerContent playerContent = BasketPlayerContent.EMPTY;

                    // A player gets real content only when both uuid and name pass the check. A
                    // player with a uuid but no name, for instance, keeps
                    // BasketPlayerContent.EMPTY but is still added to the squad.
                    if (InputUtils.isNotEmptyString(basketPlayers.basketPlayer.uuid) &&
                            InputUtils.isNotEmptyString(basketPlayers.basketPlayer.name)  ) {
                        playerContent = new BasketPlayerContent(
                                InputUtils.isNotEmptyString(basketPlayers.basketPlayer.uuid)?basketPlayers.basketPlayer.uuid:"",
                                InputUtils.isNotEmptyString(basketPlayers.basketPlayer.name)?basketPlayers.basketPlayer.name:""
                        );
                    }

                    // Role text must match a case exactly, because a String switch compares with
                    // equals. The generic "Guard" and "Forward" share POINT_GUARD and
                    // SMALL_FORWARD with their specific forms. Any other text, such as a lowercase
                    // "center", leaves the role UNDEFINED.
                    BasketSquadPlayer.Position role = BasketSquadPlayer.Position.UNDEFINED;
                    if (InputUtils.isNotEmptyString(roleText)) {
                        switch (roleText) {
                            case "Point Guard": {
                                role = BasketSquadPlayer.Position.POINT_GUARD;
                                break;
                            }
                            case "Shooting Guard": {
                                role = BasketSquadPlayer.Position.SHOOTING_GUARD;
                                break;
                            }
                            case "Guard": {
                                role = BasketSquadPlayer.Position.POINT_GUARD;
                                break;
                            }
                            case "Small Forward": {
                                role = BasketSquadPlayer.Position.SMALL_FORWARD;
                                break;
                            }
                            case "Power Forward": {
                                role = BasketSquadPlayer.Position.POWER_FORWARD;
                                break;
                            }
                            case "Forward": {
                                role = BasketSquadPlayer.Position.SMALL_FORWARD;
                                break;
                            }
                            case "Center": {
                                role = BasketSquadPlayer.Position.CENTER;
                                break;
                            }
                        }
                    }
                    // The shirt number is passed as its String.valueOf text. Games played, points
                    // scored, assists and total rebounds follow in that argument order, also as
                    // String.valueOf text.
                    squadList.add( new BasketSquadPlayer (
                            playerContent,
                            InputUtils.isNotEmptyString(String.valueOf(basketPlayers.number))?String.valueOf(basketPlayers.number):"",
                            role,
                            String.valueOf(basketPlayers.gamesPlayed),
                            String.valueOf(basketPlayers.pointsScored),
                            String.valueOf(basketPlayers.assists),
                            String.valueOf(basketPlayers.totalRebounds)
                    ));
                }
            }
        }

        // Arguments go in the order team, seasons, results, fixtures, tables, competitions, form,
        // squad. A list with items is passed through, and an empty one is swapped for a fresh
        // empty list, so no list in the page is null.
        return new BasketTeamPageContent(
                teamContent,
                seasonContent.size()>0?seasonContent:new ArrayList<SeasonContent>(),//List<SeasonContent>
                results.size()>0?results:new ArrayList<BasketMatchContent>(),//List<BasketMatchContent>
                fixtures.size()>0?fixtures:new ArrayList<BasketMatchContent>(),//List<BasketMatchContent>
                AppUtils.isNotEmpty(tables)?tables:new ArrayList<>(),
                AppUtils.isNotEmpty(competitionContentList)?competitionContentList:new ArrayList<BasketCompetitionContent>(),//List<BasketCompetitionContent>
                formContent!=null?formContent:BasketTeamFormContent.EMPTY,//BasketTeamFormContent
                AppUtils.isNotEmpty(squadList)?squadList:new ArrayList<BasketSquadPlayer>()//List<BasketSquadPlayer>
        );
    }
}
