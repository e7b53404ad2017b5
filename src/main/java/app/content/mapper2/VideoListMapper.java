/*
 * Turns a video list response into VideoContent items, keeping only videos that are already
 * published and not yet expired. For each kept video it fills a VideoContent.Builder from the raw
 * fields: enum values for type, section and provider, an id, texts, and a display date. It also
 * sets the stream URL whose bitrate is nearest 1200000, the teams, and an event converted by the
 * holder's eventMapper. Null and filtered videos are dropped, and the rest keep response order; a
 * null response or null data yields an empty list.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.data.entities.video.Media;
import com.evtedor.livescores.data.entities.video.Video;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import app.datetime.InputUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class VideoListMapper implements Function {
    /**
     * Supplies eventMapper; the holder must not be null, as apply checks it first.
     */
    public final VideoMapperHolder videoMappers;

    public VideoListMapper(VideoMapperHolder videoMappers2) {
        videoMappers = videoMappers2;
    }

    /**
     * Input must be a ResponseWrapper whose data is a List of Video, or null. Because the cast is
     * unchecked, a wrong element type fails only when the loop reaches that element.
     */
    @Override
    public final Object apply(Object p1) {
        // True when the video counts as published: its published time is past, missing or
        // unparseable.
        boolean before;
        VideoMapperHolder videoMappers2 = videoMappers;
        Objects.requireNonNull(videoMappers2);
        ArrayList<VideoContent> videoContents = new ArrayList<VideoContent>();
        if (p1 != null) {
            ResponseWrapper wrapper = (ResponseWrapper) p1;
            if (wrapper.data != null) {
                for (Video video : (List<Video>) wrapper.data) {
                    if (video != null) {
                        // Published times are read as UTC in the form yyyy-MM-dd'T'HH:mm:ss with
                        // no zone suffix. A string in any other shape throws, and the catch below
                        // handles it.
                        DateTimeFormatter published_dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC();
                        String publishedDate = video.published;
                        // Starts true, so a video with no expiry, or with an unreadable one, stays
                        // visible.
                        boolean isEnabled = true;
                        if (publishedDate != null && InputUtils.isNotEmptyString(publishedDate)) {
                            try {
                                DateTime published = DateTime.parse(publishedDate, published_dtf);
                                // A published time one hour ahead of now gives false, and the
                                // video is skipped entirely.
                                before = DateTime.now().isAfter(published);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // An unparseable published value does not hide the video; it is
                                // treated as already published.
                                before = true;
                            }
                        } else {
                            before = true;
                        }
                        if (before) {
                            DateTimeFormatter expiredFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC();
                            String expiredDate = video.expired;
                            if (expiredDate != null && InputUtils.isNotEmptyString(expiredDate)) {
                                try {
                                    DateTime expired = DateTime.parse(expiredDate, expiredFormatter);
                                    // The video stays enabled only while the expiry is strictly in
                                    // the future; an expiry at or before now drops it.
                                    isEnabled = expired.isAfterNow();
                                } catch (Exception e) {
                                    // A parse failure leaves isEnabled true.
                                    e.printStackTrace();
                                }
                            }
                            if (isEnabled) {
                                VideoContent.Builder builder = new VideoContent.Builder();
                                builder.setType(video.category);
                                String type = video.type;
                                if (InputUtils.isNotEmptyString(type)) {
                                    // Matching is exact and case-sensitive, so "goal" maps to
                                    // UNKNOWN. An empty type leaves goalType at the builder's
                                    // default.
                                    switch (type) {
                                        case "Shortgoal":
                                            builder.goalType = VideoContent.VideoGoalType.SHORTGOAL;
                                            break;
                                        case "Goal":
                                            builder.goalType = VideoContent.VideoGoalType.GOAL;
                                            break;
                                        default:
                                            builder.goalType = VideoContent.VideoGoalType.UNKNOWN;
                                            break;
                                    }
                                }
                                String section = video.section;
                                if (InputUtils.isNotEmptyString(section)) {
                                    // Sections map the same way: "match", "best_ranked" and
                                    // "last_published" are recognised, and any other non-empty
                                    // value is UNKNOWN.
                                    switch (section) {
                                        case "match":
                                            builder.selectionMode = VideoContent.VideoSelectionMode.MATCH;
                                            break;
                                        case "best_ranked":
                                            builder.selectionMode = VideoContent.VideoSelectionMode.BEST_RANKED;
                                            break;
                                        case "last_published":
                                            builder.selectionMode = VideoContent.VideoSelectionMode.LAST_PUBLISHED;
                                            break;
                                        default:
                                            builder.selectionMode = VideoContent.VideoSelectionMode.UNKNOWN;
                                            break;
                                    }
                                }
                                String provider = video.provider;
                                if (InputUtils.isNotEmptyString(provider)) {
                                    // Provider follows the same rule, recognising only "wsc" and
                                    // "eplayer".
                                    switch (provider) {
                                        case "wsc":
                                            builder.provider = VideoContent.VideoProvider.WSC;
                                            break;
                                        case "eplayer":
                                            builder.provider = VideoContent.VideoProvider.EPLAYER;
                                            break;
                                        default:
                                            builder.provider = VideoContent.VideoProvider.UNKNOWN;
                                            break;
                                    }
                                }
                                String uuid = video.uuid;
                                if (InputUtils.isNotEmptyString(uuid)) {
                                    // VideoContent keeps one id: the uuid, replaced below by a non-zero numeric id.
                                    builder.id = uuid;
                                }
                                int id = video.id;
                                // Zero counts as absent, so a video with neither a uuid nor an id
                                // leaves builder.id at the builder default.
                                if (id != 0) {
                                    builder.id = String.valueOf(id);
                                }
                                String title = video.title;
                                if (InputUtils.isNotEmptyString(title)) {
                                    builder.title = title;
                                }
                                String description = video.description;
                                if (InputUtils.isNotEmptyString(description)) {
                                    builder.subtitle = description;
                                }
                                String thumbnailUrl = video.thumbnailUrl;
                                if (InputUtils.isNotEmptyString(thumbnailUrl)) {
                                    builder.thumbnailUrl = thumbnailUrl;
                                }
                                builder.duration = video.duration;
                                String created = video.created;
                                if (InputUtils.isNotEmptyString(created)) {
                                    // Unlike the publish and expiry checks, created is parsed in
                                    // the JVM default zone, because this formatter sets no zone.
                                    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
                                    String displayDate = "";
                                    if (created != null && InputUtils.isNotEmptyString(created)) {
                                        try {
                                            DateTime createdDate = DateTime.parse(created, formatter);
                                            // The interval runs one day from today's midnight,
                                            // with the start included and the end excluded, so
                                            // only times from today qualify.
                                            Interval interval = new Interval(DateTime.now().withTimeAtStartOfDay(), Days.ONE);
                                            if (interval.contains(createdDate)) {
                                                DateTimeFormatter hourFormatter = DateTimeFormat.forPattern("HH:mm");
                                                // Items from today show the time only, such as
                                                // "14:05"; all others show day/month/two-digit year.
                                                displayDate = hourFormatter.print(createdDate);
                                            } else {
                                                DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd/MM/yy");
                                                displayDate = dateFormatter.print(createdDate);
                                            }
                                        } catch (Exception e) {
                                            // On a parse failure, publishedDate is still set, to
                                            // "".
                                            e.printStackTrace();
                                        }
                                    }
                                    builder.publishedDate = displayDate;
                                }
                                String publishedDate2 = video.published;
                                // Without a created value, the raw published string is used as it
                                // is, unformatted.
                                if (!InputUtils.isNotEmptyString(created) && InputUtils.isNotEmptyString(publishedDate2)) {
                                    builder.publishedDate = publishedDate2;
                                }
                                List<Media> medias = video.medias;
                                if (medias != null && medias.size() > 0) {
                                    // Holds the bitrates of non-null media, in list order.
                                    ArrayList arrayList = new ArrayList();
                                    for (Media media : medias) {
                                        if (media != null) {
                                            arrayList.add(media.bitrate);
                                        }
                                    }
                                    // pick the bitrate closest to 1200000
                                    int media2 = ((Integer) arrayList.get(0));
                                    int mediaDiff = Math.abs(media2 - 1200000);
                                    // On a tie the earlier bitrate is kept, because only a
                                    // strictly smaller difference replaces it. For example,
                                    // bitrates 800000, 1500000 and 1100000 give differences
                                    // 400000, 300000 and 100000, so 1100000 wins.
                                    for (Integer digit : (ArrayList<Integer>) arrayList) {
                                        int newDiff = Math.abs(digit - 1200000);
                                        if (mediaDiff > newDiff) {
                                            mediaDiff = newDiff;
                                            media2 = digit;
                                        }
                                    }
                                    // The first non-null media with the chosen bitrate is used.
                                    // Its URL is set only when non-empty; otherwise url stays at
                                    // the builder default.
                                    Iterator<Media> iterator = medias.iterator();
                                    Media selectedMedia = null;
                                    while (true) {
                                        if (iterator.hasNext()) {
                                            Media m = iterator.next();
                                            if (m != null && m.bitrate == media2) {
                                                selectedMedia = m;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    if (selectedMedia != null) {
                                        String selectedUrl = selectedMedia.url;
                                        if (InputUtils.isNotEmptyString(selectedUrl)) {
                                            builder.url = selectedUrl;
                                        }
                                    }
                                }
                                List<Team> teams = video.teams;
                                ArrayList teamContents = new ArrayList();
                                if (teams != null) {
                                    for (Iterator<Team> iterator = teams.iterator(); iterator.hasNext(); ) {
                                        Team team = iterator.next();
                                        String id2 = String.valueOf(team.id);
                                        String ud = team.uuid;
                                        String str = InputUtils.isNotEmptyString(ud) ? ud : "";
                                        // Both the id and uid slots take the team uuid, or "" when
                                        // it is empty. Name and three-letter code also fall back
                                        // to "", and every team gets the DEFAULT audience.
                                        teamContents.add(new TeamContent(str, InputUtils.isNotEmptyString(ud) ? ud : "", InputUtils.isNotEmptyString(team.name) ? team.name : "", InputUtils.isNotEmptyString(team.tlaName) ? team.tlaName : "", TeamContent.Audience.DEFAULT));
                                    }
                                }
                                // builder.teams is set only when at least one team was mapped, so
                                // a null or empty teams list leaves the builder default.
                                if (teamContents.size() > 0) {
                                    builder.teams = teamContents;
                                }
                                // The event goes through the holder's EventContentConverter, and
                                // build is called once per kept video.
                                builder.event = videoMappers2.eventMapper.convert(video.event);
                                videoContents.add(builder.build());
                            }

                        }
                    }
                }
            }
        }
        // The returned list is new and mutable; it is empty when no video passed the filters.
        return videoContents;
    }

}
