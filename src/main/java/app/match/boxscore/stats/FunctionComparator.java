/*
 * Adapts a Kotlin two-argument function into a Comparator. The function's Number result is
 * truncated to an int, so 2.7 becomes 2 and -0.5 becomes 0 (equal).
 */
package app.match.boxscore.stats;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 comparison;

    public FunctionComparator(Function2 comparisonFunction) {
        this.comparison = comparisonFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.comparison.invoke(obj, obj2)).intValue();
    }
}
