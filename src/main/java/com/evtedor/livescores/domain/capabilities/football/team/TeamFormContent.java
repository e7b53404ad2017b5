/*
 * Holds a team together with its form string and its list of matches, and can be passed through
 * Android Parcels. The Parcel constructor reads the five strings in the order writeToParcel writes
 * them, then the typed list of matches rebuilt through MatchContent.CREATOR.
 */
package com.evtedor.livescores.domain.capabilities.football.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.ArrayList;
import java.util.List;

public class TeamFormContent implements Parcelable {

    /**
     * Placeholder with empty strings and an empty match list; EMPTY_FORM and EMPTY_TEAM_FORM point
     * at this same instance, so adding to the matches list through any of the three names changes
     * it for all of them.
     */
    public static TeamFormContent EMPTY = new TeamFormContent("", "", "", "", "", new ArrayList<MatchContent>());
    public static final TeamFormContent EMPTY_FORM = EMPTY;
    public static final TeamFormContent EMPTY_TEAM_FORM = EMPTY;

    public String id;
    public String name;
    public String logo;
    public String code;
    public String form;
    public List<MatchContent> matches;

    public TeamFormContent(String id, String name, String logo, String code, String form, List<MatchContent> matches) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.code = code;
        this.form = form;
        this.matches = matches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.code);
        dest.writeString(this.form);
        dest.writeTypedList(this.matches);
    }

    public TeamFormContent(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.code = in.readString();
        this.form = in.readString();
        // readTypedList fills an existing list rather than creating one, so a fresh ArrayList is
        // assigned first; a copy rebuilt from a parcel therefore has a non-null, mutable matches
        // list.
        this.matches = new ArrayList<>();
        in.readTypedList(this.matches, MatchContent.CREATOR);
    }

    public static final Parcelable.Creator<TeamFormContent> CREATOR = new Parcelable.Creator<TeamFormContent>() {
        @Override
        public TeamFormContent createFromParcel(Parcel source) {
            return new TeamFormContent(source);
        }

        @Override
        public TeamFormContent[] newArray(int size) {
            return new TeamFormContent[size];
        }
    };
}
