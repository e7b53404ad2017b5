/*
 * A row pairing a resource id with a StatsCategory, parceled as two ints and rebuilt by CREATOR
 * reading them in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import app.betting.stats.types.StatsCategory

class TeamStatCategoryFilterRow(var categoryResId: Int, var statType: StatsCategory) : Parcelable,
    ViewMarker {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(categoryResId)
            // Only the enum position is stored: ordinal 2, for example, comes back as
            // StatsCategory.values()[2], so writer and reader must see the same constant order.
            writeInt(statType.ordinal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamStatCategoryFilterRow> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TeamStatCategoryFilterRow(readInt(), StatsCategory.values()[readInt()])
        }

        override fun newArray(size: Int) = arrayOfNulls<TeamStatCategoryFilterRow?>(size)
    }
}
