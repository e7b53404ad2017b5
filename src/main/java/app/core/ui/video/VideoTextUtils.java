package app.core.ui.video;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;

import java.util.List;

/**
 * Static helpers that turn video content into display text and team ids.
 */
public final class VideoTextUtils {
    public VideoTextUtils() {
    }

    /**
     * Returns an empty string for any type outside the first three constants.
     */
    public static String typeLabel(VideoContent videoContent) {
        String typeLabel = "";
        // Label chosen by the position of the video type constant
        switch(videoContent.type.ordinal()) {
            case 0:
                typeLabel = "Highlights";
                break;
            case 1:
                typeLabel = "Goal";
                break;
            case 2:
                typeLabel = "Press Conference";
        }

        return typeLabel;
    }

    public static String secondTeamName(VideoContent videoContent) {
        return secondTeamName(videoContent, (MatchContent)null);
    }

    /**
     * With a match, returns its away team id; without one, returns the id of the second listed
     * team.
     */
    public static String secondTeamName(VideoContent videoContent, MatchContent matchContent) {
        String name = "";
        if (matchContent != null) {
            name = matchContent.awayTeamId;
        } else {
            List<TeamContent> teams = videoContent.teams;
            // Needs at least two teams and a non-null second entry, otherwise the result stays
            // empty.
            if (teams != null && teams.size() > 1 && videoContent.teams.get(1) != null) {
                name = videoContent.teams.get(1).id;
            }
        }

        return name;
    }

    public static String firstTeamName(VideoContent videoContent) {
        return firstTeamName(videoContent, (MatchContent)null);
    }

    /**
     * With a match, returns its home team id; without one, returns the id of the first listed
     * team.
     */
    public static String firstTeamName(VideoContent videoContent, MatchContent matchContent) {
        String teamName = "";
        if (matchContent != null) {
            teamName = matchContent.homeTeamId;
        } else {
            List<TeamContent> teams = videoContent.teams;
            // An empty, missing or null-headed team list leaves the result empty.
            if (teams != null && teams.size() > 0 && videoContent.teams.get(0) != null) {
                teamName = videoContent.teams.get(0).id;
            }
        }

        return teamName;
    }
}
