/*
 * Shows notification subscriptions as a RecyclerView list built from ScoredContentSlot items,
 * where each slot's integer type picks the row kind. getItemViewType passes that type to
 * onCreateViewHolder. For types 1 to 5 it inflates one shared row layout and hides the views that
 * kind does not use; for 6 to 8 it inflates plain layouts. onBindViewHolder then fills the row
 * from the slot's content field for that kind and stores the object in the holder. Tapping a row
 * passes that object through the hosting fragment's SubscriptionsListener. The list itself is
 * replaced from outside through the public items field.
 */
package app.notifications.subscriptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.content.slot.ScoredContentSlot;
import app.datetime.AppUtils;
import app.datetime.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Row types used by both switches: 1 football match, 2 basketball match, 3 football team, 4
 * basketball team, 5 competition, 6 empty, 7 divider, 8 no content. A new kind needs a case in
 * both onCreateViewHolder and onBindViewHolder.
 */
public class SubscriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * SubscriptionsFragment.showItems replaces this list wholesale. The assignment alone does not
     * redraw anything; rows change once notifyDataSetChanged runs, which the fragment's
     * showLoading does.
     */
    public List<ScoredContentSlot> items = new ArrayList<>();
    /**
     * Handed to every SubscriptionViewHolder. Their onClick casts it to SubscriptionsFragment, so
     * the object passed here must be one by the time rows are tapped.
     */
    public SubscriptionsContainer listener;
    /**
     * Used to inflate rows, resolve strings and drawables, and scope Glide image loads.
     */
    public final Context context;

    public SubscriptionsAdapter(Context context, SubscriptionsContainer listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ScoredContentSlot item = items.get(position);
        switch (holder.getItemViewType()) {
            // Football match row. The title passes the home team name before the away team name to
            // the match_vs format, as the basketball case does.
            case 1:
                SubscriptionViewHolder subscriptionViewHolder1 = (SubscriptionViewHolder)holder;
                if (item.match != null) {
                    subscriptionViewHolder1.matchContent = item.match;
                    subscriptionViewHolder1.titleView.setText(context.getString(R.string.match_vs, item.match.homeTeamName, item.match.awayTeamName));
                    // homeScore and awayScore fill the two arguments of notifications_count in
                    // that order, the same way for every row kind.
                    subscriptionViewHolder1.countView.setText(context.getString(R.string.notifications_count, item.homeScore, item.awayScore));
                    // Enabled slots show the full-width separator and hide the short one, and
                    // disabled slots do the reverse. After binding, exactly one of the two is
                    // visible, whatever onCreateViewHolder set at first.
                    if(item.enabled) {
                        subscriptionViewHolder1.fullSeparator.setVisibility(View.VISIBLE);
                        subscriptionViewHolder1.separator.setVisibility(View.GONE);
                    } else {
                        subscriptionViewHolder1.fullSeparator.setVisibility(View.GONE);
                        subscriptionViewHolder1.separator.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Football team row: the title text comes from item.team.logo, and the crest comes
            // from the football team image URL built from the team id.
            case 3:
                SubscriptionViewHolder subscriptionViewHolder2 = (SubscriptionViewHolder)holder;
                if (item.team != null) {
                    subscriptionViewHolder2.teamContent = item.team;
                    subscriptionViewHolder2.titleView.setText(item.team.logo);
                    // Glide shows crest_grey while loading and again if the load fails. A new load
                    // into the same ImageView replaces the earlier request, so a recycled row does
                    // not show the previous team's crest once loaded.
                    com.bumptech.glide.Glide.with(context)
                            .load(AppUtils.soccerTeamImageUrl(item.team.id, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .into(subscriptionViewHolder2.crestView);
                    subscriptionViewHolder2.countView.setText(context.getString(R.string.notifications_count, item.homeScore, item.awayScore));
                    if(item.enabled) {
                        subscriptionViewHolder2.fullSeparator.setVisibility(View.VISIBLE);
                        subscriptionViewHolder2.separator.setVisibility(View.GONE);
                    } else {
                        subscriptionViewHolder2.fullSeparator.setVisibility(View.GONE);
                        subscriptionViewHolder2.separator.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Competition row: the flag is looked up by the competition's area id rather than its
            // own id, with flag_default as both placeholder and error image.
            // item.competition2.area must be non-null as well.
            case 5:
                SubscriptionViewHolder subscriptionViewHolder2_ = (SubscriptionViewHolder)holder;
                if (item.competition2 != null) {
                    subscriptionViewHolder2_.competitionContent = item.competition2;
                    subscriptionViewHolder2_.titleView.setText(item.competition2.name);
                    com.bumptech.glide.Glide.with(context)
                            .load(AppUtils.flagImageUrl(item.competition2.area.id, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .into(subscriptionViewHolder2_.flagView);
                    subscriptionViewHolder2_.countView.setText("(" + item.homeScore + ")");
                    subscriptionViewHolder2_.countView.setText(context.getString(R.string.notifications_count, item.homeScore, item.awayScore));
                    if(item.enabled) {
                        subscriptionViewHolder2_.fullSeparator.setVisibility(View.VISIBLE);
                        subscriptionViewHolder2_.separator.setVisibility(View.GONE);
                    } else {
                        subscriptionViewHolder2_.fullSeparator.setVisibility(View.GONE);
                        subscriptionViewHolder2_.separator.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Basketball match row: the names come from the nested homeTeam and awayTeam objects,
            // so both must be non-null along with basketMatch.
            case 2:
                SubscriptionViewHolder subscriptionViewHolder3 = (SubscriptionViewHolder)holder;
                if (item.basketMatch != null) {
                    subscriptionViewHolder3.basketMatchContent = item.basketMatch;
                    subscriptionViewHolder3.titleView.setText(context.getString(R.string.match_vs, item.basketMatch.homeTeam.name, item.basketMatch.awayTeam.name));
                    subscriptionViewHolder3.countView.setText(context.getString(R.string.notifications_count, item.homeScore, item.awayScore));
                    if(item.enabled) {
                        subscriptionViewHolder3.fullSeparator.setVisibility(View.VISIBLE);
                        subscriptionViewHolder3.separator.setVisibility(View.GONE);
                    } else {
                        subscriptionViewHolder3.fullSeparator.setVisibility(View.GONE);
                        subscriptionViewHolder3.separator.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Basketball team row: set up like the football team row, but titled with the team
            // name and using the basketball team image URL.
            case 4:
                SubscriptionViewHolder subscriptionViewHolder4 = (SubscriptionViewHolder)holder;
                if (item.basketTeam != null) {
                    subscriptionViewHolder4.basketTeamContent = item.basketTeam;
                    subscriptionViewHolder4.titleView.setText(item.basketTeam.name);
                    com.bumptech.glide.Glide.with(context)
                            .load(AppUtils.teamImageUrl(item.basketTeam.id, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .into(subscriptionViewHolder4.crestView);
                    subscriptionViewHolder4.countView.setText(context.getString(R.string.notifications_count, item.homeScore, item.awayScore));
                    if(item.enabled) {
                        subscriptionViewHolder4.fullSeparator.setVisibility(View.VISIBLE);
                        subscriptionViewHolder4.separator.setVisibility(View.GONE);
                    } else {
                        subscriptionViewHolder4.fullSeparator.setVisibility(View.GONE);
                        subscriptionViewHolder4.separator.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1;
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            // Football match: no flag or crest, and both separators start hidden until binding
            // shows one of them.
            case 1:
                v1 = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolder = new SubscriptionViewHolder(v1, listener);
                // The arrow icon is chosen from the default locale's text direction when the
                // holder is created. Holders that already exist keep their arrow if the locale
                // changes later.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_right_32));
                }
                ((SubscriptionViewHolder) viewHolder).flagView.setVisibility(View.GONE);
                ((SubscriptionViewHolder) viewHolder).crestView.setVisibility(View.GONE);
                ((SubscriptionViewHolder) viewHolder).fullSeparator.setVisibility(View.GONE);
                ((SubscriptionViewHolder) viewHolder).separator.setVisibility(View.GONE);
                break;
            // Football team: crest shown, flag hidden, and the full separator shown until binding
            // picks one.
            case 3:
                v1 = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolder = new SubscriptionViewHolder(v1, listener);
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_right_32));
                }
                ((SubscriptionViewHolder) viewHolder).fullSeparator.setVisibility(View.VISIBLE);
                ((SubscriptionViewHolder) viewHolder).separator.setVisibility(View.GONE);
                ((SubscriptionViewHolder) viewHolder).flagView.setVisibility(View.GONE);
                break;
            // Competition: flag shown and crest hidden. The separators keep the layout's defaults
            // until binding sets them.
            case 5:
                v1 = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolder = new SubscriptionViewHolder(v1, listener);
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_right_32));
                }
                ((SubscriptionViewHolder) viewHolder).crestView.setVisibility(View.GONE);
                break;
            // Basketball match: set up the same way as type 1.
            case 2:
                v1 = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolder = new SubscriptionViewHolder(v1, listener);
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_right_32));
                }
                ((SubscriptionViewHolder) viewHolder).flagView.setVisibility(View.GONE);
                ((SubscriptionViewHolder) viewHolder).crestView.setVisibility(View.GONE);
                ((SubscriptionViewHolder) viewHolder).fullSeparator.setVisibility(View.GONE);
                ((SubscriptionViewHolder) viewHolder).separator.setVisibility(View.GONE);
                break;
            // Basketball team: set up the same way as type 3.
            case 4:
                v1 = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolder = new SubscriptionViewHolder(v1, listener);
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SubscriptionViewHolder) viewHolder).arrowView.setText(context.getString(R.string.ico_right_32));
                }
                ((SubscriptionViewHolder) viewHolder).fullSeparator.setVisibility(View.VISIBLE);
                ((SubscriptionViewHolder) viewHolder).separator.setVisibility(View.GONE);
                ((SubscriptionViewHolder) viewHolder).flagView.setVisibility(View.GONE);
                break;
            // Types 6 to 8 have no case in onBindViewHolder, so their layouts appear exactly as
            // inflated.
            case 6:
                v1 = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_empty, parent, false);
                viewHolder = new EmptyViewHolder(v1);
                break;
            case 7:
                v1 = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_divider, parent, false);
                viewHolder = new DividerViewHolder(v1);
                break;
            case 8:
                v1 = inflater.inflate(com.nakko.android.voetbalzone.R.layout.no_content, parent, false);
                viewHolder = new NoContentViewHolder(v1);
                break;
        }
        return viewHolder;
    }

    /**
     * One holder class serves all five subscription kinds. Binding sets a single content field,
     * and onClick checks the fields in a fixed order to decide which screen to open.
     */
    public static class SubscriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public MatchContent matchContent;
        public BasketMatchContent basketMatchContent;
        public TeamContent teamContent;
        public BasketTeamContent basketTeamContent;
        public CompetitionContent competitionContent;
        public SubscriptionsContainer listener;
        public GoalTextView titleView;
        public GoalTextView countView;
        public GoalTextView arrowView;
        public ImageView flagView;
        public ImageView crestView;
        public View fullSeparator;
        public View separator;

        /**
         * Looks up the row's views once per holder so binding does not repeat findViewById. It
         * also makes the whole row the click target.
         */
        public SubscriptionViewHolder(View itemView, SubscriptionsContainer listener) {
            super(itemView);
            this.listener = listener;

            titleView  = (GoalTextView) itemView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_subscriptions_label);
            countView = (GoalTextView) itemView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_subscriptions_count);
            arrowView = (GoalTextView) itemView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_subscriptions_arrow);
            flagView = (ImageView) itemView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_subscriptions_flag);
            crestView = (ImageView) itemView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_subscriptions_crest);
            RelativeLayout detailsImageContainer = (RelativeLayout) itemView.findViewById(com.nakko.android.voetbalzone.R.id.explore_details_full_image_container);
            fullSeparator = itemView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_subscriptions_item_separator_full);
            separator = itemView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_subscriptions_item_separator);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != listener) {
                if (null != this.matchContent) {
                    SubscriptionsFragment rf = (SubscriptionsFragment) listener;
                    if (null != rf.listener){
                        // Match and team taps report an overlay event to pageListener, with a
                        // label and the Settings section, before opening the screen. The
                        // competition branch opens its screen without that call.
                        rf.pageListener.onShowOverlay("Match Notification", "Settings", false);
                        rf.listener.openMatchNotifications(this.matchContent, rf.getFragmentManager());
                    }
                } else if (null != this.teamContent) {
                    SubscriptionsFragment rf = (SubscriptionsFragment) listener;
                    if (null != rf.listener){
                        rf.pageListener.onShowOverlay("Team Notification", "Settings", false);
                        rf.listener.openTeamNotifications(this.teamContent, rf.getFragmentManager());
                    }
                } else if(null != this.competitionContent) {
                    SubscriptionsFragment rf = (SubscriptionsFragment) listener;
                    if (null != rf.listener) {
                        rf.listener.openCompetitionNotifications(this.competitionContent, rf.getFragmentManager());
                    }
                } else if (null != this.basketMatchContent) {
                    SubscriptionsFragment rf = (SubscriptionsFragment) listener;
                    if (null != rf.listener){
                        rf.pageListener.onShowOverlay("Match Notification", "Settings", false);
                        rf.listener.openBasketMatchNotifications(this.basketMatchContent, rf.getFragmentManager());
                    }
                } else if (null != this.basketTeamContent) {
                    SubscriptionsFragment rf = (SubscriptionsFragment) listener;
                    if (null != rf.listener){
                        rf.pageListener.onShowOverlay("Team Notification", "Settings", false);
                        rf.listener.openBasketTeamNotifications(this.basketTeamContent, rf.getFragmentManager());
                    }
                }
            }
        }
    }

    /**
     * Wraps cardview_divider for type 7 and carries no data.
     */
    public static class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps cardview_empty for type 6.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps no_content for type 8.
     */
    public static class NoContentViewHolder extends RecyclerView.ViewHolder {
        public NoContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
