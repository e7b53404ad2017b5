package home.matchlist.ads.layout

import app.ads.positioned.IndexedItem

/**
 * Orders indexed rows by ascending target index, comparing only the index.
 */
class WrapperPositionComparator : Comparator<IndexedItem> {

    override fun compare(thisMatcher: IndexedItem, thatMatcher: IndexedItem): Int {
        return thisMatcher.index.compareTo(thatMatcher.index)
    }
}
