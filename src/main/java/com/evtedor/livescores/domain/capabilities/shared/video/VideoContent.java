/*
 * Describes one video as an immutable object that can be parcelled and handed to navigation as a
 * NavigationTarget: its kind, goal kind, selection mode, provider, text and size metadata, related
 * teams and event. Instances come either from the Parcel constructor or from the Builder. The
 * Builder starts from UNKNOWN enums, empty strings, an empty team list and EventContent.EMPTY, and
 * its setType maps string codes to VideoType. writeToParcel stores the enums as ordinals, then the
 * strings and sizes, then the teams as a typed list and the event as a nested Parcelable, and the
 * Parcel constructor reads them back in exactly that order.
 */
package com.evtedor.livescores.domain.capabilities.shared.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.feature.nav.NavigationTarget;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoContent implements Parcelable, NavigationTarget {
    public final VideoType type;

    public final VideoGoalType goalType;

    public final VideoSelectionMode selectionMode;

    public final VideoProvider provider;

    public final String id;

    public final String title;

    public final String subtitle;

    public final String url;

    public final String thumbnailUrl;

    public final String duration;

    public final int width;

    public final int height;

    public final String publishedDate;

    public final String language;

    public final String category;

    /**
     * Holds the list reference as given without copying, so a list still shared with a Builder or
     * with EMPTY can change after construction.
     */
    public final List<TeamContent> teams;

    public final EventContent event;

    /**
     * thumbnailUrl is null here while the other strings are empty, and the team list is a mutable
     * ArrayList owned by this shared instance.
     */
    public static final VideoContent EMPTY = new VideoContent(
            VideoType.UNKNOWN,
            VideoGoalType.UNKNOWN,
            VideoSelectionMode.UNKNOWN,
            VideoProvider.UNKNOWN,
            "",
            "",
            "",
            "",
            null,
            "",
            0,
            0,
            "",
            "",
            "",
            new ArrayList<TeamContent>(),
            EventContent.EMPTY);

    static {
        // Builds a "dazn" instance; the result is not kept.
        Builder builder = new Builder();
        builder.setType("dazn");
        builder.build();
    }

    /**
     * All four enums travel through a Parcel by ordinal, so inserting or reordering constants
     * makes a stored ordinal decode to a different value; only appending keeps existing ordinals.
     */
    public enum VideoType {
        HIGHLIGHTS,
        GOALS,
        PRESS_CONFERENCE,
        FULL_GAME_REPLAY,
        DAZN,
        UNKNOWN
    }

    public enum VideoGoalType {
        GOAL,
        SHORTGOAL,
        UNKNOWN
    }

    public enum VideoSelectionMode {
        MATCH,
        BEST_RANKED,
        LAST_PUBLISHED,
        UNKNOWN
    }

    public enum VideoProvider {
        EPLAYER,
        WSC,
        UNKNOWN
    }

    public VideoContent(
            VideoType type,
            VideoGoalType goalType,
            VideoSelectionMode selectionMode,
            VideoProvider provider,
            String id,
            String title,
            String subtitle,
            String url,
            String thumbnailUrl,
            String duration,
            int width,
            int height,
            String publishedDate,
            String language,
            String category,
            List<TeamContent> teams,
            EventContent event
    ) {
        this.type = type;
        this.goalType = goalType;
        this.selectionMode = selectionMode;
        this.provider = provider;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.publishedDate = publishedDate;
        this.language = language;
        this.category = category;
        this.teams = teams;
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // type, goalType and selectionMode are dereferenced directly, so they must be non-null
        // here, while provider alone gets a fallback.
        out.writeInt(type.ordinal());
        out.writeInt(goalType.ordinal());
        out.writeInt(selectionMode.ordinal());
        // A null provider is written as UNKNOWN's ordinal, 2 given EPLAYER 0 and WSC 1, so after a
        // round trip it reads back as VideoProvider.UNKNOWN rather than null.
        out.writeInt(provider != null ? provider.ordinal() : VideoProvider.UNKNOWN.ordinal());
        out.writeString(id);
        out.writeString(title);
        out.writeString(subtitle);
        out.writeString(url);
        out.writeString(thumbnailUrl);
        out.writeString(duration);
        out.writeInt(width);
        out.writeInt(height);
        out.writeString(publishedDate);
        out.writeString(language);
        out.writeString(category);
        // Teams go as a typed list that the Parcel constructor reads back with
        // TeamContent.CREATOR, and the event goes as a Parcelable whose class name lets
        // readParcelable find its creator.
        out.writeTypedList(teams);
        out.writeParcelable(event, flags);
    }

    public VideoContent(Parcel parcel) {
        // values() is indexed by the stored ordinal; an ordinal outside the array, for example 6
        // or more for the six VideoType constants, throws ArrayIndexOutOfBoundsException.
        this.type = VideoType.values()[parcel.readInt()];
        this.goalType = VideoGoalType.values()[parcel.readInt()];
        this.selectionMode = VideoSelectionMode.values()[parcel.readInt()];
        this.provider = VideoProvider.values()[parcel.readInt()];
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.url = parcel.readString();
        this.thumbnailUrl = parcel.readString();
        this.duration = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.publishedDate = parcel.readString();
        this.language = parcel.readString();
        this.category = parcel.readString();
        // readTypedList fills an existing list, so a fresh ArrayList is created first to receive
        // the teams.
        this.teams = new ArrayList<>();
        parcel.readTypedList(this.teams, TeamContent.CREATOR);
        // EventContent's class loader is passed so the class named in the parcel can be resolved.
        this.event = parcel.readParcelable(EventContent.class.getClassLoader());
    }

    public static final Creator<VideoContent> CREATOR = new Creator<VideoContent>() {
        @Override
        public VideoContent createFromParcel(Parcel in) {
            return new VideoContent(in);
        }

        @Override
        public VideoContent[] newArray(int size) {
            return new VideoContent[size];
        }
    };


    /**
     * Public fields may be assigned directly before build(); thumbnailUrl is not initialised by
     * the constructor, so it stays null unless set, as in EMPTY.
     */
    public static class Builder {
        public VideoType type;
        public VideoGoalType goalType;
        public VideoProvider provider;
        public VideoSelectionMode selectionMode;

        public String id;
        public String title;
        public String duration;
        public String url;
        public String thumbnailUrl;
        public String publishedDate;
        public String language;
        public String category;
        public String subtitle;

        public int width;
        public int height;

        public List<TeamContent> teams;
        public EventContent event;


        public Builder() {
            this.type = VideoType.UNKNOWN;
            this.goalType = VideoGoalType.UNKNOWN;
            this.selectionMode = VideoSelectionMode.UNKNOWN;
            this.provider = VideoProvider.UNKNOWN;

            this.id = "";
            this.title = "";
            this.subtitle = "";
            this.url = "";
            this.duration = "";
            this.publishedDate = "";
            this.language = "";
            this.category = "";

            this.width = 0;
            this.height = 0;

            // Each Builder gets its own list, but build() passes this same reference on, so later
            // changes to builder.teams also show in the built VideoContent.
            this.teams = new ArrayList<>();
            this.event = EventContent.EMPTY;
        }

        public VideoContent build() {
            return new VideoContent(
                    this.type,
                    this.goalType,
                    this.selectionMode,
                    this.provider,
                    this.id,
                    this.title,
                    this.subtitle,
                    this.url,
                    this.thumbnailUrl,
                    this.duration,
                    this.width,
                    this.height,
                    this.publishedDate,
                    this.language,
                    this.category,
                    this.teams,
                    this.event
            );
        }

        /**
         * When InputUtils.isNotEmptyString rejects the input, the current type is left unchanged.
         * Otherwise the switch matches case-sensitively, so "goal" sets GOALS while "Goal" or any
         * other unlisted code resets the type to UNKNOWN.
         */
        public Builder setType(String type) {
            if (InputUtils.isNotEmptyString(type)) {
                switch (type) {
                    case "dazn":
                        this.type = VideoType.DAZN;
                        break;
                    case "highlights":
                        this.type = VideoType.HIGHLIGHTS;
                        break;
                    case "goal":
                        this.type = VideoType.GOALS;
                        break;
                    case "press_conference":
                        this.type = VideoType.PRESS_CONFERENCE;
                        break;
                    case "full_game_replay":
                        this.type = VideoType.FULL_GAME_REPLAY;
                        break;
                    default:
                        this.type = VideoType.UNKNOWN;
                        break;
                }
            }

            // Returns the same builder so calls can be chained, as in new
            // Builder().setType("highlights").build().
            return this;
        }
    }
}
