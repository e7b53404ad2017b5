/*
 * Holds one lineup member's entry in the player-rating list together with a card flag, and parcels
 * both. The member is written first and the flag second, and createFromParcel reads them in that
 * order.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.player.LineupMember

import app.matchdetail.nav.ViewMarker

/**
 * Model representation of the Player content.
 */
class MatchPlayerRatingRow(var lineupMember: LineupMember, var isCard: Boolean): ViewMarker, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lineupMember, flags)
        // The flag is stored as one byte, 1 or 0. On reading, any nonzero byte counts as true.
        parcel.writeByte(if (isCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchPlayerRatingRow> {
        /**
         * A missing member becomes LineupMember.DEFAULT, so the row never holds null.
         */
        override fun createFromParcel(parcel: Parcel): MatchPlayerRatingRow = MatchPlayerRatingRow(
                parcel.readParcelable<LineupMember>(LineupMember::class.java.classLoader) ?: LineupMember.DEFAULT,
                parcel.readByte() != 0.toByte())

        override fun newArray(size: Int): Array<MatchPlayerRatingRow?> {
            return arrayOfNulls(size)
        }
    }

}
