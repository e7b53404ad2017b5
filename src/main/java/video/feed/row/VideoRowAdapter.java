/*
 * Adapter delegate that turns VideoRow items of a list into video cards and routes taps on a card
 * to a listener. Each constructor stores one listener and sets isGoalMode. createViewHolder passes
 * every listener field to the holder, and the holder's onClick tries them in a fixed order. bind
 * picks one of three card states: a goal card for WSC goal videos, a titled card for other videos,
 * or a blank card when there is no thumbnail URL. isGoalMode decides whether the goal card shows
 * both crests or only the scoring side's crest.
 */
package video.feed.row;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow;

import app.analytics.fanout.PageListener;
import app.competition.paper.video.VideoClickListener;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.match.paper.content.MatchFragment;
import h.n.i.b2.d.q.e.video.VideoFragment;
import h.n.i.b2.d.q.e.video.VideoScreenTag;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.PaperSummaryPresenter;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.video.overlay.VideoSelectionListener;
import app.core.ui.video.VideoTextUtils;
import app.videos.tabs.VideoClickHandler;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class VideoRowAdapter extends AdapterDelegate {
    /**
     * True only when built with a VideoScreenTag or SummaryListener; bind then shows the
     * single-crest goal layout instead of the two-crest one.
     */
    public boolean isGoalMode;

    /**
     * Checked first in the holder's onClick, so when set it takes every tap ahead of the other
     * listeners.
     */
    @Nullable
    public VideoClickHandler clickHandler;

    /**
     * Each constructor sets one of these fields or clickHandler and leaves the rest null; the
     * holder receives all five.
     */
    public VideoSelectionListener contentListener;
    public SummaryListener fragmentListener;
    public VideoClickListener mainListener;
    public VideoScreenTag replayListener;

    /**
     * Ends with isGoalMode true; the first two assignments are overwritten by the next two.
     */
    public VideoRowAdapter(VideoScreenTag listener) {
        this.replayListener = null;
        this.isGoalMode = false;
        this.replayListener = listener;
        this.isGoalMode = true;
    }

    /**
     * Like the VideoScreenTag constructor, this one ends with isGoalMode true.
     */
    public VideoRowAdapter(SummaryListener listener) {
        this.fragmentListener = null;
        this.isGoalMode = false;
        this.fragmentListener = listener;
        this.isGoalMode = true;
    }

    /**
     * This and the next two constructors leave isGoalMode false, so goal videos show both team
     * crests.
     */
    public VideoRowAdapter(VideoSelectionListener listener) {
        this.isGoalMode = false;
        this.contentListener = listener;
    }

    public VideoRowAdapter(VideoClickHandler clickHandler2) {
        this.isGoalMode = false;
        this.clickHandler = clickHandler2;
    }

    public VideoRowAdapter(VideoClickListener listener) {
        this.isGoalMode = false;
        this.mainListener = listener;
    }

    /**
     * items must be a List and position a valid index, or the cast or get throws; only VideoRow
     * entries match.
     */
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<?>) items).get(position) instanceof VideoRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        // Passes the raw item; the holder's bind casts it to VideoRow.
        holder.bind(((List<?>)items).get(position));
    }

    @Override
    @NonNull
    public BindableViewHolder<VideoRow> createViewHolder(@NonNull ViewGroup parent) {
        // The holder gets the listener values as they are at creation, so reassigning a field
        // later does not reach holders already created.
        return new VideoCardViewHolder(parent, this.clickHandler, this.fragmentListener, this.replayListener, this.contentListener, this.mainListener);
    }

    /**
     * Holds one card's views, found once in the constructor, plus the video last bound, which
     * onClick hands to a listener.
     */
    public class VideoCardViewHolder extends BindableViewHolder implements View.OnClickListener {
        @Nullable
        public VideoClickListener mainListener;
        public ConstraintLayout videoLayout;
        public ConstraintLayout goalLayout;
        public ConstraintLayout goalMatchLayout;
        public GoalTextView titleView;
        public ImageView goalHomeCrest;
        public ImageView goalAwayCrest;
        public ImageView goalMatchCrest;
        public GoalTextView goalScoreView;
        public GoalTextView goalMatchScoreView;
        public GoalTextView goalPlayerView;
        public GoalTextView goalMatchPlayerView;
        public ImageView thumbnailView;
        public GoalTextView categoryView;
        public GoalTextView durationView;
        public VideoClickHandler clickHandler;
        public SummaryListener fragmentListener;
        public VideoScreenTag replayListener;
        public VideoSelectionListener contentListener;
        /**
         * Set by bind and read by onClick; while it is null every onClick branch is skipped, so
         * taps do nothing.
         */
        public VideoContent video;

        public VideoCardViewHolder(ViewGroup viewGroup, VideoClickHandler clickHandler2, SummaryListener fragmentListener2, VideoScreenTag replayListener2, VideoSelectionListener contentListener2, VideoClickListener mainListener2) {
            super(viewGroup, R.layout.cardview_video);
            this.fragmentListener = null;
            this.replayListener = null;
            this.contentListener = null;
            this.mainListener = null;
            this.clickHandler = clickHandler2;
            this.fragmentListener = fragmentListener2;
            this.replayListener = replayListener2;
            this.contentListener = contentListener2;
            this.mainListener = mainListener2;
            // Views are looked up once here so that each bind only updates them.
            this.videoLayout = (ConstraintLayout) this.itemView.findViewById(R.id.cardview_video_layout);
            this.goalLayout = (ConstraintLayout) this.itemView.findViewById(R.id.cardview_video_goal_layout);
            this.goalMatchLayout = (ConstraintLayout) this.itemView.findViewById(R.id.cardview_video_goal_match_layout);
            this.titleView = (GoalTextView) this.itemView.findViewById(R.id.cardview_video_title);
            this.goalHomeCrest = (ImageView) this.itemView.findViewById(R.id.cardview_video_goal_crest_home);
            this.goalAwayCrest = (ImageView) this.itemView.findViewById(R.id.cardview_video_goal_crest_away);
            this.goalMatchCrest = (ImageView) this.itemView.findViewById(R.id.cardview_video_goal_match_crest);
            this.goalScoreView = (GoalTextView) this.itemView.findViewById(R.id.cardview_video_goal_score);
            this.goalMatchScoreView = (GoalTextView) this.itemView.findViewById(R.id.cardview_video_goal_match_score);
            this.goalPlayerView = (GoalTextView) this.itemView.findViewById(R.id.cardview_video_goal_player);
            this.goalMatchPlayerView = (GoalTextView) this.itemView.findViewById(R.id.cardview_video_goal_match_player);
            this.thumbnailView = (ImageView) this.itemView.findViewById(R.id.cardview_video_thumbnail_imageview);
            this.categoryView = (GoalTextView) this.itemView.findViewById(R.id.cardview_video_category);
            this.durationView = (GoalTextView) this.itemView.findViewById(R.id.cardview_video_duration);
            // Taps on videoLayout go to this holder's onClick.
            this.videoLayout.setOnClickListener(this);
        }

        @Override
        public void bind(Object extendable) {
            VideoRow videoRow = (VideoRow)extendable;
            // A null row, or a row without a video, leaves the card's views and the stored video
            // as they were.
            if (videoRow != null && videoRow.video != null) {
                this.video = videoRow.video;
                // Rows without a thumbnail URL show an empty card, so recycled views do not keep
                // their old content.
                if (InputUtils.isNotEmptyString(this.video.thumbnailUrl)) {
                    // The goal card is used only for WSC videos whose goalType is GOAL or
                    // SHORTGOAL; every other video gets the titled card. provider and goalType
                    // must be non-null, since equals is called on them.
                    if (this.video.provider.equals(VideoContent.VideoProvider.WSC) && (this.video.goalType.equals(VideoContent.VideoGoalType.GOAL) || this.video.goalType.equals(VideoContent.VideoGoalType.SHORTGOAL))) {
                        this.titleView.setVisibility(View.GONE);
                        // Goal mode shows one crest for the scoring side; otherwise both team
                        // crests are shown.
                        if (VideoRowAdapter.this.isGoalMode) {
                            this.goalMatchLayout.setVisibility(View.VISIBLE);
                            this.goalLayout.setVisibility(View.GONE);
                        } else {
                            this.goalLayout.setVisibility(View.VISIBLE);
                            this.goalMatchLayout.setVisibility(View.GONE);
                        }

                        // Team 0 is loaded as the home crest and team 1 as the away crest; with a
                        // single team only the home crest loads and the away view keeps its old
                        // image. A null list skips all crest loading.
                        List<TeamContent> teams = this.video.teams;
                        EventContent eventDetail = this.video.event;
                        if (teams != null) {
                            if (teams.size() > 0) {
                                // The home drawable serves both as placeholder while loading and
                                // as fallback if the load fails; the away crest uses the away
                                // drawable the same way.
                                Glide.with(this.getContext()).load(AppUtils.soccerTeamImageUrl(teams.get(0).id, this.getContext())).placeholder(ContextCompat.getDrawable(this.getContext(), R.drawable.crest_home)).error(ContextCompat.getDrawable(this.getContext(), R.drawable.crest_home)).into(this.goalHomeCrest);
                            }

                            if (teams.size() > 1) {
                                Glide.with(this.getContext()).load(AppUtils.soccerTeamImageUrl(teams.get(1).id, this.getContext())).placeholder(ContextCompat.getDrawable(this.getContext(), R.drawable.crest_away)).error(ContextCompat.getDrawable(this.getContext(), R.drawable.crest_away)).into(this.goalAwayCrest);
                            }

                            if (eventDetail != null) {
                                // The single crest follows the event's side: home uses team 0,
                                // AWAY uses team 1 only when at least two teams exist; any other
                                // case leaves goalMatchCrest with its previous image.
                                if (eventDetail.side.isHome() && teams.size() > 0) {
                                    Glide.with(this.getContext()).load(AppUtils.soccerTeamImageUrl(teams.get(0).id, this.getContext())).placeholder(ContextCompat.getDrawable(this.getContext(), R.drawable.crest_home)).error(ContextCompat.getDrawable(this.getContext(), R.drawable.crest_home)).into(this.goalMatchCrest);
                                } else if (eventDetail.side.equals(EventContent.EventSide.AWAY) && teams.size() > 1) {
                                    Glide.with(this.getContext()).load(AppUtils.soccerTeamImageUrl(teams.get(1).id, this.getContext())).placeholder(ContextCompat.getDrawable(this.getContext(), R.drawable.crest_away)).error(ContextCompat.getDrawable(this.getContext(), R.drawable.crest_away)).into(this.goalMatchCrest);
                                }
                            }
                        }

                        // A null or EMPTY event skips score and description, so those views keep
                        // any earlier text.
                        if (eventDetail != null && eventDetail != EventContent.EMPTY) {
                            if (eventDetail.score != null) {
                                // Both goal layouts get the same score_at text, built from home
                                // then away; a 2–1 score passes "2" and "1" as the arguments.
                                this.goalScoreView.setText(this.getContext().getString(R.string.score_at, new Object[]{String.valueOf(eventDetail.score.home), String.valueOf(eventDetail.score.away)}));
                                this.goalMatchScoreView.setText(this.getContext().getString(R.string.score_at, new Object[]{String.valueOf(eventDetail.score.home), String.valueOf(eventDetail.score.away)}));
                            }

                            // Builds the player name, then a space and the description; with no
                            // player the text starts with a space, and with neither part it is
                            // empty.
                            StringBuilder descriptionText = new StringBuilder();
                            if (eventDetail.player != null) {
                                descriptionText.append(eventDetail.player.name);
                            }

                            if (eventDetail.description != null && InputUtils.isNotEmptyString(eventDetail.description)) {
                                descriptionText.append(" ");
                                descriptionText.append(eventDetail.description);
                            }

                            this.goalPlayerView.setText(descriptionText);
                            this.goalMatchPlayerView.setText(descriptionText);
                        }

                        // A zero value skips setDuration, so the duration view keeps its earlier
                        // text.
                        if (this.video.width != 0) {
                            this.setDuration(this.video.width);
                        }

                        String thumbnailUrl = this.video.duration;
                        Glide.with(this.getContext()).load(thumbnailUrl).into(this.thumbnailView);
                        this.setCategory(this.video.type);
                    } else {
                        // Titled card: both goal layouts are hidden and the subtitle becomes the
                        // title, upper-cased in the default locale; an empty subtitle leaves the
                        // old title text.
                        this.titleView.setVisibility(View.VISIBLE);
                        this.goalLayout.setVisibility(View.GONE);
                        this.goalMatchLayout.setVisibility(View.GONE);
                        String title = this.video.subtitle;
                        if (InputUtils.isNotEmptyString(title)) {
                            this.titleView.setText(title.toUpperCase());
                        }

                        if (this.video.width != 0) {
                            this.setDuration(this.video.width);
                        }

                        String thumbnailUrl = this.video.duration;
                        Glide.with(this.getContext()).load(thumbnailUrl).into(this.thumbnailView);
                        this.setCategory(this.video.type);
                    }
                } else {
                    // Blank card: title, duration and category are cleared, both goal layouts
                    // hidden, and a null model is loaded into the thumbnail view.
                    this.titleView.setVisibility(View.VISIBLE);
                    this.titleView.setText("");
                    this.goalLayout.setVisibility(View.GONE);
                    this.goalMatchLayout.setVisibility(View.GONE);
                    this.durationView.setText("");
                    this.categoryView.setText("");
                    Glide.with(this.getContext()).load((String) null).into(this.thumbnailView);
                }
            }

        }

        /**
         * Maps the type to a localized label and clears it for UNKNOWN. videoType must be
         * non-null, since a switch on a null enum throws NullPointerException.
         */
        public void setCategory(VideoContent.VideoType videoType) {
            switch (videoType) {
                case HIGHLIGHTS:
                    this.categoryView.setText(this.getContext().getString(R.string.highlights));
                    break;
                case GOALS:
                    this.categoryView.setText(this.getContext().getString(R.string.goal));
                    break;
                case FULL_GAME_REPLAY:
                    this.categoryView.setText(this.getContext().getString(R.string.full_game_replay));
                    break;
                case PRESS_CONFERENCE:
                    this.categoryView.setText(this.getContext().getString(R.string.press_conference));
                    break;
                case UNKNOWN:
                    this.categoryView.setText("");
            }

        }

        /**
         * Formats seconds as zero-padded minutes and seconds with no hour part: 125 gives 2 and 5,
         * shown as "02:05", and 3725 gives "62:05".
         */
        public void setDuration(int seconds) {
            int minutes = seconds / 60;
            int remainingSeconds = seconds % 60;
            String duration = String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds);
            this.durationView.setText(duration);
        }

        /**
         * Tries clickHandler, fragmentListener, replayListener, contentListener and mainListener
         * in that order and uses only the first non-null one.
         */
        @Override
        public void onClick(View view) {
            if (this.clickHandler != null && this.video != null) {
                this.clickHandler.openVideo(this.video);
            } else if (this.fragmentListener != null && this.video != null) {
                // fragmentListener must be a PaperSummaryFragment or this cast throws
                // ClassCastException; the event fires only when that fragment has a context and a
                // MatchFragment parent.
                PaperSummaryFragment summaryFragment = (PaperSummaryFragment) this.fragmentListener;
                if (this.video != null && summaryFragment.context != null && summaryFragment.getParentFragment() != null
                        && summaryFragment.getParentFragment() instanceof MatchFragment) {
                    PaperSummaryPresenter summaryPresenter = summaryFragment.presenter;
                    MatchContent matchContent = summaryFragment.matchContent;
                    PageListener pageListener = summaryPresenter.analytics;
                    String videoId = VideoTextUtils.typeLabel(this.video);
                    String title = this.video.subtitle;
                    // A missing match gives an empty match id, and a contentId of 0 is sent below
                    // as an empty string.
                    String matchId = matchContent != null ? matchContent.sourceId : "";
                    String matchName = VideoTextUtils.firstTeamName(this.video, matchContent);
                    String competitionName = VideoTextUtils.secondTeamName(this.video, matchContent);
                    boolean isWsc = this.video.provider.equals(VideoContent.VideoProvider.WSC);
                    int contentId = this.video.height;
                    // Logs the open with the fixed screen name "Match Summary" before asking the
                    // parent MatchFragment to open the video.
                    pageListener.onOpenCompetitionMatches(videoId, title, matchId, matchName, competitionName, "Match Summary", false, isWsc, contentId != 0 ? String.valueOf(contentId) : "");
                    ((MatchFragment) summaryFragment.getParentFragment()).openVideoEvent(this.video);
                }
            } else if (this.replayListener != null && this.video != null) {
                // replayListener must be a VideoFragment for this cast; when it has a context and
                // a MatchFragment parent, its presenter shows the video and then the parent opens
                // it.
                VideoFragment videoFragment = (VideoFragment) this.replayListener;
                if (this.video != null && videoFragment.context != null && videoFragment.getParentFragment() != null
                        && videoFragment.getParentFragment() instanceof MatchFragment) {
                    videoFragment.presenter.showVideo(this.video, videoFragment.matchContent, false);
                    ((MatchFragment) videoFragment.getParentFragment()).openVideoEvent(this.video);
                }
            } else if (this.contentListener != null && this.video != null) {
                // The last two listeners simply receive the bound video.
                this.contentListener.onVideoSelected(this.video);
            } else if (this.mainListener != null && this.video != null) {
                this.mainListener.onVideoClick(this.video);
            }

        }
    }
}
