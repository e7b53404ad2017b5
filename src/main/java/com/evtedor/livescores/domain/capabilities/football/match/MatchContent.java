/*
 * Carries one football match (identifiers, teams, competition, area, timing, score, status and
 * broadcast data) between Android components as a Parcelable. Objects are usually made through
 * MatchContentBuilder. Its setters copy data-layer Competition, Area, Team and Round entities into
 * domain fields with empty-string or EMPTY defaults, and build() passes them positionally to the
 * long constructor, which assigns them one to one. Several getters return fields whose names
 * differ from what the getter names, following the slot layout that build() uses. writeToParcel
 * and the Parcel constructor share one field order, which is the wire format.
 */
package com.evtedor.livescores.domain.capabilities.football.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.shared.area.Area;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.data.entities.shared.table.Round;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.datetime.InputUtils;
import app.match.time.MatchStatus;

import java.util.ArrayList;
import java.util.List;

public class MatchContent implements Parcelable {

    /**
     * Built from the builder's defaults, so nested objects are their EMPTY placeholders and status
     * is PRE_MATCH_TODAY. EMPTY is not final, while EMPTY_MATCH captures this first object at
     * class initialisation and keeps it if EMPTY is reassigned.
     */
    public static MatchContent EMPTY = new MatchContent.MatchContentBuilder("", "").build();
    public static final MatchContent EMPTY_MATCH = EMPTY;

    public String id;
    public String uuid;
    public String sourceId;
    public String sourceName;
    public String areaId;
    public String areaUuid;
    /**
     * When made through the builder, this holds the builder's areaName rather than a time.
     */
    public String kickOffTime;
    /**
     * When made through the builder, this holds the builder's kickOffTime value.
     */
    public String timeZone;
    public CompetitionContent competition;
    public String homeTeamName;
    public String awayTeamName;
    public String homeTeamTla;
    public String awayTeamTla;
    public String homeTeamId;
    public String awayTeamId;
    public String homeTeamUuid;
    public String awayTeamUuid;
    public String venueName;
    public String refereeName;
    /**
     * The three minute counts are plain ints. The builder has no setter for them and leaves them 0
     * unless its public fields are assigned directly.
     */
    public int totalMinutes;
    public int extraMinutes;
    public int injuryMinutes;
    public String leg;
    public GroupContent group;
    public RoundContent round;
    public String stageName;
    public String winner;
    public String aggregateText;
    public MatchStatus status;
    public MatchScore score;
    public String elapsedTime;
    public String matchPeriod;
    public String liveMinute;
    public String statusNote;
    public List<TvChannelsContent> tvChannels;
    public DaznContent dazn;

    /**
     * Assigns each argument to its field with no checks or copies. The argument order differs from
     * the field order: away comes before home, and the two team uuids come last with away first. A
     * positional call therefore has to follow this signature, not the field list.
     */
    public MatchContent(String id, String uuid, String sourceId, String sourceName, String areaId, String areaUuid,
                 String kickOffTime, String timeZone, CompetitionContent competition, String awayTeamName, String homeTeamName,
                 String awayTeamTla, String homeTeamTla, String awayTeamId, String homeTeamId, String venueName,
                 String refereeName, String leg, GroupContent group, RoundContent round, String stageName,
                 String winner, String aggregateText, MatchStatus status, MatchScore score,
                 String elapsedTime, String matchPeriod, String liveMinute, String statusNote,
                 List<TvChannelsContent> tvChannels, DaznContent dazn, int totalMinutes, int extraMinutes, int injuryMinutes,
                 String awayTeamUuid, String homeTeamUuid) {
        this.id = id;
        this.uuid = uuid;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.areaId = areaId;
        this.areaUuid = areaUuid;
        this.kickOffTime = kickOffTime;
        this.timeZone = timeZone;
        this.competition = competition;
        this.awayTeamName = awayTeamName;
        this.homeTeamName = homeTeamName;
        this.awayTeamTla = awayTeamTla;
        this.homeTeamTla = homeTeamTla;
        this.awayTeamId = awayTeamId;
        this.homeTeamId = homeTeamId;
        this.venueName = venueName;
        this.refereeName = refereeName;
        this.leg = leg;
        this.group = group;
        this.round = round;
        this.stageName = stageName;
        this.winner = winner;
        this.aggregateText = aggregateText;
        this.status = status;
        this.score = score;
        this.elapsedTime = elapsedTime;
        this.matchPeriod = matchPeriod;
        this.liveMinute = liveMinute;
        this.statusNote = statusNote;
        this.tvChannels = tvChannels;
        this.dazn = dazn;
        this.totalMinutes = totalMinutes;
        this.extraMinutes = extraMinutes;
        this.injuryMinutes = injuryMinutes;
        this.awayTeamUuid = awayTeamUuid;
        this.homeTeamUuid = homeTeamUuid;
    }

    /**
     * The match read under the names the list and page code use: the competition, the feed's id
     * and uuid (sourceId and sourceName; id and uuid hold dates), the kick-off date and time in UTC
     * ("yyyy-MM-dd HH:mm:ss", held in venueName), the status, and the area's name (the builder
     * hands it in the kickOffTime slot, and the matches' competitions carry no area).
     */
    public CompetitionContent getCompetitionContent() {
        return competition;
    }

    /**
     * Returns sourceId, which the builder fills from its first constructor argument.
     */
    public String getMatchId() {
        return sourceId;
    }

    /**
     * Returns sourceName, which the builder fills from its second argument only when both
     * InputUtils checks on it pass; otherwise it stays empty.
     */
    public String getMatchUuid() {
        return sourceName;
    }

    /**
     * Through setHomeTeam, homeTeamId holds String.valueOf of the team's uuid, not a separate
     * numeric id.
     */
    public String getHomeId() {
        return homeTeamId;
    }

    public String getAwayId() {
        return awayTeamId;
    }

    public String getMatchDate() {
        return venueName;
    }

    public MatchStatus getMatchStatus() {
        return status;
    }

    /**
     * Returns kickOffTime, which build() fills from the builder's areaName.
     */
    public String getAreaName() {
        return kickOffTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or moving a field means changing this method and the Parcel constructor at the
        // same position, because each reader takes values strictly in write order.
        dest.writeString(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.sourceId);
        dest.writeString(this.sourceName);
        dest.writeString(this.areaId);
        dest.writeString(this.areaUuid);
        dest.writeString(this.kickOffTime);
        dest.writeString(this.timeZone);
        dest.writeParcelable(this.competition, flags);
        dest.writeString(this.awayTeamName);
        dest.writeString(this.homeTeamName);
        dest.writeString(this.awayTeamTla);
        dest.writeString(this.homeTeamTla);
        dest.writeString(this.awayTeamId);
        dest.writeString(this.homeTeamId);
        dest.writeString(this.venueName);
        dest.writeString(this.refereeName);
        dest.writeString(this.leg);
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.round, flags);
        dest.writeString(this.stageName);
        dest.writeString(this.winner);
        dest.writeString(this.aggregateText);
        // Status goes out as its enum ordinal and comes back through MatchStatus.values(), so a
        // null status throws here and the enum order must match between writer and reader.
        dest.writeInt(this.status.ordinal());
        dest.writeParcelable(this.score, flags);
        dest.writeString(this.elapsedTime);
        dest.writeString(this.matchPeriod);
        dest.writeString(this.liveMinute);
        dest.writeString(this.statusNote);
        // Paired with createTypedArrayList on the read side, which builds a new list from the
        // element count written here.
        dest.writeTypedList(this.tvChannels);
        dest.writeParcelable(this.dazn, flags);
        dest.writeInt(this.totalMinutes);
        dest.writeInt(this.extraMinutes);
        dest.writeInt(this.injuryMinutes);
        dest.writeString(this.awayTeamUuid);
        dest.writeString(this.homeTeamUuid);
    }

    public MatchContent(Parcel in) {
        this.id = in.readString();
        this.uuid = in.readString();
        this.sourceId = in.readString();
        this.sourceName = in.readString();
        this.areaId = in.readString();
        this.areaUuid = in.readString();
        this.kickOffTime = in.readString();
        this.timeZone = in.readString();
        this.competition = in.readParcelable(CompetitionContent.class.getClassLoader());
        this.awayTeamName = in.readString();
        this.homeTeamName = in.readString();
        this.awayTeamTla = in.readString();
        this.homeTeamTla = in.readString();
        this.awayTeamId = in.readString();
        this.homeTeamId = in.readString();
        this.venueName = in.readString();
        this.refereeName = in.readString();
        this.leg = in.readString();
        this.group = in.readParcelable(GroupContent.class.getClassLoader());
        this.round = in.readParcelable(RoundContent.class.getClassLoader());
        this.stageName = in.readString();
        this.winner = in.readString();
        this.aggregateText = in.readString();
        this.status = MatchStatus.values()[in.readInt()];
        this.score = in.readParcelable(MatchScore.class.getClassLoader());
        this.elapsedTime = in.readString();
        this.matchPeriod = in.readString();
        this.liveMinute = in.readString();
        this.statusNote = in.readString();
        this.tvChannels = in.createTypedArrayList(TvChannelsContent.CREATOR);
        this.dazn = in.readParcelable(DaznContent.class.getClassLoader());
        this.totalMinutes = in.readInt();
        this.extraMinutes = in.readInt();
        this.injuryMinutes = in.readInt();
        this.awayTeamUuid = in.readString();
        this.homeTeamUuid = in.readString();
    }

    public static final Creator<MatchContent> CREATOR = new Creator<MatchContent>() {
        @Override
        public MatchContent createFromParcel(Parcel source) {
            return new MatchContent(source);
        }

        @Override
        public MatchContent[] newArray(int size) {
            return new MatchContent[size];
        }
    };

    /**
     * Mutable builder whose public fields start as empty strings, zero or EMPTY placeholders, with
     * status defaulting to MatchStatus.PRE_MATCH_TODAY. Callers set fields directly or through the
     * set methods, each of which returns this for chaining, and then call build(). build() passes
     * the tvChannels list by reference, so the built match shares it with the builder.
     */
    public static class MatchContentBuilder {
        public String id = "";
        public String uuid = "";
        public String sourceId = "";
        public String sourceName = "";
        public String areaId = "";
        public String areaUuid = "";
        /**
         * Has no like-named field in MatchContent; build() passes it as the constructor's
         * kickOffTime argument.
         */
        public String areaName = "";
        /**
         * build() passes this value as the constructor's timeZone argument.
         */
        public String kickOffTime = "";
        public CompetitionContent competition = CompetitionContent.EMPTY;
        public String homeTeamName = "";
        public String awayTeamName = "";
        public String homeTeamTla = "";
        public String awayTeamTla = "";
        public String homeTeamId = "";
        public String awayTeamId = "";
        public String venueName = "";
        public String refereeName = "";
        public int totalMinutes;
        public int extraMinutes;
        public int injuryMinutes;
        public String leg = "";
        public GroupContent group = GroupContent.EMPTY;
        public RoundContent round = RoundContent.EMPTY;
        public String stageName = "";
        public String winner = "";
        public String aggregateText = "";
        public MatchStatus status = MatchStatus.PRE_MATCH_TODAY;
        public MatchScore score = MatchScore.EMPTY;
        public String elapsedTime = "";
        public String matchPeriod = "";
        public String liveMinute = "";
        public String statusNote = "";
        public List<TvChannelsContent> tvChannels = new ArrayList<>();
        public DaznContent dazn = DaznContent.EMPTY;
        public String homeTeamUuid = "";
        public String awayTeamUuid = "";

        /**
         * id1 becomes sourceId only when InputUtils reports it non-empty. name becomes sourceName
         * only when it is reported both non-empty and non-numeric; otherwise the empty defaults
         * stay.
         */
        public MatchContentBuilder(String id1, String name) {
            if (InputUtils.isNotEmptyString(id1)) {
                sourceId = id1;
            }
            if (InputUtils.isNotEmptyString(name) && InputUtils.isNotNumeric(name)) {
                sourceName = name;
            }
        }

        /**
         * Positional call in which areaName fills the kickOffTime parameter and kickOffTime fills
         * timeZone. The final awayTeamUuid and homeTeamUuid follow the constructor's away-first
         * order.
         */
        public MatchContent build() {
            return new MatchContent(id, uuid, sourceId, sourceName, areaId, areaUuid, areaName, kickOffTime, competition,
                    awayTeamName, homeTeamName, awayTeamTla, homeTeamTla, awayTeamId, homeTeamId, venueName,
                    refereeName, leg, group, round, stageName, winner, aggregateText, status, score,
                    elapsedTime, matchPeriod, liveMinute, statusNote, tvChannels, dazn, totalMinutes, extraMinutes, injuryMinutes, awayTeamUuid, homeTeamUuid);
        }

        /**
         * A null competition leaves the current value, CompetitionContent.EMPTY by default.
         * Otherwise a new CompetitionContent is made whose id and uuid are both the entity's uuid,
         * or empty when that check fails, and whose name falls back to empty. Its code is empty,
         * its area is AreaContent.EMPTY and its season list is new and empty, while the three
         * display flags are copied as they are.
         */
        public MatchContentBuilder setCompetition(Competition competition) {
            if (competition != null) {
                // the numeric id is not kept; the uuid fills both identifier fields
                String.valueOf(competition.id);
                this.competition = new CompetitionContent(
                        InputUtils.isNotEmptyString(competition.uuid) ? competition.uuid : "",
                        InputUtils.isNotEmptyString(competition.uuid) ? competition.uuid : "",
                        InputUtils.isNotEmptyString(competition.name) ? competition.name : "",
                        "",
                        AreaContent.EMPTY,
                        new ArrayList<>(),
                        competition.isDisplayGroup, competition.isDisplayRound, competition.displayByDefault
                );
            }
            return this;
        }

        /**
         * A null area changes nothing. Otherwise areaId becomes String.valueOf(area.uuid), which
         * is the text "null" when uuid is null. areaUuid and areaName are copied only when their
         * source values are non-null, and otherwise keep their earlier values.
         */
        public MatchContentBuilder setArea(Area area) {
            if (area != null) {
                this.areaId = String.valueOf(area.uuid);

                if (area.uuid != null) {
                    this.areaUuid = area.uuid;
                }

                if (area.name != null) {
                    this.areaName = area.name;
                }
            }
            return this;
        }

        /**
         * Name, tla and uuid are each copied only when non-null, so a null source keeps the
         * earlier value. homeTeamId is set in every non-null-team case as
         * String.valueOf(team.uuid), which reads "null" when uuid is null.
         */
        public MatchContentBuilder setHomeTeam(Team team) {
            if (team != null) {
                if (team.name != null) {
                    this.homeTeamName = team.name;
                }

                if (team.tlaName != null) {
                    this.homeTeamTla = team.tlaName;
                }
                if (team.uuid != null) {
                    this.homeTeamUuid = team.uuid;
                }
                this.homeTeamId = String.valueOf(team.uuid);
            }
            return this;
        }

        /**
         * Mirrors setHomeTeam for the away fields, with the same null handling and the same
         * String.valueOf rule for awayTeamId.
         */
        public MatchContentBuilder setAwayTeam(Team team) {
            if (team != null) {
                if (team.name != null) {
                    this.awayTeamName = team.name;
                }

                if (team.tlaName != null) {
                    this.awayTeamTla = team.tlaName;
                }

                if (team.uuid != null) {
                    this.awayTeamUuid = team.uuid;
                }
                this.awayTeamId = String.valueOf(team.uuid);
            }
            return this;
        }

        /**
         * Replaces round only for a non-null round whose name InputUtils reports non-empty;
         * otherwise RoundContent.EMPTY or the earlier value stays.
         */
        public MatchContentBuilder setRound(Round round) {
            if (round != null && InputUtils.isNotEmptyString(round.name)) {
                this.round = new RoundContent(round.id, round.name);
            }
            return this;
        }

    }
}
