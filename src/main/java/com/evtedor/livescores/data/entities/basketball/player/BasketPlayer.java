/*
 * Gson maps a player profile object onto these string fields with no parsing, so even height and
 * weight keep the text the JSON sends.
 */
package com.evtedor.livescores.data.entities.basketball.player;

import com.google.gson.annotations.SerializedName;

/**
 * A basketball player with the profile fields the player page shows.
 */
public class BasketPlayer {
    @SerializedName("uuid") public String uuid;
    @SerializedName("name") public String name;
    @SerializedName("first_name") public String firstName;
    @SerializedName("last_name") public String lastName;
    @SerializedName("nationality") public String nationality;
    @SerializedName("country_of_birth") public String countryOfBirth;
    @SerializedName("place_of_birth") public String placeOfBirth;
    /**
     * Two separate JSON keys, date_of_birth and birthdate, are bound to their own fields; Gson
     * fills whichever the answer carries and leaves the other null.
     */
    @SerializedName("date_of_birth") public String dateOfBirth;
    @SerializedName("birthdate") public String birthdate;
    @SerializedName("position") public String position;
    @SerializedName("height") public String height;
    @SerializedName("weight") public String weight;
    @SerializedName("club") public String club;
}
