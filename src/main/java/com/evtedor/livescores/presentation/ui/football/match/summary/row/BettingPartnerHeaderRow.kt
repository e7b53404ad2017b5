/*
 * Holds the betting market and card flag for a betting partner header, and parcels them. The
 * market is written as its enum constant name and read back with valueOf. Because this is a data
 * class, equality and copy use both properties.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent

import app.matchdetail.nav.ViewMarker

/**
 * Data representation of a betting partner header in the UI.
 */
data class BettingPartnerHeaderRow(var winMarket: BettingContent.MarketType, var isCard: Boolean)
    : ViewMarker, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The market is stored by name, so renaming a MarketType constant breaks reading of
        // parcels written under the old name.
        parcel.writeString(winMarket.name)
        parcel.writeByte(if (isCard) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BettingPartnerHeaderRow> {
        override fun createFromParcel(parcel: Parcel): BettingPartnerHeaderRow {
            // valueOf throws IllegalArgumentException when the name read back matches no constant.
            // The same applies to the empty fallback used when the string is null.
            return BettingPartnerHeaderRow(
                BettingContent.MarketType.valueOf(parcel.readString() ?: ""),
                parcel.readByte() != 0.toByte())
        }

        override fun newArray(size: Int): Array<BettingPartnerHeaderRow?> {
            return arrayOfNulls(size)
        }
    }
}
