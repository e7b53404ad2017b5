/*
 * Wraps a single PenaltyEvent for the key-event list and parcels it as one nested Parcelable.
 * CREATOR hands the Parcel to the secondary constructor, which reads back what writeToParcel
 * wrote.
 */
package com.evtedor.livescores.presentation.ui.football.match.keyevents.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

import app.matchdetail.nav.ViewMarker

/**
 * Model representation of the penalty row.
 */
class KeyEventPenaltyRow(var penaltyEvent: PenaltyEvent) : Parcelable, ViewMarker {

    /**
     * If the event reads back as null, a placeholder is used instead: an UNDEFINED side,
     * PlayerContent.EMPTY, and zero or false for the other arguments. This keeps penaltyEvent
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<PenaltyEvent>(PenaltyEvent::class.java.classLoader) ?: PenaltyEvent(
            PenaltyEvent.Side.UNDEFINED, PlayerContent.EMPTY, 0, false, 0, 0, 0, 0))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(penaltyEvent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyEventPenaltyRow> {
        override fun createFromParcel(parcel: Parcel): KeyEventPenaltyRow = KeyEventPenaltyRow(parcel)

        override fun newArray(size: Int) = arrayOfNulls<KeyEventPenaltyRow>(size)
    }

}
