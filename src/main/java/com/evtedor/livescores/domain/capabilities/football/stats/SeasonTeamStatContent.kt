package com.evtedor.livescores.domain.capabilities.football.stats

import android.os.Parcel
import android.os.Parcelable

data class SeasonTeamStatContent(val bothTeamsStatsContents: List<BothTeamStatContent>?,
                                 val singleTeamsStatsContents: List<TeamStatContent>?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a marker and read back as null by createTypedArrayList, not as
        // an empty list.
        dest.writeTypedList(this.bothTeamsStatsContents)
        dest.writeTypedList(this.singleTeamsStatsContents)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val EMPTY = SeasonTeamStatContent(ArrayList(), ArrayList())

        @JvmField
        val CREATOR: Parcelable.Creator<SeasonTeamStatContent> = object : Parcelable.Creator<SeasonTeamStatContent> {
            // Must read both lists in the same order writeToParcel wrote them.
            // An empty copy is read back as EMPTY, which the tab provider checks by identity.
            override fun createFromParcel(source: Parcel): SeasonTeamStatContent = SeasonTeamStatContent(source.createTypedArrayList(BothTeamStatContent.CREATOR),source.createTypedArrayList(TeamStatContent.CREATOR))
                .let { if (it == EMPTY) EMPTY else it }
            override fun newArray(size: Int): Array<SeasonTeamStatContent?> = arrayOfNulls(size)
        }
    }
}
