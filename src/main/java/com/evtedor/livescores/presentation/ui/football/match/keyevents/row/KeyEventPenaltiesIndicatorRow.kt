/*
 * Holds the data for one penalties indicator row in a match's key-event list and lets it pass
 * through an Android Parcel. writeToParcel writes the two flags as bytes, then the winning team,
 * the score and the home and away lists. createFromParcel reads them back in exactly that order,
 * so the two methods must change together. Values that read back as null are replaced by empty
 * defaults.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.match.Score

import app.matchdetail.nav.ViewMarker

/**
 * Model representation of the penalties indicator row.
 */
class KeyEventPenaltiesIndicatorRow(
    var isCard: Boolean,
    var isMatchFinished: Boolean,
    var winningTeam: String,
    var penaltyScore: Score,
    var homePenalties: List<Boolean>,
    var awayPenalties: List<Boolean>
) : Parcelable, ViewMarker {

    /**
     * Each Boolean becomes a single byte, 1 or 0. The penalty lists go through writeList so that
     * readArrayList can rebuild them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isCard) 1 else 0)
        parcel.writeByte(if (isMatchFinished) 1 else 0)
        parcel.writeString(winningTeam)
        parcel.writeParcelable(penaltyScore, flags)
        parcel.writeList(homePenalties)
        parcel.writeList(awayPenalties)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyEventPenaltiesIndicatorRow> {
        override fun createFromParcel(parcel: Parcel): KeyEventPenaltiesIndicatorRow {
            // Any nonzero byte reads as true, which matches the 1 or 0 written for each flag.
            val isCard = parcel.readByte() != 0.toByte()
            val isMatchFinished = parcel.readByte() != 0.toByte()

            // A null string or score falls back to an empty name or Score.EMPTY, so the row
            // always holds non-null values.
            val winningTeam = parcel.readString() ?: ""
            val penaltyScore = parcel.readParcelable<Score>(Score::class.java.classLoader) ?: Score.EMPTY

            val boolClass = Boolean::class.java
            // The cast checks only that the result is a List, not the type of its elements, so the
            // warning is suppressed. If the safe cast gives null, the row gets an empty list.
            @Suppress("UNCHECKED_CAST")
            val homePenalties = parcel.readArrayList(boolClass.classLoader) as? List<Boolean> ?: emptyList()
            @Suppress("UNCHECKED_CAST")
            val awayPenalties = parcel.readArrayList(boolClass.classLoader) as? List<Boolean> ?: emptyList()

            return KeyEventPenaltiesIndicatorRow(
                isCard, isMatchFinished, winningTeam, penaltyScore,
                homePenalties, awayPenalties)
        }

        override fun newArray(size: Int): Array<KeyEventPenaltiesIndicatorRow?> {
            return arrayOfNulls(size)
        }
    }

}
