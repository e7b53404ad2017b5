/*
 * Marks the betting partner row for one market type; the row is parcelled as the enum constant's
 * name and compares equal by market alone.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent

class BettingPartnerMarkerRow(
        var market: BettingContent.MarketType
): ViewMarker, Parcelable {

    /**
     * A null string is turned into an empty name, and valueOf throws IllegalArgumentException for
     * it or for any name that is not a MarketType constant.
     */
    constructor(parcel: Parcel) : this(
            BettingContent.MarketType.valueOf(parcel.readString() ?: "")) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rows with the same market are equal whatever their identity, and hashCode uses only market
     * so equal rows hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BettingPartnerMarkerRow) return false

        return market == other.market
    }

    override fun hashCode(): Int {
        return market.hashCode()
    }

    override fun toString(): String {
        return StringBuilder("BettingPartnerMarkerRow(market=").append(market).append(')').toString()

    }

    companion object CREATOR : Parcelable.Creator<BettingPartnerMarkerRow> {
        override fun createFromParcel(parcel: Parcel): BettingPartnerMarkerRow {
            return BettingPartnerMarkerRow(parcel)
        }

        override fun newArray(size: Int): Array<BettingPartnerMarkerRow?> {
            return arrayOfNulls(size)
        }
    }
}
