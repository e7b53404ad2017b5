/*
 * Wraps an optional table row content as a Parcelable row, writing the content as a nested
 * Parcelable; a null content is written as null and read back as null.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form.row

import android.os.Parcel
import android.os.Parcelable
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent

class FormTablesRow(var content: TableRowContent?) : Parcelable, ViewMarker {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(content, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The TableRowContent class loader lets the Parcel resolve the concrete Parcelable class
     * recorded when writeParcelable wrote the content.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(TableRowContent::class.java.classLoader)) {
    }

    companion object CREATOR : Parcelable.Creator<FormTablesRow> {
        override fun createFromParcel(parcel: Parcel): FormTablesRow {
            return FormTablesRow(parcel)
        }

        override fun newArray(size: Int): Array<FormTablesRow?> {
            return arrayOfNulls(size)
        }
    }

}
