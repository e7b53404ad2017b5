/*
 * Holds one team's value for a stat category, tagged with a venue, an optional player and a
 * highlight flag, and makes it parcelable. writeToParcel writes two enum ordinals, the value, the
 * player and a highlight byte, and CREATOR reads them back in that order.
 */
package com.evtedor.livescores.domain.capabilities.football.stats

import android.os.Parcel
import android.os.Parcelable
import app.match.stats.StatCategory
import app.match.stats.Venue
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

data class TeamStatContent(val teamStatType: StatCategory?,
                           val teamDescription: Venue?,
                           val value: String?,
                           val playerContent: PlayerContent?,
                           val highlight: Boolean?) : Parcelable {

    /**
     * This form fills every field with a placeholder: UNKNOWN category and venue, an empty value,
     * PlayerContent.EMPTY and no highlight.
     */
    constructor() : this(StatCategory.UNKNOWN, Venue.UNKNOWN, "", PlayerContent.EMPTY, false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.teamStatType!!.ordinal)
        parcel.writeInt(this.teamDescription!!.ordinal)
        parcel.writeString(this.value)
        parcel.writeParcelable(this.playerContent, flags)
        // Always write the byte so the reader stays aligned; null is written as false
        parcel.writeByte(if (this.highlight == true) 1.toByte() else 0.toByte())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TeamStatContent> {
        override fun createFromParcel(parcel: Parcel): TeamStatContent {
            return TeamStatContent(StatCategory.values()[parcel.readInt()],
                    Venue.values()[parcel.readInt()],
                    parcel.readString(),
                    parcel.readParcelable(PlayerContent::class.java.classLoader),
                    parcel.readByte() != 0.toByte())
        }

        override fun newArray(size: Int): Array<TeamStatContent?> {
            return arrayOfNulls(size)
        }
    }
}
