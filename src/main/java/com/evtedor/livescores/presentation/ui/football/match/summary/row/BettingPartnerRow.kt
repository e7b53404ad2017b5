/*
 * Holds a match, its betting partner, that partner's odds and a card flag for one betting row, and
 * parcels them. writeToParcel writes the four values in declaration order, and createFromParcel
 * reads them back in that same order. Any nested value that reads back as null is replaced by an
 * empty default. Because this is a data class, equality and copy cover all four properties.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row

import android.os.Parcel
import android.os.Parcelable

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd

import app.matchdetail.nav.ViewMarker

/**
 * Data representation of a betting partner in the UI.
 */
data class BettingPartnerRow(var matchContent: MatchContent, var bettingPartner: BettingPartner,
                             var bettingOdds: List<BettingOdd>, var isCard: Boolean)
    : ViewMarker, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(matchContent, flags)
        parcel.writeParcelable(bettingPartner,flags)
        // writeTypedList writes each odd without its class name. It must therefore be read with
        // createTypedArrayList using BettingOdd.CREATOR, as createFromParcel does.
        parcel.writeTypedList(bettingOdds)
        parcel.writeByte(if (isCard) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BettingPartnerRow> {
        /**
         * Null reads fall back to defaults: MatchContent.EMPTY_MATCH,
         * BettingPartner.NO_BETTING_PARTNER and an empty odds list. The card flag counts any
         * nonzero byte as true.
         */
        override fun createFromParcel(parcel: Parcel): BettingPartnerRow = BettingPartnerRow(
                parcel.readParcelable<MatchContent>(MatchContent::class.java.classLoader) ?: MatchContent.EMPTY_MATCH,
                parcel.readParcelable<BettingPartner>(BettingPartner::class.java.classLoader) ?: BettingPartner.NO_BETTING_PARTNER,
                parcel.createTypedArrayList<BettingOdd>(BettingOdd.CREATOR) ?: emptyList(),
                parcel.readByte() != 0.toByte())

        override fun newArray(size: Int): Array<BettingPartnerRow?> {
            return arrayOfNulls(size)
        }
    }


}
