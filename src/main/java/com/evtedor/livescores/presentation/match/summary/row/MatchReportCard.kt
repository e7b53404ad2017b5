/*
 * Models one match report card as a row that can travel in an Android Parcel, holding its id,
 * publish time, image address, summary, section and title. writeToParcel and CREATOR must agree on
 * field order.
 */
package com.evtedor.livescores.presentation.match.summary.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import org.joda.time.DateTime

class MatchReportCard(
    val id: String,
    val publishedTime: DateTime,
    val imageUrl: String,
    val summary: String,
    val section: String,
    val title: String
) : Parcelable, ViewMarker {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            // The Joda DateTime goes through Java serialization, so the reader casts
            // readSerializable back to DateTime.
            writeSerializable(publishedTime)
            writeString(imageUrl)
            writeString(summary)
            writeString(section)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<MatchReportCard> {
        override fun createFromParcel(parcel: Parcel): MatchReportCard {
            // Fields are read back in write order; any null string makes !! throw a
            // NullPointerException.
            return MatchReportCard(
                parcel.readString()!!,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MatchReportCard?> {
            return arrayOfNulls(size)
        }
    }

}
