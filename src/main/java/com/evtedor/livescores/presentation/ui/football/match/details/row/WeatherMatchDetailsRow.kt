/*
 * Wraps one weather description for a match details row, sent through a Parcel as a single string.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class WeatherMatchDetailsRow(val weather: String) : Parcelable, ViewMarker {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weather)
    }

    /**
     * A null read becomes an empty string, so weather is never null after unparcelling.
     */
    constructor(parcel: Parcel) : this(parcel.readString().orEmpty())

    companion object CREATOR : Parcelable.Creator<WeatherMatchDetailsRow> {
        override fun createFromParcel(parcel: Parcel): WeatherMatchDetailsRow {
            return WeatherMatchDetailsRow(parcel)
        }

        override fun newArray(size: Int): Array<WeatherMatchDetailsRow?> {
            return arrayOfNulls(size)
        }
    }

}
