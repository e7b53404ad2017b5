/*
 * Describes one person in a match lineup, with id, names, nationality, role, pitch position,
 * events and rating, and carries it through a Parcel. Builder supplies empty strings,
 * PitchPosition.DEFAULT, role UNDEFINED, a new event list and rating 0. Its setRole converts a
 * text status into a LineupRole, and DEFAULT is one member built from those values. The role is
 * parcelled as its enum ordinal, so writing and reading depend on the order of the LineupRole
 * constants.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

import app.datetime.InputUtils;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

import java.util.ArrayList;
import java.util.List;

public class LineupMember implements Parcelable {
    /**
     * Constant order matters: parcels store role.ordinal(), and reading maps the number back with
     * values()[n].
     */
    public enum LineupRole {
        STARTER,
        SUBSTITUTE,
        MANAGER,
        OTHER,
        UNDEFINED;

        public boolean isManager() {
            return this == MANAGER;
        }

        public boolean isSubstitute() {
            return this == SUBSTITUTE;
        }
    }

    public String playerId;
    public String name;
    public String shortName;
    public String nationality;
    public LineupRole role;
    public PitchPosition pitchPosition;
    public List<EventContent> events;
    public String description;
    public float rating;

    /**
     * Parameter order differs from the parcel order only in name; arguments are stored as given,
     * including the events list.
     */
    public LineupMember(String playerId, String name, String shortName, String nationality,
                        String description, LineupRole role, PitchPosition pitchPosition, List<EventContent> events, float rating) {
        this.playerId = playerId;
        this.name = name;
        this.shortName = shortName;
        this.nationality = nationality;
        this.description = description;
        this.role = role;
        this.pitchPosition = pitchPosition;
        this.events = events;
        this.rating = rating;
    }

    public static LineupMember DEFAULT = new Builder().build();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playerId);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.nationality);
        dest.writeString(this.description);
        // role must be non-null here, or ordinal() throws a NullPointerException.
        dest.writeInt(this.role.ordinal());
        dest.writeParcelable(this.pitchPosition, flags);
        dest.writeTypedList(this.events);
        dest.writeFloat(rating);
    }

    public LineupMember(Parcel in) {
        this.playerId = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.nationality = in.readString();
        this.description = in.readString();
        // An int outside 0..4 throws ArrayIndexOutOfBoundsException.
        this.role = LineupRole.values()[in.readInt()];
        this.pitchPosition = in.readParcelable(PitchPosition.class.getClassLoader());
        this.events = in.createTypedArrayList(EventContent.CREATOR);
        this.rating = in.readFloat();
    }

    public static final Parcelable.Creator<LineupMember> CREATOR = new Parcelable.Creator<LineupMember>() {
        @Override
        public LineupMember createFromParcel(Parcel source) {
            return new LineupMember(source);
        }

        @Override
        public LineupMember[] newArray(int size) {
            return new LineupMember[size];
        }
    };

    public static class Builder {

        public String playerId;
        public String name;
        public String shortName;
        public String nationality;
        public PitchPosition pitchPosition;
        public LineupRole role;
        public List<EventContent> events;
        public float rating;

        /**
         * The Builder has no description field; build supplies that value itself.
         */
        public Builder() {
            this.playerId = "";
            this.name = "";
            this.shortName = "";
            this.nationality = "";
            this.pitchPosition = PitchPosition.DEFAULT;
            this.role = LineupRole.UNDEFINED;
            this.events = new ArrayList<>();
            this.rating = 0.0f;
        }

        public LineupMember build() {
            // Always passes "" as the description, so every built member, DEFAULT included, has an
            // empty description.
            return new LineupMember(playerId, name, shortName, nationality, "", role, pitchPosition, events, rating);
        }

        /**
         * Maps a status text to a role and returns this for chaining.
         */
        public Builder setRole(String status) {
            // The role stays OTHER when the status fails InputUtils.isNotEmptyString or matches no
            // case below.
            LineupRole roleStatus = LineupRole.OTHER;
            if (InputUtils.isNotEmptyString(status)) {
                // Matching is exact and case-sensitive. "manager" is lowercase, while the four
                // position names are capitalised and all map to STARTER. For example, "Defender"
                // gives STARTER, "Substitute" gives SUBSTITUTE, and "defender" or "Coach" gives
                // OTHER.
                switch (status) {
                    case "manager":
                        roleStatus = LineupRole.MANAGER;
                        break;
                    case "Goalkeeper":
                        roleStatus = LineupRole.STARTER;
                        break;
                    case "Defender":
                        roleStatus = LineupRole.STARTER;
                        break;
                    case "Midfielder":
                        roleStatus = LineupRole.STARTER;
                        break;
                    case "Forward":
                        roleStatus = LineupRole.STARTER;
                        break;
                    case "Substitute":
                        roleStatus = LineupRole.SUBSTITUTE;
                        break;
                    case "":
                        roleStatus = LineupRole.UNDEFINED;
                        break;
                    default:
                        break;
                }
            }
            this.role = roleStatus;
            return this;
        }

    }
}
