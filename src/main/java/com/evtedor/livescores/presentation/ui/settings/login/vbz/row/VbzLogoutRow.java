/*
 * Carries a single String token as a Parcelable ViewMarker row. The parcel holds just that string,
 * written by writeToParcel and read back by the Parcel constructor through CREATOR.
 */
package com.evtedor.livescores.presentation.ui.settings.login.vbz.row;

import android.os.Parcel;
import android.os.Parcelable;

import app.matchdetail.nav.ViewMarker;

public class VbzLogoutRow implements ViewMarker, Parcelable {

    public String token;

    public VbzLogoutRow(String token) {
        this.token = token;
    }

    public VbzLogoutRow(Parcel source) {
        // readString returns null when a null token was written, so a null token survives the
        // round trip.
        this.token = source.readString();
    }

    public static final Creator<VbzLogoutRow> CREATOR = new Creator<VbzLogoutRow>() {
        @Override
        public VbzLogoutRow createFromParcel(Parcel source) {
            return new VbzLogoutRow(source);
        }

        @Override
        public VbzLogoutRow[] newArray(int size) {
            return new VbzLogoutRow[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
    }
}
