/*
 * Parcelable head-to-head summary for a match, restored to the shared EMPTY marker when every
 * value read back is empty or zero. writeToParcel writes six strings, seven ints and the match
 * list, and the Parcel constructor must read them in that same order. CREATOR checks each
 * unparcelled record with isEmptyRecord, so identity comparisons against EMPTY still work after
 * the object crosses a parcel.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Head-to-head record of the two teams of a match (team A is the home team): wins, goals, draws,
 * matches with many goals or with both teams scoring, and the earlier meetings.
 */
public class MatchHeadToHeadContent implements Parcelable {

    /**
     * Marker for a match without head-to-head data; compared by identity.
     */
    public static final MatchHeadToHeadContent EMPTY = new MatchHeadToHeadContent("", "", "", "", "", "", 0, 0, 0, 0,
            0, 0, 0, new ArrayList<MatchContent>());
    /**
     * Alias of EMPTY; both names refer to one object.
     */
    public static final MatchHeadToHeadContent EMPTY_H2H = EMPTY;

    public final String teamAId;
    public final String teamACountryCode;
    public final String teamAName;
    public final String teamBId;
    public final String teamBCountryCode;
    public final String teamBName;
    /**
     * Counts sit in the parcel as teamAWins, teamAGoals, teamBWins, teamBGoals, then draws,
     * goalsOverCount and teamsScoredCount; both directions must keep this sequence.
     */
    public final int teamAWins;
    public final int teamAGoals;
    public final int teamBWins;
    public final int teamBGoals;
    public final int draws;
    public final int goalsOverCount;
    public final int teamsScoredCount;
    public final List<MatchContent> matches;

    /**
     * The matches list is kept by reference, so the caller's list and this record share it.
     */
    public MatchHeadToHeadContent(String teamAId, String teamACountryCode, String teamAName, String teamBId,
                                  String teamBCountryCode, String teamBName, int teamAWins, int teamAGoals, int teamBWins,
                                  int teamBGoals, int draws, int goalsOverCount, int teamsScoredCount,
                                  List<MatchContent> matches) {
        this.teamAId = teamAId;
        this.teamACountryCode = teamACountryCode;
        this.teamAName = teamAName;
        this.teamBId = teamBId;
        this.teamBCountryCode = teamBCountryCode;
        this.teamBName = teamBName;
        this.teamAWins = teamAWins;
        this.teamAGoals = teamAGoals;
        this.teamBWins = teamBWins;
        this.teamBGoals = teamBGoals;
        this.draws = draws;
        this.goalsOverCount = goalsOverCount;
        this.teamsScoredCount = teamsScoredCount;
        this.matches = matches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamAId);
        dest.writeString(teamACountryCode);
        dest.writeString(teamAName);
        dest.writeString(teamBId);
        dest.writeString(teamBCountryCode);
        dest.writeString(teamBName);
        dest.writeInt(teamAWins);
        dest.writeInt(teamAGoals);
        dest.writeInt(teamBWins);
        dest.writeInt(teamBGoals);
        dest.writeInt(draws);
        dest.writeInt(goalsOverCount);
        dest.writeInt(teamsScoredCount);
        // The earlier meetings go last. Each is written by MatchContent's own Parcelable code and
        // rebuilt with MatchContent.CREATOR.
        dest.writeTypedList(matches);
    }

    public MatchHeadToHeadContent(Parcel in) {
        teamAId = in.readString();
        teamACountryCode = in.readString();
        teamAName = in.readString();
        teamBId = in.readString();
        teamBCountryCode = in.readString();
        teamBName = in.readString();
        teamAWins = in.readInt();
        teamAGoals = in.readInt();
        teamBWins = in.readInt();
        teamBGoals = in.readInt();
        draws = in.readInt();
        goalsOverCount = in.readInt();
        teamsScoredCount = in.readInt();
        matches = in.createTypedArrayList(MatchContent.CREATOR);
    }

    /**
     * Every string must equal "" (null does not), every count must be 0, and the list must be
     * non-null and empty. A single nonzero field, such as draws of 1, keeps the record distinct
     * from EMPTY.
     */
    private static boolean isEmptyRecord(MatchHeadToHeadContent c) {
        return "".equals(c.teamAId) && "".equals(c.teamACountryCode) && "".equals(c.teamAName)
                && "".equals(c.teamBId) && "".equals(c.teamBCountryCode) && "".equals(c.teamBName)
                && c.teamAWins == 0 && c.teamAGoals == 0 && c.teamBWins == 0 && c.teamBGoals == 0
                && c.draws == 0 && c.goalsOverCount == 0 && c.teamsScoredCount == 0
                && c.matches != null && c.matches.isEmpty();
    }

    public static final Creator<MatchHeadToHeadContent> CREATOR = new Creator<MatchHeadToHeadContent>() {
        @Override
        public MatchHeadToHeadContent createFromParcel(Parcel in) {
            MatchHeadToHeadContent content = new MatchHeadToHeadContent(in);
            // A parcelled EMPTY comes back as a new object whose values all pass isEmptyRecord,
            // and it is replaced by EMPTY so == checks hold. Two named teams that never met, with
            // zero counts and no matches, still have names and are returned as read.
            return isEmptyRecord(content) ? EMPTY : content;
        }

        @Override
        public MatchHeadToHeadContent[] newArray(int size) {
            return new MatchHeadToHeadContent[size];
        }
    };
}
