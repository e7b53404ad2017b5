/*
 * Groups four TeamFormContent views of a team's form (overall, home, away and recent) into one
 * Parcelable. The no-argument constructor points all four at TeamFormContent.EMPTY, and the parcel
 * methods write and read them in the same fixed order.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent;

public class FormHomeContent implements Parcelable {
    /**
     * EMPTY is not final while EMPTY_FORM is; EMPTY_FORM captures the object present at class
     * initialisation, so reassigning EMPTY later leaves EMPTY_FORM on the old object.
     */
    public static FormHomeContent EMPTY = new FormHomeContent();
    public static final FormHomeContent EMPTY_FORM = EMPTY;

    public TeamFormContent overall;
    public TeamFormContent home;
    public TeamFormContent away;
    public TeamFormContent recent;

    /**
     * All four slots share the single TeamFormContent.EMPTY object until a caller replaces them.
     */
    public FormHomeContent(){
        overall = TeamFormContent.EMPTY;
        home = TeamFormContent.EMPTY;
        away = TeamFormContent.EMPTY;
        recent = TeamFormContent.EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.overall, flags);
        dest.writeParcelable(this.home, flags);
        dest.writeParcelable(this.away, flags);
        dest.writeParcelable(this.recent, flags);
    }

    public FormHomeContent(Parcel in) {
        // The read order overall, home, away, recent must mirror writeToParcel exactly.
        this.overall = in.readParcelable(TeamFormContent.class.getClassLoader());
        this.home = in.readParcelable(TeamFormContent.class.getClassLoader());
        this.away = in.readParcelable(TeamFormContent.class.getClassLoader());
        this.recent = in.readParcelable(TeamFormContent.class.getClassLoader());
    }

    public static final Parcelable.Creator<FormHomeContent> CREATOR = new Parcelable.Creator<FormHomeContent>() {
        @Override
        public FormHomeContent createFromParcel(Parcel source) {
            return new FormHomeContent(source);
        }

        @Override
        public FormHomeContent[] newArray(int size) {
            return new FormHomeContent[size];
        }
    };
}
