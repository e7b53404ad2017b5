package com.evtedor.livescores.domain.capabilities.basketball.table;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One team's row in a basketball table; numbers are kept as display text, the win percentage with
 * three decimals (for example "0.500").
 */
public class BasketTableRowContent implements Parcelable {

    public final String position;
    public final String teamName;
    public final String teamId;
    public final String played;
    public final String won;
    public final String lost;
    /**
     * Display text such as "0.500", not a number; nothing here parses it.
     */
    public final String winPercentage;
    public final String average;
    /**
     * True for a team that plays in the match or is the team of the page being shown.
     */
    public final boolean highlighted;
    /**
     * Recent results as one letter per match; may be null.
     */
    public final String serie;

    public BasketTableRowContent(String position, String teamName, String teamId, String played, String won, String lost,
                                 String winPercentage, String average, boolean highlighted, String serie) {
        this.position = position;
        this.teamName = teamName;
        this.teamId = teamId;
        this.played = played;
        this.won = won;
        this.lost = lost;
        this.winPercentage = winPercentage;
        this.average = average;
        this.highlighted = highlighted;
        this.serie = serie;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeString(teamName);
        dest.writeString(teamId);
        dest.writeString(played);
        dest.writeString(won);
        dest.writeString(lost);
        dest.writeString(winPercentage);
        dest.writeString(average);
        // The boolean goes as one byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte((byte) (highlighted ? 1 : 0));
        // serie may be null; Parcel.writeString writes null and readString gives null back.
        dest.writeString(serie);
    }

    public static final Creator<BasketTableRowContent> CREATOR = new Creator<BasketTableRowContent>() {
        @Override
        public BasketTableRowContent createFromParcel(Parcel in) {
            // Eight strings, the highlighted byte, then serie: the exact write order, so a field
            // added or moved must be changed on both sides.
            return new BasketTableRowContent(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readByte() != 0,
                    in.readString());
        }

        @Override
        public BasketTableRowContent[] newArray(int size) {
            return new BasketTableRowContent[size];
        }
    };
}
