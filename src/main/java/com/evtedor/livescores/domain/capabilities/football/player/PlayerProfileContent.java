/*
 * Holds a player's profile and carries it through a Parcel: id, names, birth details, nationality,
 * height, weight, position, shirt number, photo URL, status, preferred foot and agent, mostly as
 * strings. Position and status use PlayerPosition and PlayerSide and are parcelled as ordinals.
 * Both must be non-null when writing, and reading expects the same enum constant order. EMPTY
 * fills every string with "" and both enums with UNKNOWN.
 */
package com.evtedor.livescores.domain.capabilities.football.player;

import android.os.Parcel;
import android.os.Parcelable;

import app.player.data.PlayerPosition;
import app.player.data.PlayerSide;

public class PlayerProfileContent implements Parcelable {
    public String playerId;
    public String name;
    public String lastName;
    public String knownAs;
    public String dateOfBirth;
    public String birthPlace;
    public String nationality;
    public String height;
    public PlayerPosition position;
    public String shirtNumber;
    public String photoUrl;
    public PlayerSide status;
    public String weight;
    public String preferredFoot;
    public String agent;

    /**
     * The fifteen arguments are positional and most are Strings, so swapping two of them compiles
     * without error; the same order is used by EMPTY.
     */
    public PlayerProfileContent(String playerId, String name, String lastName, String knownAs, String dateOfBirth, String birthPlace, String nationality,
                                String height, PlayerPosition position, String shirtNumber, String photoUrl, PlayerSide status,
                                String weight, String preferredFoot, String agent) {
        this.playerId = playerId;
        this.name = name;
        this.lastName = lastName;
        this.knownAs = knownAs;
        this.dateOfBirth = dateOfBirth;
        this.birthPlace = birthPlace;
        this.nationality = nationality;
        this.height = height;
        this.position = position;
        this.shirtNumber = shirtNumber;
        this.photoUrl = photoUrl;
        this.status = status;
        this.weight = weight;
        this.preferredFoot = preferredFoot;
        this.agent = agent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes thirteen strings and two enum ordinals in declaration order; the Parcel
        // constructor must read in exactly this sequence.
        dest.writeString(this.playerId);
        dest.writeString(this.name);
        dest.writeString(this.lastName);
        dest.writeString(this.knownAs);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.birthPlace);
        dest.writeString(this.nationality);
        dest.writeString(this.height);
        // position and status must be non-null here, or ordinal() throws.
        dest.writeInt(this.position.ordinal());
        dest.writeString(this.shirtNumber);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.status.ordinal());
        dest.writeString(this.weight);
        dest.writeString(this.preferredFoot);
        dest.writeString(this.agent);
    }

    public PlayerProfileContent(Parcel in) {
        this.playerId = in.readString();
        this.name = in.readString();
        this.lastName = in.readString();
        this.knownAs = in.readString();
        this.dateOfBirth = in.readString();
        this.birthPlace = in.readString();
        this.nationality = in.readString();
        this.height = in.readString();
        // An int outside PlayerPosition's range throws ArrayIndexOutOfBoundsException, and the
        // same applies to PlayerSide below.
        this.position = PlayerPosition.values()[in.readInt()];
        this.shirtNumber = in.readString();
        this.photoUrl = in.readString();
        this.status = PlayerSide.values()[in.readInt()];
        this.weight = in.readString();
        this.preferredFoot = in.readString();
        this.agent = in.readString();
    }

    public static final Parcelable.Creator<PlayerProfileContent> CREATOR = new Parcelable.Creator<PlayerProfileContent>() {
        @Override
        public PlayerProfileContent createFromParcel(Parcel source) {
            return new PlayerProfileContent(source);
        }

        @Override
        public PlayerProfileContent[] newArray(int size) {
            return new PlayerProfileContent[size];
        }
    };

    /**
     * Uses "" for every text field and UNKNOWN for both enums, so writing EMPTY to a Parcel never
     * meets a null enum.
     */
    public static final PlayerProfileContent EMPTY = new PlayerProfileContent("", "", "","", "", "", "", "", PlayerPosition.UNKNOWN,
            "", "", PlayerSide.UNKNOWN, "", "", "");

}
