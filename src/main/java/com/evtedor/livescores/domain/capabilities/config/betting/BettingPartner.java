package com.evtedor.livescores.domain.capabilities.config.betting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A betting partner (bookmaker): its id as the odds carry it, name, the texts and colour of its
 * header, and the links of its site and odds comparator. Read from the configuration and kept as
 * JSON in the preferences, so the fields are the JSON keys; rows carry it in their parcels.
 */
public class BettingPartner implements Parcelable {

    /**
     * No partner; id 0 matches no odds.
     */
    public static final BettingPartner NO_BETTING_PARTNER = new BettingPartner(0, "");

    /**
     * Each field name is its JSON key, so renaming one means a value already stored as JSON is no
     * longer read into it.
     */
    public int id;
    public String name = "";
    public String catchphrase = "";
    public String warning = "";
    public String color = "";
    public String link = "";
    public String linkOddsComparator = "";

    public BettingPartner() {
    }

    public BettingPartner(int id, String name) {
        this.id = id;
        // A null name becomes an empty text, so readers need no null check. The other texts keep
        // their empty defaults.
        this.name = name != null ? name : "";
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Changing one order without the
     * other shifts every later field.
     */
    protected BettingPartner(Parcel in) {
        id = in.readInt();
        name = in.readString();
        catchphrase = in.readString();
        warning = in.readString();
        color = in.readString();
        link = in.readString();
        linkOddsComparator = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
        out.writeString(catchphrase);
        out.writeString(warning);
        out.writeString(color);
        out.writeString(link);
        out.writeString(linkOddsComparator);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BettingPartner> CREATOR = new Creator<BettingPartner>() {
        @Override
        public BettingPartner createFromParcel(Parcel source) {
            return new BettingPartner(source);
        }

        @Override
        public BettingPartner[] newArray(int size) {
            return new BettingPartner[size];
        }
    };
}
