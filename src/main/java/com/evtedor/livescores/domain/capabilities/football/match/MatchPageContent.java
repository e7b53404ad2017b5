/*
 * Bundles the parts of one football match page into a single Parcelable value: the match, form,
 * head-to-head, table rankings, key events, lineups, team and top-player stats, commentary and
 * season team stats. Builder fills every slot with an EMPTY constant, a new default instance or a
 * new empty list, and DEFAULT is one page built that way. writeToParcel and the Parcel constructor
 * must handle the eleven parts in the same order, because a Parcel holds values by position, not
 * by name.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.match.Csb;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;

import java.util.ArrayList;
import java.util.List;

public class MatchPageContent implements Parcelable {
    public MatchContent match;
    public Csb csb;
    public MatchFormContent form;
    public MatchHeadToHeadContent headToHead;
    public TableRankingsContent tableRankings;
    public KeyEventsContent keyEvents;
    public LineupsContent lineups;
    public List<StatTeamContent> teamStats;
    public List<StatTopPlayerContent> topPlayerStats;
    public List<CommentaryContent> commentaries;
    public SeasonTeamStatContent seasonTeamStats;

    /**
     * Stores each argument as given, lists included, so later changes to a caller's list also show
     * up in this page.
     */
    public MatchPageContent(MatchContent match, Csb csb, MatchFormContent form, MatchHeadToHeadContent headToHeadContent,
                            TableRankingsContent tableRankings, KeyEventsContent keyEvents, LineupsContent lineups,
                            List<StatTeamContent> teamStats, List<StatTopPlayerContent> topPlayerContents, List<CommentaryContent> commentaries, SeasonTeamStatContent seasonTeamStats) {
        this.match = match;
        this.csb = csb;
        this.form = form;
        this.headToHead = headToHeadContent;
        this.tableRankings = tableRankings;
        this.keyEvents = keyEvents;
        this.lineups = lineups;
        this.teamStats = teamStats;
        this.topPlayerStats = topPlayerContents;
        this.commentaries = commentaries;
        this.seasonTeamStats = seasonTeamStats;
    }

    /**
     * DEFAULT is built once, when the class loads, through Builder. EMPTY_PAGE refers to the same
     * object, so both names share one instance whose public fields can be changed by any holder.
     */
    public static MatchPageContent DEFAULT = new Builder().build();
    public static final MatchPageContent EMPTY_PAGE = DEFAULT;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Single objects go through writeParcelable, which also records each object's class name.
        // Lists go through writeTypedList, which writes only the items, so the reader has to name
        // each list's CREATOR.
        dest.writeParcelable(this.match, flags);
        dest.writeParcelable(this.csb, flags);
        dest.writeParcelable(this.form, flags);
        dest.writeParcelable(this.headToHead, flags);
        dest.writeParcelable(this.tableRankings, flags);
        dest.writeParcelable(this.keyEvents, flags);
        dest.writeParcelable(this.lineups, flags);
        dest.writeTypedList(this.teamStats);
        dest.writeTypedList(this.topPlayerStats);
        dest.writeTypedList(this.commentaries);
        dest.writeParcelable(this.seasonTeamStats, flags);
    }

    public MatchPageContent(Parcel in) {
        // Mirrors writeToParcel step for step: the first seven objects, then the three typed
        // lists, then seasonTeamStats. Moving a line on only one side shifts every later read.
        this.match = in.readParcelable(MatchContent.class.getClassLoader());
        this.csb = in.readParcelable(Csb.class.getClassLoader());
        this.form = in.readParcelable(MatchFormContent.class.getClassLoader());
        this.headToHead = in.readParcelable(MatchHeadToHeadContent.class.getClassLoader());
        this.tableRankings = in.readParcelable(TableRankingsContent.class.getClassLoader());
        this.keyEvents = in.readParcelable(KeyEventsContent.class.getClassLoader());
        this.lineups = in.readParcelable(LineupsContent.class.getClassLoader());
        // createTypedArrayList returns a new ArrayList, or null if a null list was written.
        this.teamStats = in.createTypedArrayList(StatTeamContent.CREATOR);
        this.topPlayerStats = in.createTypedArrayList(StatTopPlayerContent.CREATOR);
        this.commentaries = in.createTypedArrayList(CommentaryContent.CREATOR);
        this.seasonTeamStats = in.readParcelable(SeasonTeamStatContent.class.getClassLoader());
    }

    public static final Parcelable.Creator<MatchPageContent> CREATOR = new Parcelable.Creator<MatchPageContent>() {
        @Override
        public MatchPageContent createFromParcel(Parcel source) {
            return new MatchPageContent(source);
        }

        @Override
        public MatchPageContent[] newArray(int size) {
            return new MatchPageContent[size];
        }
    };

    /**
     * Exposes public fields instead of setters; a caller assigns the parts it has and calls build,
     * and every part left alone keeps the default set below.
     */
    public static class Builder {
        public MatchContent match;
        public Csb csb;
        public MatchFormContent form;
        public MatchHeadToHeadContent headToHead;
        public TableRankingsContent tableRankings;
        public KeyEventsContent keyEvents;
        public LineupsContent lineups;
        public List<StatTeamContent> teamStats;
        public List<StatTopPlayerContent> topPlayerStats;
        public List<CommentaryContent> commentaries;
        public SeasonTeamStatContent seasonTeamStats;

        public Builder() {
            this.match = MatchContent.EMPTY;
            // Each Builder gets its own new Csb with empty strings and zero floats, rather than a
            // shared constant.
            this.csb = new Csb("", 0F, "", 0F);
            this.form = new MatchFormContent();
            this.headToHead = MatchHeadToHeadContent.EMPTY;
            this.tableRankings = new TableRankingsContent();
            this.keyEvents = new KeyEventsContent();
            this.lineups = LineupsContent.EMPTY;
            // Each Builder gets its own new lists, so pages from different builders never share a
            // list.
            this.teamStats = new ArrayList<>();
            this.topPlayerStats = new ArrayList<>();
            this.commentaries = new ArrayList<>();
            this.seasonTeamStats = SeasonTeamStatContent.EMPTY;
        }

        /**
         * Passes the current field references unchanged, so building twice from one Builder gives
         * two pages that share the same lists and objects.
         */
        public MatchPageContent build() {
            return new MatchPageContent(match, csb, form, headToHead, tableRankings, keyEvents, lineups, teamStats, topPlayerStats, commentaries, seasonTeamStats);
        }
    }
}
