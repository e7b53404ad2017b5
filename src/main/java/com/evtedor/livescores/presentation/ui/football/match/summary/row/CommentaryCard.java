/*
 * Pairs one CommentaryContent with a flag that tracks whether the card is expanded, and copies
 * both through a Parcel. New cards always start collapsed, and the flag survives parceling.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent;

import app.matchdetail.nav.ViewMarker;

public class CommentaryCard implements Parcelable, ViewMarker {
    public CommentaryContent commentaryContent;
    /**
     * Holds view state, not content. Only the Parcel constructor can set it to true at creation.
     */
    public boolean expanded;

    public CommentaryCard(CommentaryContent commentaryContent) {
        this.expanded = false;
        this.commentaryContent = commentaryContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte (1 or 0) and is written before the content. This order
        // is the reverse of the other cards, and the Parcel constructor follows it.
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.commentaryContent, flags);
    }

    public CommentaryCard(Parcel in) {
        // Any nonzero byte reads as true. The byte must be read before the content to match
        // writeToParcel.
        this.expanded = in.readByte() != 0;
        this.commentaryContent = in.readParcelable(CommentaryContent.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentaryCard> CREATOR = new Parcelable.Creator<CommentaryCard>() {
        @Override
        public CommentaryCard createFromParcel(Parcel source) {
            return new CommentaryCard(source);
        }

        @Override
        public CommentaryCard[] newArray(int size) {
            return new CommentaryCard[size];
        }
    };
}
