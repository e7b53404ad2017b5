/*
 * Wraps one EventContent with a highlighted flag for a key-event card, and copies both through a
 * Parcel. The content is written first and the flag second.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.row;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

import app.matchdetail.nav.ViewMarker;

public class KeyEventEventCard implements Parcelable, ViewMarker {
    public EventContent eventContent;
    /**
     * Given by the caller at construction. There is no default constructor path.
     */
    public boolean highlighted;

    public KeyEventEventCard(EventContent eventContent, boolean highlighted) {
        this.eventContent = eventContent;
        this.highlighted = highlighted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.eventContent, flags);
        // The boolean is written as one byte, 1 for true and 0 for false, after the event.
        dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
    }

    public KeyEventEventCard(Parcel in) {
        this.eventContent = in.readParcelable(EventContent.class.getClassLoader());
        // Any nonzero byte reads back as true. Reading it after the event matches the write order.
        this.highlighted = in.readByte() != 0;
    }

    public static final Parcelable.Creator<KeyEventEventCard> CREATOR = new Parcelable.Creator<KeyEventEventCard>() {
        @Override
        public KeyEventEventCard createFromParcel(Parcel source) {
            return new KeyEventEventCard(source);
        }

        @Override
        public KeyEventEventCard[] newArray(int size) {
            return new KeyEventEventCard[size];
        }
    };
}
