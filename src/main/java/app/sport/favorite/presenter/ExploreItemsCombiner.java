/*
 * Merges explore content and an area list into one BaseContentSlot list: type 0 competition rows,
 * one type 3 slot with argument 1, then type 1 area rows, each group flagging its first row.
 */
package app.sport.favorite.presenter;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import java.util.ArrayList;
import java.util.List;

import app.content.base.BaseContentSlot;
import h.n.i.r1.holder.HolderThree;

public final class ExploreItemsCombiner implements io.reactivex.functions.BiFunction {
    /**
     * Holds no state, so a single shared instance serves every call.
     */
    public static final ExploreItemsCombiner INSTANCE = new ExploreItemsCombiner();

    @Override
    public final Object apply(Object exploreData, Object areas) {
        ExploreContent areasData = (ExploreContent) exploreData;
        List areaContents = (List) areas;
        ArrayList list;

        // The list is built while holding the HolderThree class lock, so it never runs alongside
        // other code synchronised on that class.
        synchronized (HolderThree.class) {
            list = new ArrayList<>();

            if (areasData != null) {
                List<CompetitionContent> competitions = areasData.competitions;
                if (competitions != null) {
                    boolean isFirst = true;
                    for (CompetitionContent compet : competitions) {
                        list.add(new BaseContentSlot(0, isFirst, compet));
                        isFirst = false;
                    }
                }
            }

            // Added unconditionally, so null explore data with no areas yields this one entry,
            // while two competitions and three areas give six.
            list.add(new BaseContentSlot(3, 1));
            boolean isFirst = true;
            // areas must be a non-null list of AreaContent.
            for (AreaContent area : (List<AreaContent>) areaContents) {
                list.add(new BaseContentSlot(1, isFirst, area));
                isFirst = false;
            }
        }

        return list;
    }
}
