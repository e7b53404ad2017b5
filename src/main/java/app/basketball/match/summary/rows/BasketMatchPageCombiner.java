/*
 * Merges a match page from the feed with separately loaded predictor content into one new
 * BasketMatchPageContent, acting as an RxJava BiFunction. Each missing section of the feed page is
 * replaced by an empty default, so later code can read those fields without null checks. The
 * betting list is the exception and is passed through as it is. The input page is only read, never
 * changed.
 */
package app.basketball.match.summary.rows;

import com.evtedor.livescores.data.entities.basketball.match.BasketCsb;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchHeadToHeadContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerTeamsContent;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import java.util.ArrayList;
import java.util.List;

public final class BasketMatchPageCombiner implements io.reactivex.functions.BiFunction {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final BasketMatchPageCombiner INSTANCE = new BasketMatchPageCombiner();

    @Override
    public final Object apply(Object obj, Object obj2) {
        BasketMatchPageContent matchPageFromFeed = (BasketMatchPageContent) obj;
        PredictorContent predictorContent = (PredictorContent) obj2;
        BasketCompetitionContent emptyCompetition = BasketCompetitionContent.EMPTY;
        BasketTeamContent emptyTeam = BasketTeamContent.EMPTY;
        BasketMatchStatus preMatchStatus = BasketMatchStatus.PRE_MATCH_TODAY;
        BasketMatchScore emptyScore = BasketMatchScore.EMPTY;
        // Fallback match built on each call from blank strings, the EMPTY competition, team and
        // score constants, a null seventh argument and PRE_MATCH_TODAY status; it is used only
        // when the feed has no match.
        BasketMatchContent emptyMatch = new BasketMatchContent("", "", "", "", "", emptyCompetition, null, emptyTeam, emptyTeam, "", emptyScore, preMatchStatus, "", 0);
        BasketCsb emptyCsb = new BasketCsb("", 0.0f);
        // These lists are created fresh on each call, so no two results share a mutable empty
        // list.
        ArrayList emptyStatTeams = new ArrayList();
        BasketStatPlayerTeamsContent emptyStatPlayerTeams = BasketStatPlayerTeamsContent.EMPTY;
        ArrayList emptyTables = new ArrayList();
        BasketMatchFormContent emptyForm = BasketMatchFormContent.EMPTY;
        BasketMatchHeadToHeadContent emptyHeadToHead = BasketMatchHeadToHeadContent.EMPTY;
        PredictorContent emptyPredictor = PredictorContent.EMPTY;
        BasketMatchContent feedMatch = matchPageFromFeed.basketMatchContent;
        BasketMatchContent matchContent = feedMatch != null ? feedMatch : emptyMatch;
        BasketCsb csb = matchPageFromFeed.basketCsb;
        if (csb == null) {
            csb = emptyCsb;
        }
        List<BasketStatTeamContent> statTeams = matchPageFromFeed.basketStatsContents;
        if (statTeams == null) {
            statTeams = emptyStatTeams;
        }
        BasketStatPlayerTeamsContent statPlayerTeams = matchPageFromFeed.basketStatPlayerTeamsContent;
        if (statPlayerTeams == null) {
            statPlayerTeams = emptyStatPlayerTeams;
        }
        List<BasketTableContent> tables = matchPageFromFeed.basketTableContents;
        // Both null and empty table lists become the fresh empty list; a non-empty list is kept as
        // the same instance.
        if (tables == null || tables.size() <= 0) {
            tables = emptyTables;
        }
        BasketMatchFormContent form = matchPageFromFeed.basketMatchFormContent;
        // A null form becomes the shared EMPTY instance; any other value, EMPTY included, is kept.
        if (form == null || form == emptyForm) {
            form = emptyForm;
        }
        BasketMatchHeadToHeadContent headToHead = matchPageFromFeed.basketMatchHeadToHeadContent;
        if (headToHead == null || headToHead == emptyHeadToHead) {
            headToHead = emptyHeadToHead;
        }
        List<BettingContent> bettings = matchPageFromFeed.bettingContents;
        // The betting list gets no default: a null list reaches the result as null, so readers of
        // the result must check it.
        if (bettings == null) {
            bettings = null;
        }
        // The predictor argument is used as given, whether or not it is EMPTY.
        if (predictorContent == emptyPredictor) {
            predictorContent = emptyPredictor;
        }
        return new BasketMatchPageContent(matchContent, csb, statTeams, statPlayerTeams, tables, form, headToHead, predictorContent, 0, bettings);
    }
}
