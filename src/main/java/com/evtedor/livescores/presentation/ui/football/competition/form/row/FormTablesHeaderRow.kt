/*
 * Marks the header of the form tables as a row that carries no state, so parcelling it writes
 * nothing and unparcelling just makes a new instance.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker

class FormTablesHeaderRow() : Parcelable, ViewMarker {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}
    override fun describeContents(): Int = 0
    /**
     * Reads nothing, matching the empty writeToParcel, so the parcel position is left where it
     * was.
     */
    constructor(parcel: Parcel) : this() { }
    companion object CREATOR : Parcelable.Creator<FormTablesHeaderRow> {
        override fun createFromParcel(parcel: Parcel): FormTablesHeaderRow {
            return FormTablesHeaderRow(parcel)
        }

        override fun newArray(size: Int): Array<FormTablesHeaderRow?> {
            return arrayOfNulls(size)
        }
    }

}
