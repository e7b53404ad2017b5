/*
 * Carries a single int loginState as a Parcelable ViewMarker row. The parcel holds just that int,
 * written by writeToParcel and read back by the Parcel constructor through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.settings.login.vbz.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class VbzLoginRow implements ViewMarker, Parcelable {

    public int loginState;

    public VbzLoginRow(int loginState) {
        this.loginState = loginState;
    }

    public VbzLoginRow(Parcel source) {
        // This single readInt mirrors the single writeInt below, so any new field must be added to
        // both in matching order.
        this.loginState = source.readInt();
    }

    public static final Creator<VbzLoginRow> CREATOR = new Creator<VbzLoginRow>() {
        @Override
        public VbzLoginRow createFromParcel(Parcel source) {
            return new VbzLoginRow(source);
        }

        @Override
        public VbzLoginRow[] newArray(int size) {
            return new VbzLoginRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.loginState);
    }
}
