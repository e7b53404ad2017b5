/*
 * Describes one penalty kick: which side took it, the taker, the minute, whether it went in, the
 * score after it, its shootout position and extra time. The properties have private setters, so
 * only the constructors set their values. writeToParcel and the Parcel constructor share one field
 * order, and CREATOR rebuilds an event through that constructor.
 */
package com.evtedor.livescores.domain.capabilities.football.events

import android.os.Parcel
import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

class PenaltyEvent : Parcelable {
    var side: Side = Side.UNDEFINED
        private set
    var player: PlayerContent
        private set
    var minute: Int = 0
        private set
    var scored: Boolean = false
        private set
    var homeScore: Int = 0
        private set
    var awayScore: Int = 0
        private set

    var shootoutOrder: Int = 0
        private set

    var extraTime: Int = 0
        private set

    enum class Side {
        HOME,
        AWAY,
        UNDEFINED;

        fun isAway(): Boolean = this == AWAY

        fun isHome(): Boolean = this == HOME
    }

    /**
     * Used by the match page converter for each shootout kick, and by the Parcel constructor.
     */
    constructor(
        side: Side,
        player: PlayerContent,
        minute: Int,
        hasScored: Boolean,
        homeScore: Int,
        awayScore: Int,
        shootoutOrder: Int,
        extraTime: Int
    ) {
        this.side = side
        this.player = player
        this.minute = minute
        this.scored = hasScored
        this.homeScore = homeScore
        this.awayScore = awayScore
        this.shootoutOrder = shootoutOrder
        this.extraTime = extraTime
    }

    /**
     * Fields go out in the same order the Parcel constructor reads them, so changing one side
     * without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(player, flags)
        parcel.writeInt(minute)
        // The scored flag is packed into one byte, 1 for true and 0 for false.
        parcel.writeByte(
            when (scored) {
                true -> 1
                else -> 0
            }
        )
        parcel.writeInt(homeScore)
        parcel.writeInt(awayScore)
        parcel.writeInt(shootoutOrder)
        parcel.writeInt(extraTime)
        // Side goes last as its ordinal, for example AWAY is 1, so reordering the Side constants
        // changes which side the reader maps it to.
        parcel.writeInt(side.ordinal)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        final val CREATOR = PenaltyEventCreator()
    }

    constructor(parcel: Parcel) {
        // A null player read falls back to PlayerContent.NO_PLAYER, which keeps player non-null.
        player = parcel.readParcelable(PlayerContent::class.java.classLoader) ?: PlayerContent.NO_PLAYER
        minute = parcel.readInt()
        // Any nonzero byte counts as scored.
        scored = parcel.readByte()?.let { it != 0.toByte() } ?: false
        homeScore = parcel.readInt()
        awayScore = parcel.readInt()
        shootoutOrder = parcel.readInt()
        extraTime = parcel.readInt()
        side = Side.values()[parcel.readInt()]
    }

    class PenaltyEventCreator : Parcelable.Creator<PenaltyEvent> {
        override fun createFromParcel(parcel: Parcel) = PenaltyEvent(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PenaltyEvent>(size)
    }
}
