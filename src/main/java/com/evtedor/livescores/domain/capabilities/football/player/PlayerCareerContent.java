/*
 * Carries one career stint as immutable display data and moves it between Android components
 * through a Parcel. writeToParcel and the Parcel constructor handle the fields in one fixed order:
 * the team first as a nested Parcelable, then the five strings, then the two flags as bytes.
 * CREATOR hands each incoming Parcel to that constructor.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

/**
 * One stint of a player's or coach's career at a team: dates and numbers as display text, the
 * coach's role, and whether it was a national team or a loan.
 */
public class PlayerCareerContent implements Parcelable {

    public final TeamContent team;
    public final String startDate;
    public final String endDate;
    public final String appearances;
    public final String goals;
    public final String role;
    public final boolean national;
    public final boolean onLoan;

    public PlayerCareerContent(TeamContent team, String startDate, String endDate, String appearances, String goals,
                               String role, boolean national, boolean onLoan) {
        this.team = team;
        this.startDate = startDate;
        this.endDate = endDate;
        this.appearances = appearances;
        this.goals = goals;
        this.role = role;
        this.national = national;
        this.onLoan = onLoan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the wire format. Each write here must be matched by a read at the
        // same position in PlayerCareerContent(Parcel), or every later field is read with a
        // shifted value.
        dest.writeParcelable(team, flags);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(appearances);
        dest.writeString(goals);
        dest.writeString(role);
        // Each flag is stored as one byte: true becomes 1 and false becomes 0.
        dest.writeByte((byte) (national ? 1 : 0));
        dest.writeByte((byte) (onLoan ? 1 : 0));
    }

    public PlayerCareerContent(Parcel in) {
        // The class loader lets the Parcel find TeamContent's CREATOR when it rebuilds the nested
        // object.
        team = in.readParcelable(TeamContent.class.getClassLoader());
        startDate = in.readString();
        endDate = in.readString();
        appearances = in.readString();
        goals = in.readString();
        role = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 written for true.
        national = in.readByte() != 0;
        onLoan = in.readByte() != 0;
    }

    public static final Creator<PlayerCareerContent> CREATOR = new Creator<PlayerCareerContent>() {
        @Override
        public PlayerCareerContent createFromParcel(Parcel in) {
            return new PlayerCareerContent(in);
        }

        @Override
        public PlayerCareerContent[] newArray(int size) {
            return new PlayerCareerContent[size];
        }
    };
}
