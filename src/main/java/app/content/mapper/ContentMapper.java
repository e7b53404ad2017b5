/*
 * Converts fetched data entities (teams, basketball matches and standings, predictor responses,
 * areas) into the content objects the screens consume, and adds a few small view and dependency
 * helpers. Every method is static and no state is shared between calls. The list mappers build a
 * new ArrayList and return an empty one for a null input, and blank strings are swapped for ""
 * before they reach a content object. toBasketTableContents runs each entry through
 * toBasketTableContent, and toBasketMatchContents hands each match to BasketMatchMapper.
 */
package app.content.mapper;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.material.appbar.AppBarLayout;
import com.evtedor.livescores.data.entities.basketball.match.BasketMatch;
import com.evtedor.livescores.data.entities.basketball.tables.BasketTable;
import com.evtedor.livescores.data.entities.basketball.tables.BasketTables;
import com.evtedor.livescores.data.entities.football.match.Match;
import com.evtedor.livescores.data.entities.football.table.FilterRankings;
import com.evtedor.livescores.data.entities.football.table.Group;
import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor;
import com.evtedor.livescores.data.entities.predictor.MatchPredictor;
import com.evtedor.livescores.data.entities.predictor.ResultPrediction;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.area.AreaGroup;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import app.core.mvp.BasePresenter;
import app.core.mvp.MvpView;
import app.matchdetail.screen.ScreenListener;
import app.tooltip2.TooltipFactory;
import app.datetime.InputUtils;
import app.di.component.StringTransformer;
import app.di.factory2.BasketModule;
import app.enet.mapping.EnetIdentifierMapper;
import app.enet.mapping.EnetMappingPayload;
import app.mapper.basket.BasketMatchMapper;
import app.explore.content.AreaWrapper;
import app.cache.module.MatchContentFactory;
import app.tables.convert.TableRankingsConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentMapper {

    public ContentMapper() {
    }

    /**
     * A team whose uuid, name or tlaName fails InputUtils.isNotEmptyString gets "" for that field,
     * so each non-null team still produces exactly one BasketTeamContent and null teams are
     * dropped.
     */
    public static List<BasketTeamContent> toTeamContents(List<Team> list) {
        ArrayList<BasketTeamContent> arrayList = new ArrayList<>();
        if (list != null) {
            for (Team team : list) {
                if (team != null) {
                    String uuid = team.uuid;
                    if (!InputUtils.isNotEmptyString(uuid)) {
                        uuid = "";
                    }
                    String name = team.name;
                    if (!InputUtils.isNotEmptyString(name)) {
                        name = "";
                    }
                    String tlaName = team.tlaName;
                    if (!InputUtils.isNotEmptyString(tlaName)) {
                        tlaName = "";
                    }
                    arrayList.add(new BasketTeamContent(uuid, name, tlaName));
                }
            }
        }
        return arrayList;
    }

    /**
     * Each set bit of the mask clears its argument: 1 the match, 2 the area, 4 the competition,
     * 8 the round, 16 the group and 32 the string.
     */
    public static MatchContent mapMatch$default(MatchContentFactory matchContentFactory, Match match, Area area, Competition competition, Round round, Group group, String str, int i, Object obj) {
        // Example: i = 5 (1 + 4) passes null for the match and the competition and keeps the other
        // four arguments; obj is never read.
        if ((i & 1) != 0) {
            match = null;
        }
        if ((i & 2) != 0) {
            area = null;
        }
        if ((i & 4) != 0) {
            competition = null;
        }
        if ((i & 8) != 0) {
            round = null;
        }
        if ((i & 16) != 0) {
            group = null;
        }
        if ((i & 32) != 0) {
            str = null;
        }
        return matchContentFactory.create(match, area, competition, round, group, str);
    }

    /**
     * The match and the mask are ignored and the converter always receives a null match; the cast
     * means the converter passed in must be a TableRankingsConverterImpl or a ClassCastException
     * is thrown.
     */
    public static TableRankingsContent mapRankings$default(TableRankingsConverter tableRankingsConverter, FilterRankings filterRankings, Match match, int i, Object obj) {
        return ((TableRankingsConverter.TableRankingsConverterImpl) tableRankingsConverter).convert(filterRankings, null);
    }

    /**
     * Returns null when the mapper has no payload, the payload has no namesByUuid map, or the map
     * has no entry for str.
     */
    public static final String getTeamName(EnetIdentifierMapper enetIdentifierMapper, String str) {
        EnetMappingPayload enetMappingPayload = enetIdentifierMapper.payload;
        if (enetMappingPayload == null) {
            return null;
        }
        Map<String, String> map = enetMappingPayload.namesByUuid;
        return map == null ? null : map.get(str);
    }

    public static final String getHost(Uri uri) {
        // Uri.getHost() returns null for URIs without an authority, such as relative ones; callers
        // always get a non-null string here.
        String host = uri.getHost();
        return host == null ? "" : host;
    }

    /**
     * height is the collapsed height of the bar, so the divisor equals the total scroll range.
     * Example: height 300 and range 200 give a collapsed height of 100, and a bottom at 200 yields
     * (200 - 100) * 100 / 200 = 50.
     */
    public static float getScrollPercent(AppBarLayout appBarLayout) {
        int height = appBarLayout.getHeight() - appBarLayout.getTotalScrollRange();
        return (float) ((appBarLayout.getBottom() - height) * 100) / (appBarLayout.getHeight() - height);
    }

    /**
     * The view is read once into a local, so the action receives the view seen at that moment;
     * while no view is attached the call does nothing.
     */
    public static final <T extends MvpView> void invokeIfPresent(BasePresenter<T> basePresenter, Function1<? super T, Unit> action) {
        T view = basePresenter.view;
        if (view == null) {
            return;
        }
        action.invoke(view);
    }

    /**
     * The module argument is not read; each call returns a new default tooltip factory.
     */
    public static TooltipFactory createStore(BasketModule module) {
        return new TooltipFactory.DefaultTooltipFactory();
    }

    /**
     * The argument is not read; each call returns a new default screen listener.
     */
    public static ScreenListener createSource(Object module) {
        return new ScreenListener.DefaultScreenListener();
    }

    /**
     * The module argument is not read; each call returns a new upper-case transformer.
     */
    public static StringTransformer createSourceFactory(BasketModule module) {
        return new StringTransformer.UpperCaseTransformer();
    }

    // Areas without the flag come first, then a separator, then flagged areas followed by their own separator.
    public static synchronized List<AreaWrapper> toAreaRows(List<AreaContent> list, boolean useAlternateLayout) {
        ArrayList<AreaWrapper> rows = new ArrayList<>();
        int viewType;
        // Every area row uses the same view type, 3 with the alternate layout and 2 otherwise,
        // while type 4 marks a separator row.
        if (useAlternateLayout) {
            viewType = 3;
        } else {
            viewType = 2;
        }
        // A null or empty list yields no rows at all, not even a separator. Example: [A domestic,
        // B international, C domestic] gives A (first), C, separator, B (first), separator.
        if (list != null && list.size() > 0) {
            boolean isFirst = true;
            for (AreaContent content : list) {
                if (content != null && !content.international) {
                    rows.add(new AreaWrapper(viewType, isFirst, content));
                    isFirst = false;
                }
            }
            // This separator is added whenever the list is non-empty, even if no domestic area was
            // found.
            rows.add(new AreaWrapper(4));
            boolean hasSecondary = false;
            // isFirst and isFirstSecondary flag only the first row of each section, so each
            // section gets its own leading row.
            boolean isFirstSecondary = true;
            for (AreaContent content : list) {
                if (content != null && content.international) {
                    rows.add(new AreaWrapper(viewType, isFirstSecondary, content));
                    hasSecondary = true;
                    isFirstSecondary = false;
                }
            }
            if (hasSecondary) {
                rows.add(new AreaWrapper(4));
            }
        }
        return rows;
    }

    /**
     * Null matches are skipped; every other match is converted by BasketMatchMapper, keeping the
     * input order.
     */
    public static List<BasketMatchContent> toBasketMatchContents(List<BasketMatch> list) {
        ArrayList<BasketMatchContent> arrayList = new ArrayList<>();
        if (list != null) {
            for (BasketMatch basketMatch : list) {
                if (basketMatch != null) {
                    arrayList.add(BasketMatchMapper.toMatchContent(basketMatch));
                }
            }
        }
        return arrayList;
    }

    public static PredictorContent toPredictorContent(ResponseWrapper<DataMatchPredictor> responseWrapper) {
        PredictorContent predictorContent;
        // Any null link among the wrapper, its data or its matchPredictor leads to
        // PredictorContent.EMPTY.
        if (!(responseWrapper == null || responseWrapper.data == null || responseWrapper.data.matchPredictor == null)) {
            MatchPredictor matchPredictor = responseWrapper.data.matchPredictor;
            if (matchPredictor.prediction != null && matchPredictor.prediction.resultPrediction != null) {
                ResultPrediction resultPrediction = matchPredictor.prediction.resultPrediction;
                // A null result prediction falls through to the EMPTY content.
                int away = resultPrediction.awayTeamResultPrediction;
                int home = resultPrediction.homeTeamResultPrediction;
                int draw = resultPrediction.zeroResultPrediction;
                // The first argument is the sum of the three predictions, and the outcomes go in
                // home, draw, away order. Example: home 5, draw 3, away 2 give a total of 10.
                predictorContent = new PredictorContent(away + home + draw, "", "", home, draw, away, null);
                return predictorContent;
            }
        }
        predictorContent = PredictorContent.EMPTY;
        return predictorContent;
    }

    /**
     * list holds team uuids whose rows are flagged as highlighted; a null list highlights nothing.
     */
    public static BasketTableContent toBasketTableContent(BasketTables basketTables, List<String> list) {
        if (basketTables == null) {
            return BasketTableContent.EMPTY;
        }
        // The uuid is kept only if the competition exists and its uuid passes
        // InputUtils.isNotEmptyString, otherwise "".
        String competitionUuid = basketTables.competition != null && InputUtils.isNotEmptyString(basketTables.competition.uuid) ? basketTables.competition.uuid : "";
        Competition competition = basketTables.competition;
        String competitionName;
        if (competition == null) {
            competitionName = "";
        } else {
            competitionName = competition.name;
        }
        AreaGroup areaGroup = basketTables.areaGroup;
        String groupName;
        String groupType;
        if (areaGroup == null) {
            groupType = "";
            groupName = "";
        } else {
            groupName = areaGroup.name;
            groupType = areaGroup.type;
        }
        // The table type stays UNKONWN unless the group type is exactly "league", "division" or
        // "conference"; the match is case-sensitive.
        BasketTableContent.TableType tableType = BasketTableContent.TableType.UNKONWN;
        new ArrayList<>();
        String uuid = InputUtils.isNotEmptyString(competitionUuid) ? competitionUuid : "";
        String name = InputUtils.isNotEmptyString(competitionName) ? competitionName : "";
        if (InputUtils.isNotEmptyString(groupType)) {
            if (groupType.equals("league")) {
                tableType = BasketTableContent.TableType.LEAGUE;
            } else if (groupType.equals("division")) {
                tableType = BasketTableContent.TableType.DIVISION;
            } else if (groupType.equals("conference")) {
                tableType = BasketTableContent.TableType.CONFERENCE;
            }
        }
        String group = groupName != null && InputUtils.isNotEmptyString(groupName) ? groupName : "";
        List<BasketTable> tables = basketTables.tables;
        ArrayList<BasketTableRowContent> rows = new ArrayList<>();
        if (tables != null) {
            for (BasketTable basketTable : tables) {
                if (basketTable != null) {
                    Team team = basketTable.team;
                    // A row is highlighted only when it has a team and that team's uuid appears in
                    // list.
                    boolean highlighted = team != null && list != null ? list.contains(team.uuid) : false;
                    // The numeric counters are turned into strings so the row content holds
                    // display text.
                    String rank = String.valueOf(basketTable.rank);
                    Team rowTeam = basketTable.team;
                    String teamUuid;
                    String teamName;
                    if (rowTeam != null) {
                        teamName = InputUtils.isNotEmptyString(rowTeam.name) ? rowTeam.name : "";
                        teamUuid = String.valueOf(rowTeam.uuid);
                    } else {
                        teamName = "";
                        teamUuid = "";
                    }
                    String played = String.valueOf(basketTable.matchesPlayed);
                    String won = String.valueOf(basketTable.matchesWon);
                    String lost = String.valueOf(basketTable.matchesLost);
                    // The win percentage is shown with three decimals in the default locale, e.g.
                    // 0.6667 becomes "0.667", or "0,667" where a comma is the decimal separator.
                    String winPercentage = String.format("%.3f", Float.valueOf(basketTable.winPercentage));
                    Parcelable.Creator<BasketTableRowContent> creator = BasketTableRowContent.CREATOR;
                    // Each row gets a fixed "0" and a null last argument, whatever the source
                    // table holds.
                    rows.add(new BasketTableRowContent(rank, teamName, teamUuid, played, won, lost, winPercentage, "0", highlighted, null));
                }
            }
        }
        // The fifth field is always "", and the rows keep the order of basketTables.tables with
        // null tables dropped.
        return new BasketTableContent(tableType, uuid, name, group, "", rows);
    }

    public static List<BasketTableContent> toBasketTableContents(List<BasketTables> list) {
        ArrayList<BasketTableContent> arrayList = new ArrayList<>();
        if (list != null) {
            for (BasketTables basketTables : list) {
                // The empty list means no row is highlighted, and a null entry becomes
                // BasketTableContent.EMPTY, so the result always has as many elements as the
                // input.
                arrayList.add(toBasketTableContent(basketTables, Collections.EMPTY_LIST));
            }
        }
        return arrayList;
    }
}
