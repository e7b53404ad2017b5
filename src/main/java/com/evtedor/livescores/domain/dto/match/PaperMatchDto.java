/*
 * Bundles everything a match page shows into one Android Parcelable so it can be passed between
 * components as a single object. The first constructor stores each argument as given, with no
 * copying or null checks. writeToParcel flattens the fields in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence. CREATOR hands the Parcel constructor to the
 * platform when the object is rebuilt. Single objects travel with their class name, while lists
 * are written element by element and rebuilt through the element type's own CREATOR.
 */
package com.evtedor.livescores.domain.dto.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.data.entities.football.match.Csb;
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent;
import com.evtedor.livescores.domain.capabilities.football.match.KeyEventsContent;
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent;
import com.evtedor.livescores.domain.capabilities.football.match.vbz.VbzMatchCommentContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent;
import com.evtedor.livescores.domain.capabilities.shared.video.GartaRixVideoContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.util.List;

import perform.goal.content.news.capabilities.News;

public class PaperMatchDto implements Parcelable {

    public MatchContent match;

    public Csb csb;

    public List<CommentaryContent> commentaries;

    public MatchFormContent matchForm;

    public KeyEventsContent keyEvents;

    public LineupsContent lineups;

    public List<StatTeamContent> statTeams;

    public TableRankingsContent tableRankings;

    public List<StatTopPlayerContent> statTopPlayers;

    public MatchHeadToHeadContent headToHead;

    public List<BettingContent> bettings;

    public List<VideoContent> videos;

    public List<GartaRixVideoContent> gartaRixVideos;

    public List<VbzMatchCommentContent> vbzMatchComments;

    public PredictorContent predictor;

    /**
     * Copied into and out of the parcel with writeInt and readInt, so unlike every other field it
     * is never null after a round trip.
     */
    public int code;

    public News news;

    public SeasonTeamStatContent seasonTeamStats;

    /**
     * Keeps each argument by reference, so later changes to a passed list show through this
     * object. The parameter comments lands in commentaries, topPlayers in statTopPlayers, betting
     * in bettings and video in videos.
     */
    public PaperMatchDto(MatchContent match,
                         Csb csb,
                         List<CommentaryContent> comments,
                         MatchFormContent matchForm,
                         KeyEventsContent keyEvents,
                         LineupsContent lineups,
                         List<StatTeamContent> statTeams,
                         TableRankingsContent tableRankings,
                         List<StatTopPlayerContent> topPlayers,
                         MatchHeadToHeadContent headToHead,
                         List<BettingContent> betting,
                         List<VideoContent> video,
                         List<GartaRixVideoContent> gartaRixVideos,
                         List<VbzMatchCommentContent> vbzMatchComments,
                         PredictorContent predictor,
                         int code,
                         News news,
                         SeasonTeamStatContent seasonTeamStats) {
        this.match = match;
        this.csb = csb;
        this.commentaries = comments;
        this.matchForm = matchForm;
        this.keyEvents = keyEvents;
        this.lineups = lineups;
        this.statTeams = statTeams;
        this.tableRankings = tableRankings;
        this.statTopPlayers = topPlayers;
        this.headToHead = headToHead;
        this.bettings = betting;
        this.videos = video;
        this.gartaRixVideos = gartaRixVideos;
        this.vbzMatchComments = vbzMatchComments;
        this.predictor = predictor;
        this.code = code;
        this.news = news;
        this.seasonTeamStats = seasonTeamStats;
    }

    /**
     * The match and its comments under the names the match page tabs read.
     */
    public MatchContent getMatchContent() {
        return match;
    }

    /**
     * Returns vbzMatchComments, not the commentaries list, so callers reading comments through
     * this getter never see CommentaryContent entries.
     */
    public List<VbzMatchCommentContent> getMatchComments() {
        return vbzMatchComments;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that none of the written content holds special objects such as
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the wire format, and each read in the Parcel constructor
        // must take the same position. Adding, removing or reordering a field means changing both
        // methods together, otherwise every later field is read from the wrong bytes.
        dest.writeParcelable(this.match, flags);
        dest.writeParcelable(this.csb, flags);
        // writeTypedList writes the size and then each element's own data, with no class name. A
        // null list is written as -1 and comes back null, while an empty list comes back as an
        // empty ArrayList.
        dest.writeTypedList(this.commentaries);
        dest.writeParcelable(this.matchForm, flags);
        dest.writeParcelable(this.keyEvents, flags);
        dest.writeParcelable(this.lineups, flags);
        dest.writeTypedList(this.statTeams);
        dest.writeParcelable(this.tableRankings, flags);
        dest.writeTypedList(this.statTopPlayers);
        dest.writeParcelable(this.headToHead, flags);
        dest.writeTypedList(this.bettings);
        dest.writeTypedList(this.videos);
        dest.writeTypedList(this.gartaRixVideos);
        dest.writeTypedList(this.vbzMatchComments);
        dest.writeParcelable(this.predictor, flags);
        dest.writeInt(this.code);
        dest.writeParcelable(this.news, flags);
        dest.writeParcelable(this.seasonTeamStats, flags);
    }

    public PaperMatchDto(Parcel in) {
        // readParcelable looks up the class name that writeParcelable stored, using this class
        // loader, so a subclass instance is rebuilt as that subclass. A field written as null
        // reads back as null.
        this.match = in.readParcelable(MatchContent.class.getClassLoader());
        this.csb = in.readParcelable(Csb.class.getClassLoader());
        // Every element is rebuilt with CommentaryContent.CREATOR whatever its runtime class was,
        // and the result is a new ArrayList rather than the list instance that was written.
        this.commentaries = in.createTypedArrayList(CommentaryContent.CREATOR);
        this.matchForm = in.readParcelable(MatchFormContent.class.getClassLoader());
        this.keyEvents = in.readParcelable(KeyEventsContent.class.getClassLoader());
        this.lineups = in.readParcelable(LineupsContent.class.getClassLoader());
        this.statTeams = in.createTypedArrayList(StatTeamContent.CREATOR);
        this.tableRankings = in.readParcelable(TableRankingsContent.class.getClassLoader());
        this.statTopPlayers = in.createTypedArrayList(StatTopPlayerContent.CREATOR);
        this.headToHead = in.readParcelable(MatchHeadToHeadContent.class.getClassLoader());
        this.bettings = in.createTypedArrayList(BettingContent.CREATOR);
        this.videos = in.createTypedArrayList(VideoContent.CREATOR);
        this.gartaRixVideos = in.createTypedArrayList(GartaRixVideoContent.CREATOR);
        this.vbzMatchComments = in.createTypedArrayList(VbzMatchCommentContent.CREATOR);
        this.predictor = in.readParcelable(PredictorContent.class.getClassLoader());
        this.code = in.readInt();
        this.news = in.readParcelable(News.class.getClassLoader());
        this.seasonTeamStats = in.readParcelable(SeasonTeamStatContent.class.getClassLoader());
    }

    /**
     * The platform finds this field by name when unparcelling, so it must stay public, static and
     * named CREATOR. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<PaperMatchDto> CREATOR = new Creator<PaperMatchDto>() {
        @Override
        public PaperMatchDto createFromParcel(Parcel source) {
            return new PaperMatchDto(source);
        }

        @Override
        public PaperMatchDto[] newArray(int size) {
            return new PaperMatchDto[size];
        }
    };
}
