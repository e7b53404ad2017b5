/*
 * Carries one career stint of a basketball player between Android components through a Parcel.
 * writeToParcel writes the team first, then five strings, then the international flag as a byte,
 * and CREATOR reads them back in that order to rebuild the object. Any field added or reordered
 * must change both sides alike, or values land in the wrong fields.
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

/**
 * One stint of a basketball player's career at a club or national team: dates, games played and
 * average points and assists per match, all as display text.
 */
public class BasketPlayerCareerContent implements Parcelable {

    /**
     * The team is itself Parcelable and travels nested inside this parcel.
     */
    public final BasketTeamContent teamContent;
    public final String startDate;
    public final String endDate;
    public final String played;
    public final String points;
    public final String assists;
    public final boolean international;

    public BasketPlayerCareerContent(BasketTeamContent teamContent, String startDate, String endDate, String played,
                                     String points, String assists, boolean international) {
        this.teamContent = teamContent;
        this.startDate = startDate;
        this.endDate = endDate;
        this.played = played;
        this.points = points;
        this.assists = assists;
        this.international = international;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first, so createFromParcel must read it first.
        dest.writeParcelable(teamContent, flags);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(played);
        dest.writeString(points);
        dest.writeString(assists);
        // The boolean travels as a byte: true is written as 1, false as 0, and reading treats any
        // nonzero byte as true.
        dest.writeByte((byte) (international ? 1 : 0));
    }

    public static final Creator<BasketPlayerCareerContent> CREATOR = new Creator<BasketPlayerCareerContent>() {
        @Override
        public BasketPlayerCareerContent createFromParcel(Parcel in) {
            // Reads the nested team with its own class's loader, matching the writeParcelable call
            // above.
            BasketTeamContent team = in.readParcelable(BasketTeamContent.class.getClassLoader());
            // Java evaluates arguments left to right, so the five readString calls return
            // startDate, endDate, played, points and assists in the order they were written,
            // followed by the flag byte.
            return new BasketPlayerCareerContent(team, in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readByte() != 0);
        }

        @Override
        public BasketPlayerCareerContent[] newArray(int size) {
            // Needed by the Parcelable contract to build typed arrays; the slots start null.
            return new BasketPlayerCareerContent[size];
        }
    };
}
