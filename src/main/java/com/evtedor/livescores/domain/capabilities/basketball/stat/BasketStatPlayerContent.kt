/*
 * Carries one basketball player's box-score line for a match so Android can pass it between
 * components as a Parcelable. writeToParcel flattens the nested player, a starter flag byte, the
 * minutes string and nineteen ints in a fixed order. PlayerContentCreator, exposed through
 * CREATOR, reads them back in that same order to rebuild the object.
 */
package com.evtedor.livescores.domain.capabilities.basketball.stat

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent

/**
 * Field order here is the order writeToParcel writes and createFromParcel reads, so adding or
 * moving a field means changing both in step.
 */
data class BasketStatPlayerContent(
    val playerContent: BasketPlayerContent,
    val starter: Boolean,
    val minsPlayed: String?,
    val pointScored: Int,
    val pointsInPaint: Int,
    val totalRebounds: Int,
    val defensiveRebounds: Int,
    val offensiveRebounds: Int,
    val assists: Int,
    val fouls: Int,
    val twoPointsAttempts: Int,
    val twoPointsSuccessful: Int,
    val twoPointsAccuracy: Int,
    val threePointsAttempts: Int,
    val threePointsSuccessful: Int,
    val threePointsAccuracy: Int,
    val freeThrowsAttempts: Int,
    val freeThrowsSuccessful: Int,
    val freeThrowsAccuracy: Int,
    val blocks: Int,
    val turnovers: Int,
    val moreLess: Int
) : Parcelable {

    class PlayerContentCreator : Parcelable.Creator<BasketStatPlayerContent> {

        override fun createFromParcel(parcel: Parcel): BasketStatPlayerContent {

            // Reads must follow writeToParcel's order exactly, since a Parcel holds no field
            // names. A missing nested player becomes BasketPlayerContent.NO_PLAYER, and a null
            // minsPlayed comes back as an empty string, so a null minsPlayed does not survive the
            // round trip.
            return BasketStatPlayerContent(
                parcel.readParcelable(BasketPlayerContent::class.java.classLoader)
                    ?: BasketPlayerContent.NO_PLAYER,
                parcel.readByte().toInt() == 1,
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<BasketStatPlayerContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(playerContent, flags)
        // The flag goes out as one byte, 1 for a starter and 0 otherwise, and the reader turns it
        // back into true only for 1.
        dest.writeByte((if (starter) 1 else 0).toByte())
        dest.writeString(minsPlayed)
        dest.writeInt(pointScored)
        dest.writeInt(pointsInPaint)
        dest.writeInt(totalRebounds)
        dest.writeInt(defensiveRebounds)
        dest.writeInt(offensiveRebounds)
        dest.writeInt(assists)
        dest.writeInt(fouls)
        dest.writeInt(twoPointsAttempts)
        dest.writeInt(twoPointsSuccessful)
        dest.writeInt(twoPointsAccuracy)
        dest.writeInt(threePointsAttempts)
        dest.writeInt(threePointsSuccessful)
        dest.writeInt(threePointsAccuracy)
        dest.writeInt(freeThrowsAttempts)
        dest.writeInt(freeThrowsSuccessful)
        dest.writeInt(freeThrowsAccuracy)
        dest.writeInt(blocks)
        dest.writeInt(turnovers)
        dest.writeInt(moreLess)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketStatPlayerContent> = PlayerContentCreator()

    }
}
