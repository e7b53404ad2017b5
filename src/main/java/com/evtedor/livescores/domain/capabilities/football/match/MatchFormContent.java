/*
 * Holds both teams' form as a parcelable value whose fields are public and mutable. Unlike the
 * lineups and head-to-head contents, it marks the EMPTY instance with a trailing int in the parcel
 * instead of comparing values. Only the one EMPTY object therefore comes back as EMPTY. An
 * instance built with the no-argument constructor has the same values but returns as a separate
 * object.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Form of both teams of a match, with each team's id, uuid and name.
 */
public class MatchFormContent implements Parcelable {

    /**
     * Marker for a match without form; compared by identity.
     */
    public static final MatchFormContent EMPTY = new MatchFormContent();
    /**
     * Alias of EMPTY; both names refer to the same object.
     */
    public static final MatchFormContent EMPTY_FORM = EMPTY;

    public String homeTeamId;
    public String homeTeamUuid;
    public String homeTeamName;
    public String awayTeamId;
    public String awayTeamUuid;
    public String awayTeamName;
    public FormHomeContent homeForm;
    public FormAwayContent awayForm;

    /**
     * Empty texts and empty forms.
     */
    public MatchFormContent() {
        // Each call makes a new instance. It matches EMPTY in content but not in identity, so
        // writeToParcel writes its flag as 0.
        this("", "", "", "", "", "", FormHomeContent.EMPTY, FormAwayContent.EMPTY_FORM);
    }

    public MatchFormContent(String homeTeamId, String homeTeamUuid, String homeTeamName, String awayTeamId,
                            String awayTeamUuid, String awayTeamName, FormHomeContent homeForm, FormAwayContent awayForm) {
        this.homeTeamId = homeTeamId;
        this.homeTeamUuid = homeTeamUuid;
        this.homeTeamName = homeTeamName;
        this.awayTeamId = awayTeamId;
        this.awayTeamUuid = awayTeamUuid;
        this.awayTeamName = awayTeamName;
        this.homeForm = homeForm;
        this.awayForm = awayForm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(homeTeamId);
        dest.writeString(homeTeamUuid);
        dest.writeString(homeTeamName);
        dest.writeString(awayTeamId);
        dest.writeString(awayTeamUuid);
        dest.writeString(awayTeamName);
        // The nested forms go through their own Parcelable code, and the Parcel constructor must
        // read them back in this order.
        dest.writeParcelable(homeForm, flags);
        dest.writeParcelable(awayForm, flags);
        // Trailing identity flag, written after all fields. It is 1 only when this object is EMPTY
        // itself.
        dest.writeInt(this == EMPTY ? 1 : 0);
    }

    public MatchFormContent(Parcel in) {
        homeTeamId = in.readString();
        homeTeamUuid = in.readString();
        homeTeamName = in.readString();
        awayTeamId = in.readString();
        awayTeamUuid = in.readString();
        awayTeamName = in.readString();
        // Passing each form type's class loader lets readParcelable find that type's creator.
        homeForm = in.readParcelable(FormHomeContent.class.getClassLoader());
        awayForm = in.readParcelable(FormAwayContent.class.getClassLoader());
    }

    public static final Creator<MatchFormContent> CREATOR = new Creator<MatchFormContent>() {
        @Override
        public MatchFormContent createFromParcel(Parcel in) {
            MatchFormContent content = new MatchFormContent(in);
            // The flag sits after the fields, so the constructor must run first to move the parcel
            // past them. Reading the int first would consume bytes of the home team id.
            return in.readInt() == 1 ? EMPTY : content;
        }

        @Override
        public MatchFormContent[] newArray(int size) {
            return new MatchFormContent[size];
        }
    };
}
