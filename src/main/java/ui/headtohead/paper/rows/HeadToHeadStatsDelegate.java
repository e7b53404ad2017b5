/*
 * Adapter delegate for the summary row at the top of the head-to-head list. StatsViewHolder loads
 * both team crests and shows wins, draws and goals. It sets a progress bar and a sliding cursor to
 * team A's share of goals, and writes two ratio texts whose order and emphasis flip for
 * right-to-left locales. bind stores the team ids, names and country codes, which onClick later
 * hands to openTeam when a crest is tapped.
 */
package ui.headtohead.paper.rows;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadStatsRow;
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan;

import com.bumptech.glide.Glide;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import ui.headtohead.paper.HeadToHeadCallback;
import ui.headtohead.paper.PaperHeadToHeadFragment;
import app.datetime.AppUtils;
import app.datetime.LocaleUtils;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class HeadToHeadStatsDelegate extends AdapterDelegate {

    public HeadToHeadCallback listener;

    public HeadToHeadStatsDelegate(HeadToHeadCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Claims only HeadToHeadStatsRow entries of the list.
        return ((List) items).get(position) instanceof HeadToHeadStatsRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        // Hands the raw list item to the holder, which casts it to HeadToHeadStatsRow.
        viewHolder.bind(((List) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup group) {
        // The holder is an inner class, so each one keeps a reference to this delegate.
        return new HeadToHeadStatsDelegate.StatsViewHolder(group, listener);
    }

    public class StatsViewHolder extends BindableViewHolder implements View.OnClickListener {

        public HeadToHeadCallback listener;

        /**
         * Empty until the first bind; a crest tap before then passes an empty id and country code,
         * which openTeam ignores.
         */
        public String teamAId = "", teamBId = "", teamAName = "", teamBName = "", teamAExtra = "", teamBExtra = "";

        public ImageView logoA;
        public ImageView logoB;
        public GoalTextView winsA;
        public GoalTextView winsB;
        public GoalTextView drawsView;
        public GoalTextView goalsScoredA;
        public GoalTextView goalsScoredB;
        public ProgressBar progressBar;
        public View cursor;
        public GoalTextView goalsOverView;
        public GoalTextView teamScoreView;

        public Typeface boldTypeface;
        public Typeface regularTypeface;

        public StatsViewHolder(ViewGroup parent, HeadToHeadCallback listener) {

            super(parent, R.layout.head_to_head_stats);

            this.listener = listener;

            logoA = itemView.findViewById(R.id.head_to_head_logo_a);
            logoB = itemView.findViewById(R.id.head_to_head_logo_b);
            winsA = itemView.findViewById(R.id.head_to_head_win_a);
            winsB = itemView.findViewById(R.id.head_to_head_win_b);
            drawsView = itemView.findViewById(R.id.head_to_head_match_draw);
            goalsScoredA = itemView.findViewById(R.id.head_to_head_goal_scored_A);
            goalsScoredB = itemView.findViewById(R.id.head_to_head_goal_scored_B);
            progressBar = itemView.findViewById(R.id.head_to_head_progress_scored);
            cursor = itemView.findViewById(R.id.head_to_head_cursor);

            goalsOverView = itemView.findViewById(R.id.head_to_head_goal_over_value);
            teamScoreView = itemView.findViewById(R.id.head_to_head_team_score_value);

            // Only the two crests react to taps; the rest of the row does not.
            logoA.setOnClickListener(this);
            logoB.setOnClickListener(this);

            // Both typefaces are looked up once per holder and reused by the spans in every bind.
            boldTypeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_bold));
            regularTypeface = AppUtils.getTypeface(getContext(), getContext().getString(com.nornera.dependency.ads.R.string.font_regular));
        }

        @Override
        public void bind(Object viewModel) {

            HeadToHeadStatsRow row = (HeadToHeadStatsRow) viewModel;

            // Kept in fields because onClick runs later with only the tapped view to go on.
            teamAId = row.teamAId;
            teamAName = row.teamAName;
            teamAExtra = row.teamACountryCode;

            teamBId = row.teamBId;
            teamBName = row.teamBName;
            teamBExtra = row.teamBCountryCode;

            // The crest image URL is built from the team id. The grey crest drawable shows while
            // loading, and the home or away drawable shows if the load fails.
            Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(String.valueOf(row.teamAId), getContext())).placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_home)).into(logoA);
            Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(String.valueOf(row.teamBId), getContext())).placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_grey)).error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.crest_away)).into(logoB);

            winsA.setText(String.valueOf(row.teamAWins));
            winsB.setText(String.valueOf(row.teamBWins));

            drawsView.setText(String.valueOf(row.draws));

            goalsScoredA.setText(String.valueOf(row.teamAGoals));
            goalsScoredB.setText(String.valueOf(row.teamBGoals));

            int progress;
            // Team A's share of all goals as a whole percent, truncated: 3 and 1 give 75, and 1
            // and 2 give 33. With no goals the split is shown as 50, so nothing is divided by
            // zero.
            if (row.teamAGoals + row.teamBGoals != 0) {
                progress = row.teamAGoals * 100 / (row.teamAGoals + row.teamBGoals);
            } else {
                progress = 50;
            }

            // Meetings are counted as wins plus draws; this is the denominator of both ratio
            // texts.
            int playedMatches = row.teamAWins + row.teamBWins + row.draws;

            // The bar uses the same percent, so its fill and the cursor offset agree.
            progressBar.setProgress(progress);

            // Right-to-left locales move the cursor in the negative direction by the same percent.
            float position = LocaleUtils.isRightToLeft(Locale.getDefault()) ? -progress : progress;

            // The offset is that percent of the screen width less 20 dp. At 75 on a 1000 px screen
            // where 20 dp is 60 px, the cursor moves 705 px.
            cursor.setTranslationX((AppUtils.screenWidth() - AppUtils.dpToPx(20.0F)) * position / 100);

            // Right-to-left locales put the count last, so its final character gets the emphasis
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                // The text reads played/over, for example 10/7. The last character gets the bold
                // 20 dp style and everything before it regular 14 dp.
                String more = playedMatches + "/" + row.goalsOverCount;
                SpannableStringBuilder spannableStringBuild = new SpannableStringBuilder(more);
                // SPAN_EXCLUSIVE_INCLUSIVE lets text appended at a span's end take that span's
                // style.
                spannableStringBuild.setSpan(new CustomTypefaceSpan("", boldTypeface), more.length() - 1, more.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuild.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(20.0F)), more.length() - 1, more.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuild.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, more.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuild.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(14.0F)), 0, more.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                goalsOverView.setText(spannableStringBuild);

                // Same layout with teamsScoredCount, for example 10/6 with the 6 emphasized.
                String left = playedMatches + "/" + row.teamsScoredCount;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(left);
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", boldTypeface), left.length() - 1, left.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(20.0F)), left.length() - 1, left.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", regularTypeface), 0, left.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(14.0F)), 0, left.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                teamScoreView.setText(spannableStringBuilder);
            } else {
                // Left-to-right text reads over/played, for example 7/10. Only the first character
                // gets bold 20 dp, and the rest regular 14 dp.
                String more = row.goalsOverCount + "/" + playedMatches;
                SpannableStringBuilder spannableStringBuild = new SpannableStringBuilder(more);
                spannableStringBuild.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuild.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(20.0F)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuild.setSpan(new CustomTypefaceSpan("", regularTypeface), 1, more.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuild.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(14.0F)), 1, more.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                goalsOverView.setText(spannableStringBuild);

                // Same styling with teamsScoredCount first, for example 6/10.
                String left = row.teamsScoredCount + "/" + playedMatches;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(left);
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(20.0F)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new CustomTypefaceSpan("", regularTypeface), 1, left.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtils.dpToPx(14.0F)), 1, left.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                teamScoreView.setText(spannableStringBuilder);
            }
        }

        @Override
        public void onClick(View view) {

            // The callback is cast to the fragment. The tapped crest picks which stored team's id,
            // name and country code go to openTeam.
            if (listener != null) {
                if (view == logoA) {
                    ((PaperHeadToHeadFragment) listener).openTeam(teamAId, teamAName, teamAExtra);
                } else if (view == logoB) {
                    ((PaperHeadToHeadFragment) listener).openTeam(teamBId, teamBName, teamBExtra);
                }
            }
        }
    }
}
