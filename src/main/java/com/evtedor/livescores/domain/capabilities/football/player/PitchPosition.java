package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a player stands on the lineup pitch, as percentages (0 to 100) of the pitch width (x) and
 * height (y).
 */
public class PitchPosition implements Parcelable {

    /**
     * No known position: the player is not drawn on the pitch. Compared by identity.
     */
    public static final PitchPosition NONE = new PitchPosition(0, 0);
    /**
     * This is the same instance as NONE, so identity checks against either one agree.
     */
    public static final PitchPosition DEFAULT = NONE;

    public final int x;
    public final int y;

    public PitchPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // NONE is written as a flag so that it reads back as the same instance.
        dest.writeByte((byte) (this == NONE ? 1 : 0));
        // x and y are written for NONE too, so the layout the reader expects is always the same.
        dest.writeInt(x);
        dest.writeInt(y);
    }

    public static final Creator<PitchPosition> CREATOR = new Creator<PitchPosition>() {
        @Override
        public PitchPosition createFromParcel(Parcel in) {
            // All three values are read even for NONE, so the parcel moves past all of this
            // object's bytes.
            boolean none = in.readByte() != 0;
            int x = in.readInt();
            int y = in.readInt();
            return none ? NONE : new PitchPosition(x, y);
        }

        @Override
        public PitchPosition[] newArray(int size) {
            return new PitchPosition[size];
        }
    };
}
