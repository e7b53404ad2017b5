/*
 * Provides the adapter delegate and view holder for one player row in a top-players list: player
 * name, team crest and a formatted stat value. The delegate claims positions holding a
 * TopPlayerValueRow and builds a TopPlayerValueViewHolder with whichever of a TopPlayersScreen or
 * a SummaryListener it was given. Binding loads the crest with Glide, styles the container by the
 * selected flag and formats the stat by category. Split stats show the leading number bold and the
 * rest in the regular font. A tap either opens the player's profile through the parent match
 * fragment or passes the row to the summary listener.
 */
package app.topplayer.delegate;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerValueRow;
import com.evtedor.livescores.presentation.views.widget.CustomTypefaceSpan;

import app.betting.ads.PaperTopPlayersFragment;
import app.betting.ads.TopPlayersScreen;
import app.datetime.AppUtils;
import app.helpers.StringHelpers;
import app.match.paper.content.MatchFragment;
import app.matchsummary.predictor.PaperSummaryFragment;
import app.matchsummary.predictor.SummaryListener;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class TopPlayerValueDelegate extends AdapterDelegate {

    /**
     * Set only by the SummaryListener constructor; the other constructor leaves it null.
     */
    public SummaryListener listener;
    /**
     * Set only by the TopPlayersScreen constructor. When present, it takes precedence over the
     * listener in onClick.
     */
    public TopPlayersScreen fragment;

    /**
     * Used when the rows live on the top-players screen; taps then go toward the player profile.
     */
    public TopPlayerValueDelegate(TopPlayersScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The items object must be a List; only the runtime type of the element decides the match.
        return ((List<?>) items).get(position) instanceof TopPlayerValueRow;
    }

    /**
     * Used when the rows appear in the summary screen; taps are then reported as item clicks.
     */
    public TopPlayerValueDelegate(SummaryListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List<?>) items).get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder<TopPlayerValueRow> createViewHolder(@NonNull ViewGroup parent) {
        // Both references are passed on, and either one may be null depending on which constructor
        // built this delegate.
        return new TopPlayerValueViewHolder(parent, fragment, listener);
    }

    /**
     * Keeps the bound row and player so that onClick acts on the latest data shown.
     */
    public static class TopPlayerValueViewHolder extends BindableViewHolder implements View.OnClickListener {
        public TopPlayerValueRow row;
        /**
         * Assigned only when bind finds player content, and onClick checks it before opening a
         * profile.
         */
        public PlayerContent player;

        public RelativeLayout container;
        public ImageView crestView;
        public GoalTextView nameView;
        public GoalTextView rateView;
        public SummaryListener listener;
        public TopPlayersScreen fragment;

        /**
         * Looked up once per holder in the constructor and reused by every bind and span.
         */
        public Typeface boldFont;
        public Typeface regularFont;

        public TopPlayerValueViewHolder(ViewGroup parent,
                                        TopPlayersScreen fragment,
                                        SummaryListener listener) {
            super(parent, R.layout.top_player_row);
            this.fragment = fragment;
            this.listener = listener;

            container = itemView.findViewById(R.id.top_player_container);
            crestView = itemView.findViewById(R.id.top_player_crest);
            nameView = itemView.findViewById(R.id.top_player_name);
            rateView = itemView.findViewById(R.id.top_player_rate);

            itemView.setOnClickListener(this);

            boldFont = AppUtils.getTypeface(getContext(),
                getContext().getString(R.string.font_bold));
            regularFont = AppUtils.getTypeface(getContext(),
                getContext().getString(R.string.font_regular));
        }



        @Override
        public void bind(Object data) {
            this.row = (TopPlayerValueRow) data;
            // Guards each level of the chain, because the name, crest and stat all read from
            // playerContent and topPlayerContent. Rows without them leave the views as they were.
            if (row != null && row.topPlayerContent != null && row.topPlayerContent.playerContent != null) {
                this.player = row.topPlayerContent.playerContent;

                nameView.setText(row.topPlayerContent.playerContent.name);

                // The team id, not a URL, is what AppUtils.soccerTeamImageUrl turns into the image
                // address.
                String crestUrl = row.topPlayerContent.teamId;
                // Shows a grey crest while the image loads; if loading fails, it falls back to a
                // home or away crest depending on the row's home flag.
                Glide.with(getContext()).load(AppUtils.soccerTeamImageUrl(crestUrl, getContext()))
                    .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.crest_grey))
                    .error(ContextCompat.getDrawable(getContext(), row.topPlayerContent.home ? R.drawable.crest_home : R.drawable.crest_away))
                    .into(crestView);

                // A selected row gets side margins and a side-shadow drawable; others get the
                // plain surface colour.
                if (row.selected) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) container.getLayoutParams();
                    params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.recyclerview_margin);
                    params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.recyclerview_margin);
                    container.setLayoutParams(params);

                    container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shadow_side));
                } else {
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_surface));
                }

                SpannableStringBuilder sb;

                // Split stats go through buildStatText, which puts the leading count in bold.
                // Single-value stats are bolded whole. Categories not listed here leave rateView
                // unchanged.
                switch(row.topPlayerContent.category) {
                    case total_pass: {
                        sb = buildStatText(row.topPlayerContent.successful, row.topPlayerContent.total);
                        rateView.setText(sb);
                        break;
                    }
                    case aerial_dual:{
                        // Aerial duels take their leading count from aerialWon rather than
                        // successful.
                        sb = buildStatText(row.topPlayerContent.aerialWon, row.topPlayerContent.total);
                        rateView.setText(sb);
                        break;
                    }
                    case tackles: {
                        sb = buildStatText(row.topPlayerContent.successful, row.topPlayerContent.total);
                        rateView.setText(sb);
                        break;
                    }
                    case takeons: {
                        sb = buildStatText(row.topPlayerContent.successful, row.topPlayerContent.total);
                        rateView.setText(sb);
                        break;
                    }
                    case saves: {
                        // Single-number stat: the span covers the whole string, so the entire
                        // value is bold.
                        String stat = String.valueOf(row.topPlayerContent.value);
                        sb = new SpannableStringBuilder(stat);
                        sb.setSpan(new CustomTypefaceSpan("", boldFont), 0, stat.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        rateView.setText(sb);
                        break;
                    }
                    case interceptions: {
                        String stat = String.valueOf(row.topPlayerContent.value);
                        sb = new SpannableStringBuilder(stat);
                        sb.setSpan(new CustomTypefaceSpan("", boldFont), 0, stat.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        rateView.setText(sb);
                        break;
                    }
                    case ball_recoveries: {
                        String stat = String.valueOf(row.topPlayerContent.value);
                        sb = new SpannableStringBuilder(stat);
                        sb.setSpan(new CustomTypefaceSpan("", boldFont), 0, stat.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        rateView.setText(sb);
                        break;
                    }
                    case shots: {
                        // Three numbers instead of two, so buildStatText is not used. For example,
                        // goals 2, onTarget 4 and total 7 give "2 / 4 / 7", with only the "2" in
                        // bold.
                        int goals = row.topPlayerContent.goals;
                        int ontarget = row.topPlayerContent.onTarget;
                        int total = row.topPlayerContent.total;

                        String goalsText = String.valueOf(goals);
                        String fullString = goalsText + " / " + ontarget + " / " + total;
                        sb = new SpannableStringBuilder(fullString);
                        sb.setSpan(new CustomTypefaceSpan("", boldFont), 0, goalsText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        sb.setSpan(new CustomTypefaceSpan("", regularFont), goalsText.length(), fullString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        rateView.setText(sb);
                        break;
                    }
                    case total_cross: {
                        sb = buildStatText(row.topPlayerContent.successful, row.topPlayerContent.total);
                        rateView.setText(sb);
                        break;
                    }
                    case blocks: {
                        String stat = String.valueOf(row.topPlayerContent.value);
                        sb = new SpannableStringBuilder(stat);
                        sb.setSpan(new CustomTypefaceSpan("", boldFont), 0, stat.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        rateView.setText(sb);

                        break;
                    }
                    case accurate_pass_percent: {
                        // The value and "%" are joined by StringHelpers.concatTwo, and the bold
                        // span then covers the full result, including the sign.
                        String stat = StringHelpers.concatTwo(String.valueOf(row.topPlayerContent.value), "%");
                        sb = new SpannableStringBuilder(stat);
                        sb.setSpan(new CustomTypefaceSpan("", boldFont), 0, stat.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        rateView.setText(sb);
                        break;
                    }
                    case chances_created: {
                        // Chances created shows the assists count in front of the total.
                        sb = buildStatText(row.topPlayerContent.assists, row.topPlayerContent.total);
                        rateView.setText(sb);
                        break;
                    }
                    default: {
                    }
                }
            }
        }

        /**
         * Formats two counts as "base / sub". For example, base 12 and sub 15 give "12 / 15": the
         * bold span covers indices 0 to 2 ("12"), and the regular span covers 2 to 7 (" / 15").
         */
        public final SpannableStringBuilder buildStatText(int base, int sub) {
            String prefix = String.valueOf(base);
            String text = prefix + " / " + sub;
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            sb.setSpan(new CustomTypefaceSpan("", boldFont), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sb.setSpan(new CustomTypefaceSpan("", regularFont), prefix.length(), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return sb;
        }

        @Override
        public void onClick(View view) {
            // The fragment route wins whenever a fragment is set. The listener is tried only when
            // fragment or player is null. The fragment must be a PaperTopPlayersFragment, or the
            // cast throws.
            if (fragment != null && player != null) {
                // The player profile is opened by the enclosing match screen
                PaperTopPlayersFragment topPlayersFragment = (PaperTopPlayersFragment) fragment;
                // The profile opens only when the top-players fragment has match content and sits
                // inside a MatchFragment; otherwise the tap does nothing.
                if (player != null && topPlayersFragment.matchContent != null
                        && topPlayersFragment.getParentFragment() != null
                        && topPlayersFragment.getParentFragment() instanceof MatchFragment) {
                    ((MatchFragment) topPlayersFragment.getParentFragment()).openPlayerProfile(player);
                }
            } else if (listener != null && row != null) {
                ((PaperSummaryFragment) listener).onItemClick(row);
            }
        }
    }
}
