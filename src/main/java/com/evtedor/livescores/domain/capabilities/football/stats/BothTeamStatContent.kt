/*
 * Pairs the home and away TeamStatContent for one StatCategory and makes the pair parcelable. The
 * Parcel constructor reads the category ordinal and both nested parcelables in the order
 * writeToParcel writes them.
 */
package com.evtedor.livescores.domain.capabilities.football.stats

import android.os.Parcel
import android.os.Parcelable
import app.match.stats.StatCategory

data class BothTeamStatContent(val teamStatType: StatCategory?,
                               val homeTeamStatContent: TeamStatContent?,
                               val awayTeamStatContent: TeamStatContent?) : Parcelable {


    /**
     * Each nested stat is read with TeamStatContent's class loader so readParcelable can find its
     * CREATOR. The category is rebuilt by indexing StatCategory.values() with the written ordinal.
     */
    constructor(parcel: Parcel) : this(StatCategory.values()[parcel.readInt()],
            parcel.readParcelable(TeamStatContent::class.java.classLoader),
            parcel.readParcelable(TeamStatContent::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(teamStatType!!.ordinal)
        parcel.writeParcelable(homeTeamStatContent, flags)
        parcel.writeParcelable(awayTeamStatContent, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BothTeamStatContent> {
        override fun createFromParcel(parcel: Parcel): BothTeamStatContent {
            return BothTeamStatContent(parcel)
        }

        override fun newArray(size: Int): Array<BothTeamStatContent?> {
            return arrayOfNulls(size)
        }
    }
}
