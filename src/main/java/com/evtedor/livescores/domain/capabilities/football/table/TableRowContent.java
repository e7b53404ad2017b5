/*
 * Holds one table row as immutable display strings plus a movement, a highlight flag, a zone and a
 * recent-results string, and passes it through a Parcel. Most fields have plain getters, two of
 * them under other names: getTrendZone returns the movement and getZoneIndicator returns the zone.
 * Writing and reading follow one fixed order, with the movement as its enum ordinal, the flag as a
 * byte and the zone as a nested Parcelable.
 */
package com.evtedor.livescores.domain.capabilities.football.table;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One team's row in a football table. Numbers are kept as display text; the goal average carries
 * its sign, for example "+8".
 */
public class TableRowContent implements Parcelable {

    /**
     * How the team's rank changed since the previous round.
     */
    public enum Movement {UP, DOWN, EQUALS, DOWN_COMPETITION}

    /**
     * The rank and every count below stay strings, so the row shows them as given and does no
     * arithmetic. For example, goalAverage is not computed from goalScored and goalConceded.
     */
    public final String position;
    /**
     * Must be non-null whenever the row is parcelled, since writeToParcel calls ordinal() on it.
     */
    public final Movement movement;
    public final String teamName;
    public final String teamId;
    public final String teamLogo;
    public final String gamePlayed;
    public final String gameWon;
    public final String gameDrawn;
    public final String gameLost;
    public final String goalScored;
    public final String goalConceded;
    public final String goalAverage;
    public final String points;
    /**
     * True for a team the user follows or that plays in the match being shown.
     */
    public final boolean fav;
    /**
     * A row outside any zone can hold TableZoneContent.EMPTY, whose isValid() is false.
     */
    public final TableZoneContent tableZoneContent;
    /**
     * Recent results as one letter per match, or "".
     */
    public final String serie;

    public TableRowContent(String position, Movement movement, String teamName, String teamId, String teamLogo,
                           String gamePlayed, String gameWon, String gameDrawn, String gameLost, String goalScored,
                           String goalConceded, String goalAverage, String points, boolean fav,
                           TableZoneContent tableZoneContent, String serie) {
        this.position = position;
        this.movement = movement;
        this.teamName = teamName;
        this.teamId = teamId;
        this.teamLogo = teamLogo;
        this.gamePlayed = gamePlayed;
        this.gameWon = gameWon;
        this.gameDrawn = gameDrawn;
        this.gameLost = gameLost;
        this.goalScored = goalScored;
        this.goalConceded = goalConceded;
        this.goalAverage = goalAverage;
        this.points = points;
        this.fav = fav;
        this.tableZoneContent = tableZoneContent;
        this.serie = serie;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Returns the movement under a zone-style name. It is not the row's table zone, which
     * getZoneIndicator returns.
     */
    public Movement getTrendZone() {
        return movement;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getGamePlayed() {
        return gamePlayed;
    }

    public String getGameWon() {
        return gameWon;
    }

    public String getGameDrawn() {
        return gameDrawn;
    }

    public String getGameLost() {
        return gameLost;
    }

    public String getGoalScored() {
        return goalScored;
    }

    public String getGoalConceded() {
        return goalConceded;
    }

    public String getGoalAverage() {
        return goalAverage;
    }

    public String getPoints() {
        return points;
    }

    public boolean isFav() {
        return fav;
    }

    public TableZoneContent getZoneIndicator() {
        return tableZoneContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        // The movement goes out as its ordinal, for example DOWN as 1, and comes back through
        // Movement.values(), so the enum order must match on both sides.
        dest.writeInt(movement.ordinal());
        dest.writeString(teamName);
        dest.writeString(teamId);
        dest.writeString(teamLogo);
        dest.writeString(gamePlayed);
        dest.writeString(gameWon);
        dest.writeString(gameDrawn);
        dest.writeString(gameLost);
        dest.writeString(goalScored);
        dest.writeString(goalConceded);
        dest.writeString(goalAverage);
        dest.writeString(points);
        // The flag takes one byte, 1 for true and 0 for false; the reader treats any non-zero byte
        // as true.
        dest.writeByte((byte) (fav ? 1 : 0));
        // Nested write. The reader passes TableZoneContent's class loader so that its CREATOR can
        // be found, and a null zone is written and read back as null.
        dest.writeParcelable(tableZoneContent, flags);
        dest.writeString(serie);
    }

    public TableRowContent(Parcel in) {
        position = in.readString();
        // An ordinal outside 0..3 throws ArrayIndexOutOfBoundsException here, so this read must
        // line up with the int written second.
        movement = Movement.values()[in.readInt()];
        teamName = in.readString();
        teamId = in.readString();
        teamLogo = in.readString();
        gamePlayed = in.readString();
        gameWon = in.readString();
        gameDrawn = in.readString();
        gameLost = in.readString();
        goalScored = in.readString();
        goalConceded = in.readString();
        goalAverage = in.readString();
        points = in.readString();
        fav = in.readByte() != 0;
        tableZoneContent = in.readParcelable(TableZoneContent.class.getClassLoader());
        serie = in.readString();
    }

    public static final Creator<TableRowContent> CREATOR = new Creator<TableRowContent>() {
        @Override
        public TableRowContent createFromParcel(Parcel in) {
            return new TableRowContent(in);
        }

        @Override
        public TableRowContent[] newArray(int size) {
            return new TableRowContent[size];
        }
    };
}
