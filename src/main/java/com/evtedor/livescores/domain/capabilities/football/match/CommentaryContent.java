/*
 * Holds one commentary line (text, minute and a CommentaryType) as a Parcelable, writing the type
 * as its enum ordinal after the two strings.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentaryContent implements Parcelable {
    public enum CommentaryType {
        SUBSTITUTE,
        OWN_GOAL,
        YELLOW_CARD,
        PENALTY_GOAL,
        GOAL,
        RED_CARD,
        UNKNOWN;

        /**
         * True for the three goal kinds GOAL, OWN_GOAL and PENALTY_GOAL; SUBSTITUTE, the cards and
         * UNKNOWN give false.
         */
        public boolean isGoal() {
            return this.equals(GOAL) || this.equals(OWN_GOAL) || this.equals(PENALTY_GOAL);
        }
    }

    public String text;
    public CommentaryType type;
    public String minute;

    public CommentaryContent(String text, String minute, CommentaryType type) {
        this.text = text;
        this.minute = minute;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.minute);
        // Ordinal encoding: GOAL, for example, is written as 4 and read back through
        // CommentaryType.values()[4], so reordering the constants changes how parcels decode. A
        // null type throws here.
        dest.writeInt(this.type.ordinal());
    }

    public CommentaryContent(Parcel in) {
        this.text = in.readString();
        this.minute = in.readString();
        this.type = CommentaryType.values()[in.readInt()];
    }

    public static final Creator<CommentaryContent> CREATOR = new Creator<CommentaryContent>() {
        @Override
        public CommentaryContent createFromParcel(Parcel source) {
            return new CommentaryContent(source);
        }

        @Override
        public CommentaryContent[] newArray(int size) {
            return new CommentaryContent[size];
        }
    };
}
