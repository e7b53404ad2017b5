/*
 * Holds one VbzMatchCommentContent as a row and flattens it to and from an Android Parcel:
 * writeToParcel writes the content, and the Parcel constructor, reached through CREATOR, reads it
 * back in the same order.
 */
package com.evtedor.livescores.presentation.ui.football.match.vbz.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.vbz.VbzMatchCommentContent;

import app.matchdetail.nav.ViewMarker;

public class VbzNoUserCommentaryRow implements Parcelable, ViewMarker {

    public static final Creator<VbzNoUserCommentaryRow> CREATOR = new Creator<VbzNoUserCommentaryRow>() {
        public VbzNoUserCommentaryRow createFromParcel(Parcel source) {
            return new VbzNoUserCommentaryRow(source);
        }

        public VbzNoUserCommentaryRow[] newArray(int size) {
            return new VbzNoUserCommentaryRow[size];
        }
    };
    public VbzMatchCommentContent commentContent;

    public VbzNoUserCommentaryRow(VbzMatchCommentContent commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Zero means the row carries no file descriptors in its parcel.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.commentContent, flags);
    }

    public VbzNoUserCommentaryRow(Parcel in) {
        // Uses the content class's own loader so the nested parcelable can be resolved; a null
        // stored by writeParcelable reads back as null.
        this.commentContent = (VbzMatchCommentContent) in.readParcelable(VbzMatchCommentContent.class.getClassLoader());
    }
}
