/*
 * Holds the total, home and away standings lists and carries them across Android parcels.
 * writeToParcel writes the three lists in a fixed order and CREATOR reads them back in that same
 * order.
 */
package com.evtedor.livescores.domain.capabilities.football.table

import android.os.Parcel
import android.os.Parcelable

class TableRankingsContent(
    var totalTable: List<TableContent> = emptyList(),
    var homeTable: List<TableContent> = emptyList(),
    var awayTable: List<TableContent> = emptyList()
) : Parcelable {
    /**
     * True only when all three lists are empty, so a content with any single non-empty view still
     * counts as having data.
     */
    fun isEmpty(): Boolean = totalTable.isEmpty() && homeTable.isEmpty() && awayTable.isEmpty()

    companion object CREATOR : Parcelable.Creator<TableRankingsContent> {
        override fun createFromParcel(parcel: Parcel): TableRankingsContent {
            // The arguments map to totalTable, homeTable and awayTable by position, matching the
            // order writeToParcel writes them in.
            return TableRankingsContent(
                with (TableContent.CREATOR) {
                    // The empty-list fallback covers a parcel that holds a null list marker
                    // instead of entries.
                    parcel.createTypedArrayList(this) ?: emptyList()
                },
                with (TableContent.CREATOR) {
                    parcel.createTypedArrayList(this) ?: emptyList()
                },
                with (TableContent.CREATOR) {
                    parcel.createTypedArrayList(this) ?: emptyList()
                }
            )
        }

        override fun newArray(size: Int): Array<TableRankingsContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(totalTable)
        parcel.writeTypedList(homeTable)
        parcel.writeTypedList(awayTable)
    }
}
