/*
 * Orders player stats by points scored, highest first, by subtracting the first from the second:
 * players with 20 and 12 give 12 - 20 = -8, so 20 sorts first.
 */
package app.basketball.match.summary.rows;

import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent;

import java.util.Comparator;

public final class BasketStatPlayerComparator implements Comparator {
    public static final BasketStatPlayerComparator INSTANCE = new BasketStatPlayerComparator();

    @Override
    public final int compare(Object o, Object o2) {
        return ((BasketStatPlayerContent) o2).getPointScored() - ((BasketStatPlayerContent) o).getPointScored();
    }
}
