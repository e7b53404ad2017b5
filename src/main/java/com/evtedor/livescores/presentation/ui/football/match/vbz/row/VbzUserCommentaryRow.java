/*
 * Wraps the VbzMatchCommentContent held in userCommentContent as a parcelable row; writeToParcel
 * emits that one object and the Parcel constructor, called by CREATOR, reads it back.
 */
package com.evtedor.livescores.presentation.ui.football.match.vbz.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.vbz.VbzMatchCommentContent;

import app.matchdetail.nav.ViewMarker;

public class VbzUserCommentaryRow implements Parcelable, ViewMarker {

    /**
     * Android looks up this static field to rebuild rows, and arrays of rows, from a parcel.
     */
    public static final Creator<VbzUserCommentaryRow> CREATOR = new Creator<VbzUserCommentaryRow>() {
        public VbzUserCommentaryRow createFromParcel(Parcel source) {
            return new VbzUserCommentaryRow(source);
        }

        public VbzUserCommentaryRow[] newArray(int size) {
            return new VbzUserCommentaryRow[size];
        }
    };
    public VbzMatchCommentContent userCommentContent;

    public VbzUserCommentaryRow(VbzMatchCommentContent userCommentContent) {
        this.userCommentContent = userCommentContent;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Only one value is written, so any added field must be written here and read in the
        // Parcel constructor at the same position.
        dest.writeParcelable(this.userCommentContent, flags);
    }

    public VbzUserCommentaryRow(Parcel in) {
        this.userCommentContent = (VbzMatchCommentContent) in.readParcelable(VbzMatchCommentContent.class.getClassLoader());
    }
}
