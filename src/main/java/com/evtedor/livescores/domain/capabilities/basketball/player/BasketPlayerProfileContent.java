/*
 * Holds a player's profile and parcels it so it can be passed between Android components.
 * writeToParcel writes the nine leading strings, then the position as its enum ordinal, then
 * height, weight and club. CREATOR reads the same thirteen values back in that order and passes
 * them to the constructor. Both sides rely on position alone, not on names, so a new field has to
 * go in at the same spot on both sides.
 */
package com.evtedor.livescores.domain.capabilities.basketball.player;

import android.os.Parcel;
import android.os.Parcelable;

import app.content.basketpos.BasketPosition;

/**
 * A basketball player's profile: names, nationality, birth, position, height, weight and club,
 * all as display text except the position.
 */
public class BasketPlayerProfileContent implements Parcelable {

    /**
     * No profile; compared by identity.
     */
    public static final BasketPlayerProfileContent EMPTY = new BasketPlayerProfileContent("", "", "", "", "", "", "", "",
            "", BasketPosition.UNKNOWN, "", "", "");

    public final String id;
    public final String firstName;
    public final String lastName;
    public final String name;
    public final String nationality;
    public final String countryOfBirth;
    public final String placeOfBirth;
    public final String dateOfBirth;
    public final String birthdate;
    public final BasketPosition position;
    public final String height;
    public final String weight;
    public final String club;

    public BasketPlayerProfileContent(String id, String firstName, String lastName, String name, String nationality,
                                      String countryOfBirth, String placeOfBirth, String dateOfBirth, String birthdate,
                                      BasketPosition position, String height, String weight, String club) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.name = name;
        this.nationality = nationality;
        this.countryOfBirth = countryOfBirth;
        this.placeOfBirth = placeOfBirth;
        this.dateOfBirth = dateOfBirth;
        this.birthdate = birthdate;
        this.position = position;
        this.height = height;
        this.weight = weight;
        this.club = club;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so a null text field comes back
        // as null and not as an empty string.
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(name);
        dest.writeString(nationality);
        dest.writeString(countryOfBirth);
        dest.writeString(placeOfBirth);
        dest.writeString(dateOfBirth);
        dest.writeString(birthdate);
        // position must not be null, because ordinal() is called on it; EMPTY holds UNKNOWN
        // instead of null. Writing the ordinal ties the parcel to the order of BasketPosition's
        // constants: if the position is the third constant, 2 is written and values()[2] restores
        // it. Reordering the enum would therefore swap positions.
        dest.writeInt(position.ordinal());
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(club);
    }

    public static final Creator<BasketPlayerProfileContent> CREATOR = new Creator<BasketPlayerProfileContent>() {
        @Override
        public BasketPlayerProfileContent createFromParcel(Parcel in) {
            // Arguments are evaluated left to right: the first nine readString calls fill id
            // through birthdate, readInt selects the position, and the last three fill height,
            // weight and club. An int outside the enum's range makes the values() lookup throw
            // ArrayIndexOutOfBoundsException.
            return new BasketPlayerProfileContent(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    BasketPosition.values()[in.readInt()], in.readString(), in.readString(), in.readString());
        }

        @Override
        public BasketPlayerProfileContent[] newArray(int size) {
            return new BasketPlayerProfileContent[size];
        }
    };
}
