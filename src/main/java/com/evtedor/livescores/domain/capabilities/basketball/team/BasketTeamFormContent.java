/*
 * Pairs a team's result string with its matches and parcels both for passing between Android
 * components. The form text is written first, then the matches as a typed list, which CREATOR
 * rebuilds with BasketMatchContent.CREATOR in the same order.
 */
package com.evtedor.livescores.domain.capabilities.basketball.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import java.util.ArrayList;
import java.util.List;

/**
 * A basketball team's recent form: one result letter per match (for example "WWLW") and those
 * matches in the same order.
 */
public class BasketTeamFormContent implements Parcelable {

    /**
     * No form; compared by identity.
     */
    public static final BasketTeamFormContent EMPTY = new BasketTeamFormContent("", new ArrayList<BasketMatchContent>());
    /**
     * Same instance as EMPTY, so an identity check against either name gives the same result.
     */
    public static final BasketTeamFormContent EMPTY_TEAM_FORM = EMPTY;

    public final String form;
    public final List<BasketMatchContent> matches;

    public BasketTeamFormContent(String form, List<BasketMatchContent> matches) {
        this.form = form;
        this.matches = matches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(form);
        // Every element must be a BasketMatchContent, because a typed list stores no class names.
        // A null list is written as a count of -1.
        dest.writeTypedList(matches);
    }

    public static final Creator<BasketTeamFormContent> CREATOR = new Creator<BasketTeamFormContent>() {
        @Override
        public BasketTeamFormContent createFromParcel(Parcel in) {
            // The read order mirrors writeToParcel, form first and then the match list; a list
            // written as null comes back as null.
            return new BasketTeamFormContent(in.readString(), in.createTypedArrayList(BasketMatchContent.CREATOR));
        }

        @Override
        public BasketTeamFormContent[] newArray(int size) {
            return new BasketTeamFormContent[size];
        }
    };
}
