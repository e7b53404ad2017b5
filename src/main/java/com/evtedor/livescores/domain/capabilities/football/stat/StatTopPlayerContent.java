/*
 * Models one entry of a match's top-player ranking: a category, the player, his team and side, and
 * seven integer counters whose meaning depends on the category. Builder collects the feed data,
 * maps the category key with Category.fromKey and turns missing (null) counters into 0; build then
 * passes them to the constructor. The object travels through a Parcel, with the category as its
 * ordinal, the player as a nested Parcelable and the home flag as a byte.
 */
package com.evtedor.livescores.domain.capabilities.football.stat;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

/**
 * A player among the match's top players in one category, with his numbers in it. Which numbers
 * matter depends on the category: successful of total passes, goals and on-target of total shots,
 * a single value for saves, and so on.
 */
public class StatTopPlayerContent implements Parcelable {

    /**
     * Top player categories, named by the keys of the match feed.
     */
    public enum Category {
        /**
         * The constant names are exactly the feed keys, so fromKey compares name() directly.
         * Renaming a constant changes which key it matches.
         */
        shots, chances_created, total_pass, accurate_pass_percent, total_cross, aerial_dual, tackles, takeons,
        interceptions, ball_recoveries, blocks, saves, unknown;

        /**
         * The category with the given feed key; an unknown or null key gives unknown.
         */
        public static Category fromKey(String key) {
            for (Category category : values()) {
                // The match is exact and case-sensitive: "saves" gives saves, while "Saves" gives
                // unknown. A null key never matches, since equals(null) is false.
                if (category.name().equals(key)) {
                    return category;
                }
            }
            return unknown;
        }
    }

    public final Category category;
    public final PlayerContent playerContent;
    public final String teamId;
    /**
     * True when the player's team is the home team.
     */
    public final boolean home;
    /**
     * Through Builder each counter defaults to 0, so a stored 0 may mean the feed left the value
     * out.
     */
    public final int goals;
    public final int onTarget;
    public final int assists;
    public final int successful;
    public final int aerialWon;
    public final int value;
    public final int total;

    public StatTopPlayerContent(Category category, PlayerContent playerContent, String teamId, boolean home, int goals,
                                int onTarget, int assists, int successful, int aerialWon, int value, int total) {
        this.category = category;
        this.playerContent = playerContent;
        this.teamId = teamId;
        this.home = home;
        this.goals = goals;
        this.onTarget = onTarget;
        this.assists = assists;
        this.successful = successful;
        this.aerialWon = aerialWon;
        this.value = value;
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format and must match the reads in
        // StatTopPlayerContent(Parcel): category ordinal, player, team id, home byte, then the
        // seven counters from goals to total.
        dest.writeInt(category.ordinal());
        dest.writeParcelable(playerContent, flags);
        dest.writeString(teamId);
        dest.writeByte((byte) (home ? 1 : 0));
        dest.writeInt(goals);
        dest.writeInt(onTarget);
        dest.writeInt(assists);
        dest.writeInt(successful);
        dest.writeInt(aerialWon);
        dest.writeInt(value);
        dest.writeInt(total);
    }

    public StatTopPlayerContent(Parcel in) {
        category = Category.values()[in.readInt()];
        // Reads the nested player with PlayerContent's class loader so that its CREATOR can be
        // found.
        playerContent = in.readParcelable(PlayerContent.class.getClassLoader());
        teamId = in.readString();
        home = in.readByte() != 0;
        goals = in.readInt();
        onTarget = in.readInt();
        assists = in.readInt();
        successful = in.readInt();
        aerialWon = in.readInt();
        value = in.readInt();
        total = in.readInt();
    }

    public static final Creator<StatTopPlayerContent> CREATOR = new Creator<StatTopPlayerContent>() {
        @Override
        public StatTopPlayerContent createFromParcel(Parcel in) {
            return new StatTopPlayerContent(in);
        }

        @Override
        public StatTopPlayerContent[] newArray(int size) {
            return new StatTopPlayerContent[size];
        }
    };

    /**
     * Collects a top player from the feed; numbers the feed leaves out (null) stay 0.
     */
    public static class Builder {
        /**
         * Defaults used when a setter is never called: the unknown category, the shared empty
         * player, an empty team id, the away side (false) and every counter at 0.
         */
        private Category category = Category.unknown;
        private PlayerContent player = PlayerContent.EMPTY;
        private String teamId = "";
        private boolean home;
        private int goal;
        private int target;
        private int assist;
        private int success;
        private int won;
        private int value;
        private int total;

        public Builder setType(String key) {
            this.category = Category.fromKey(key);
            return this;
        }

        public Builder setTeamId(String teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder setHome(boolean home) {
            this.home = home;
            return this;
        }

        public Builder setPlayer(PlayerContent player) {
            this.player = player;
            return this;
        }

        /**
         * Unboxing null would throw NullPointerException, so a missing value is stored as 0. For
         * example, setGoal(2) keeps 2 and setGoal(null) gives 0.
         */
        public Builder setGoal(Integer goal) {
            this.goal = goal != null ? goal : 0;
            return this;
        }

        public Builder setTarget(Integer target) {
            this.target = target != null ? target : 0;
            return this;
        }

        public Builder setAssist(Integer assist) {
            this.assist = assist != null ? assist : 0;
            return this;
        }

        public Builder setSuccess(Integer success) {
            this.success = success != null ? success : 0;
            return this;
        }

        public Builder setWon(Integer won) {
            this.won = won != null ? won : 0;
            return this;
        }

        public Builder setValue(Integer value) {
            this.value = value != null ? value : 0;
            return this;
        }

        public Builder setTotal(Integer total) {
            this.total = total != null ? total : 0;
            return this;
        }

        public StatTopPlayerContent build() {
            // The Builder field names differ from the constructor's: goal becomes goals, target
            // becomes onTarget, assist becomes assists, success becomes successful and won becomes
            // aerialWon. The arguments must follow the constructor's order.
            return new StatTopPlayerContent(category, player, teamId, home, goal, target, assist, success, won, value, total);
        }
    }
}
