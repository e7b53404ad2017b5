/*
 * Pairs a team with one statistic category and that statistic's value and label, and can be passed
 * through Android Parcels. The field constructor is private, so code outside the class creates
 * instances through the nested Builder or from a parcel. The Builder starts from UNKNOWN,
 * TeamContent.EMPTY and empty strings. Its with-methods replace those defaults only when their
 * input passes InputUtils.isNotEmptyString, while value and label are public fields set directly
 * before build().
 */
package com.evtedor.livescores.domain.capabilities.football.team;

import android.os.Parcel;
import android.os.Parcelable;

import app.datetime.InputUtils;

public class TopTeamContent implements Parcelable {

    public enum Statistic {GOALS, GOALS_CONCEDED, YELLOW_CARDS, RED_CARDS, UNKNOWN}

    public final Statistic category;
    public final TeamContent team;
    public final String value;
    public final String label;

    private TopTeamContent(Statistic category, TeamContent team, String value, String label) {
        this.category=category;
        this.team=team;
        this.value=value;
        this.label=label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The category travels as its ordinal and the team as a nested Parcelable, in the same
        // order the Parcel constructor reads them back.
        dest.writeInt(category.ordinal());
        dest.writeParcelable(team, flags);
        dest.writeString(value);
        dest.writeString(label);
    }

    public TopTeamContent(Parcel in) {
        category= Statistic.values()[in.readInt()];
        // TeamContent's class loader lets the parcel locate TeamContent.CREATOR for the nested
        // team.
        team=in.readParcelable(TeamContent.class.getClassLoader());
        value=in.readString();
        label=in.readString();
    }

    public static final Parcelable.Creator<TopTeamContent> CREATOR = new Parcelable.Creator<TopTeamContent>() {
        @Override
        public TopTeamContent createFromParcel(Parcel source) {
            return new TopTeamContent(source);
        }

        @Override
        public TopTeamContent[] newArray(int size) {
            return new TopTeamContent[size];
        }
    };

    public static class Builder {

        public Statistic category;
        public TeamContent team;
        public String value;
        public String label;

        public Builder() {
            category=Statistic.UNKNOWN;
            team=TeamContent.EMPTY;
            value="";
            label="";
        }

        public TopTeamContent build() {
            return new TopTeamContent(category, team, value, label);
        }

        public Builder withTeam(String id, String name, String logo) {
            // A team is built only when both id and logo are non-empty; otherwise the previous
            // team, TeamContent.EMPTY by default, stays. The built team always gets an empty code
            // and the DEFAULT audience.
            if (InputUtils.isNotEmptyString(id) && InputUtils.isNotEmptyString(logo)) {
                TeamContent.Audience audience= TeamContent.Audience.DEFAULT;
                String idChecked=InputUtils.isNotEmptyString(id)?id:"";
                String nameChecked=InputUtils.isNotEmptyString(name)?name:"";
                String logoChecked=InputUtils.isNotEmptyString(logo)?logo:"";

                team=new TeamContent(idChecked, nameChecked, logoChecked, "", audience);
            }
            return this;
        }

        /**
         * Maps lower-case keys to categories: for example, "conceded" gives GOALS_CONCEDED and
         * "assists" gives UNKNOWN. A param that fails InputUtils.isNotEmptyString leaves the
         * current category as it is.
         */
        public Builder withCategory(String param) {
            if (InputUtils.isNotEmptyString(param)) {
                switch (param) {
                    case "goals":
                        category= Statistic.GOALS;
                        break;
                    case "conceded":
                        category= Statistic.GOALS_CONCEDED;
                        break;
                    case "yellowcards":
                        category= Statistic.YELLOW_CARDS;
                        break;
                    case "redcards":
                        category= Statistic.RED_CARDS;
                        break;
                    default:
                        category= Statistic.UNKNOWN;
                }
            }

            return this;
        }
    }
}
