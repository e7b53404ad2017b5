/*
 * Rebuilds a basketball match page from a page and a list so that none of its sections is null. As
 * an RxJava BiFunction, apply takes the page first and the list second. It reuses each section the
 * page already has and fills each gap with an EMPTY constant or a new empty object. The list is
 * passed through as the last constructor argument.
 */
package app.basketball.odds;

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
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;

import java.util.ArrayList;
import java.util.List;

public final class BasketMatchPageCombiner implements io.reactivex.functions.BiFunction {
    /**
     * The combiner holds no state, so this one instance can serve every call.
     */
    public static final BasketMatchPageCombiner INSTANCE = new BasketMatchPageCombiner();

    @Override
    public final Object apply(Object first, Object second) {
        // Both casts throw ClassCastException if other types arrive; a null second argument passes
        // through as null.
        BasketMatchPageContent matchPageContent = (BasketMatchPageContent) first;
        List list = (List) second;
        BasketCompetitionContent basketCompetitionContent = BasketCompetitionContent.EMPTY;
        BasketTeamContent basketTeamContent = BasketTeamContent.EMPTY;
        // Placeholder match used when the page has none: empty strings, empty competition and
        // teams, empty score, PRE_MATCH_TODAY status and 0 in the last slot.
        BasketMatchContent basketMatchContent = new BasketMatchContent("", "", "", "", "", basketCompetitionContent, null, basketTeamContent, basketTeamContent, "", BasketMatchScore.EMPTY, BasketMatchStatus.PRE_MATCH_TODAY, "", 0);
        // Default CSB used when the page has none: an empty string and 0.0f.
        BasketCsb basketCsb = new BasketCsb("", 0.0f);
        List arrayList = new ArrayList();
        BasketStatPlayerTeamsContent basketStatPlayerTeamsContent = BasketStatPlayerTeamsContent.EMPTY;
        List arrayList2 = new ArrayList();
        BasketMatchFormContent basketMatchFormContent = BasketMatchFormContent.EMPTY;
        BasketMatchHeadToHeadContent basketMatchHeadToHeadContent = BasketMatchHeadToHeadContent.EMPTY;
        PredictorContent predictorContent = PredictorContent.EMPTY;
        BasketMatchContent basketMatchContent2 = matchPageContent.basketMatchContent;
        if (basketMatchContent2 != null) {
            basketMatchContent = basketMatchContent2;
        }
        BasketCsb csb = matchPageContent.basketCsb;
        if (csb != null) {
            basketCsb = csb;
        }
        List<BasketStatTeamContent> statTeams = matchPageContent.basketStatsContents;
        if (statTeams != null) {
            arrayList = statTeams;
        }
        BasketStatPlayerTeamsContent playerStats = matchPageContent.basketStatPlayerTeamsContent;
        if (playerStats != null) {
            basketStatPlayerTeamsContent = playerStats;
        }
        List<BasketTableContent> tables = matchPageContent.basketTableContents;
        // Tables replace the default only when non-null and non-empty, so an empty incoming list
        // is swapped for a fresh empty ArrayList.
        if (!(tables == null || tables.size() <= 0)) {
            arrayList2 = tables;
        }
        BasketMatchFormContent form = matchPageContent.basketMatchFormContent;
        // A null form or head-to-head falls back to its EMPTY constant; a non-null value is kept
        // as it is.
        if (form == null || form == basketMatchFormContent) {
            form = basketMatchFormContent;
        }
        BasketMatchHeadToHeadContent headToHead = matchPageContent.basketMatchHeadToHeadContent;
        if (headToHead == null || headToHead == basketMatchHeadToHeadContent) {
            headToHead = basketMatchHeadToHeadContent;
        }
        // The predictor slot always gets PredictorContent.EMPTY and the int slot 0, whatever the
        // incoming page held; the second argument fills the final slot.
        return new BasketMatchPageContent(basketMatchContent, basketCsb, arrayList, basketStatPlayerTeamsContent, arrayList2, form, headToHead, predictorContent, 0, list);
    }
}
