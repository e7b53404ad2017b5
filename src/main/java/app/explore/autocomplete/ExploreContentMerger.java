/*
 * Combines two explore results into one ExploreContent for use as an RxJava combiner, taking the
 * four football lists from one input and the four basketball lists from the other.
 */
package app.explore.autocomplete;

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreContentMerger implements io.reactivex.functions.BiFunction {
    /**
     * Shared instance; apply keeps no state between calls.
     */
    public static final ExploreContentMerger instance = new ExploreContentMerger();

    // Football lists come from the first result, basketball lists from the second; missing lists become empty.
    @Override
    public final Object apply(Object obj, Object obj2) {
        ExploreContent footballContent = (ExploreContent) obj;
        ExploreContent exploreContent = (ExploreContent) obj2;
        // If either input is null, this check throws before any list is built.
        Intrinsics.checkNotNullParameter(footballContent, "footballExploreContent");
        Intrinsics.checkNotNullParameter(exploreContent, "basketExploreContent");
        // Eight fresh empty lists are made on every call, one per slot, so each merged result gets
        // its own substitutes rather than shared instances.
        List arrayList = new ArrayList();
        List arrayList2 = new ArrayList();
        List arrayList3 = new ArrayList();
        List arrayList4 = new ArrayList();
        List arrayList5 = new ArrayList();
        List arrayList6 = new ArrayList();
        List arrayList7 = new ArrayList();
        List arrayList8 = new ArrayList();
        List list = footballContent.teams;
        if (list == null) {
            list = arrayList;
        }
        List list2 = list;
        list = footballContent.competitions;
        if (list == null) {
            list = arrayList2;
        }
        List list3 = list;
        list = footballContent.players;
        if (list == null) {
            list = arrayList3;
        }
        List list4 = list;
        list = footballContent.matches;
        if (list == null) {
            list = arrayList4;
        }
        List list5 = list;
        list = exploreContent.basketTeams;
        if (list == null) {
            list = arrayList5;
        }
        List list6 = list;
        list = exploreContent.basketCompetitions;
        if (list == null) {
            list = arrayList6;
        }
        List list7 = list;
        list = exploreContent.basketPlayers;
        if (list == null) {
            list = arrayList7;
        }
        List list8 = list;
        list = exploreContent.basketMatches;
        // The last slot inverts the pattern: arrayList8 is replaced by a non-null list and
        // otherwise stays as the empty default passed below.
        if (list != null) {
            arrayList8 = list;
        }
        // Argument order must match the constructor: football teams, competitions, players and
        // matches, then the basketball lists in the same order.
        return new com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent(list2, list3, list4, list5, list6, list7, list8, arrayList8);
    }
}
