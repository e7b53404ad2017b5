/*
 * Turns a list of ScoredContentSlot items into RecyclerView rows, choosing each row's layout from
 * the item's own type field. getItemViewType hands that number to RecyclerView, which passes it to
 * onCreateViewHolder to build and wire a holder and later to onBindViewHolder to fill it. Five of
 * the seven types share one settings-row layout and differ only in label, top divider and click
 * listener. The other two are an empty card and a divider card. The items list is public and is
 * replaced from outside, so whoever replaces it must notify the adapter before the rows change.
 */
package app.basket.notifications.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornera.dependency.ads.R;

import app.content.slot.ScoredContentSlot;
import app.datetime.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

/**
 * 
 * Notifications Adapter
 * 
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Card types with nothing to bind; onBindViewHolder has no case for them and leaves their
     * holders untouched.
     */
    public final static int NOTIFICATIONS_EMPTY = 6;
    public final static int NOTIFICATIONS_DIVIDER = 7;

    /**
     * Types backed by SettingsRowViewHolder; each value must match the type field carried by the
     * ScoredContentSlot items, since getItemViewType returns that field unchanged.
     */
    public final static int NOTIFICATIONS_MATCHES = 1;
    public final static int NOTIFICATIONS_MATCHES_ALT = 4;
    public final static int NOTIFICATIONS_TEAMS = 2;
    public final static int NOTIFICATIONS_TEAMS_ALT = 5;
    public final static int NOTIFICATIONS_COMPETITIONS = 3;

    public final Context context;

    /**
     * Stored host; NotificationsHost declares no methods, so nothing in this adapter calls into
     * it.
     */
    public NotificationsHost listener;

    /**
     * Backs every position, and its size is the row count; the fragment's showItems replaces it
     * wholesale. An empty list shows no rows at all, not the empty card, because that card appears
     * only for an item whose type is 6.
     */
    public List<ScoredContentSlot> items = new ArrayList<>();

    public NotificationsAdapter(final Context context, final NotificationsHost listener) {
        super();

        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Returns the item's type unchanged, so items with types 1, 7 and 2 yield a matches row, a
        // divider card and a teams row, in that order.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Fetched for every position, though only the five settings-row types read it.
        ScoredContentSlot scoredContentSlot = items.get(position);

        // Switches on the holder's type rather than the item's; RecyclerView only binds a holder
        // to positions of its own view type, so the two agree and the casts below hold because
        // onCreateViewHolder builds a SettingsRowViewHolder for each of these five types.
        switch (holder.getItemViewType()) {
            // Each settings-row type fills the count from the same notifications_count format
            // string, passing homeScore first and awayScore second.
            case NOTIFICATIONS_MATCHES:
                ((SettingsRowViewHolder)holder).countText.setText(context.getString(R.string.notifications_count, scoredContentSlot.homeScore, scoredContentSlot.awayScore));
                break;

            case NOTIFICATIONS_TEAMS:
                ((SettingsRowViewHolder)holder).countText.setText(context.getString(R.string.notifications_count, scoredContentSlot.homeScore, scoredContentSlot.awayScore));
                break;

            case NOTIFICATIONS_MATCHES_ALT:
                ((SettingsRowViewHolder)holder).countText.setText(context.getString(R.string.notifications_count, scoredContentSlot.homeScore, scoredContentSlot.awayScore));
                break;

            case NOTIFICATIONS_TEAMS_ALT:
                ((SettingsRowViewHolder)holder).countText.setText(context.getString(R.string.notifications_count, scoredContentSlot.homeScore, scoredContentSlot.awayScore));
                break;

            case NOTIFICATIONS_COMPETITIONS:
                ((SettingsRowViewHolder)holder).countText.setText(context.getString(R.string.notifications_count, scoredContentSlot.homeScore, scoredContentSlot.awayScore));
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // The inflater comes from the adapter's stored context rather than from the parent view.
        LayoutInflater inflater = LayoutInflater.from(context);

        // Label, arrow and dividers depend only on the type, so they are set once here at
        // creation; only the count text changes per item in onBindViewHolder.
        switch (viewType) {
            case NOTIFICATIONS_MATCHES:
                view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_row, parent, false);
                viewHolder = new SettingsRowViewHolder(view);
                ((SettingsRowViewHolder)viewHolder).actionText.setText(context.getString(R.string.matches_lower));
                // The arrow glyph is chosen from the default locale at creation: ico_left_32 for
                // right-to-left, ico_right_32 otherwise. A recycled holder keeps whichever arrow
                // it was built with.
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_right_32));
                }
                ((SettingsRowViewHolder)viewHolder).dividerTop.setVisibility(View.GONE);
                ((SettingsRowViewHolder)viewHolder).dividerBottom.setVisibility(View.GONE);
                // The listener receives this adapter, not a position; each row type has its own
                // listener class: matches Fifth, teams Fourth, alternate matches Second, alternate
                // teams First, competitions Third.
                view.setOnClickListener(new FifthActionClickListener(this));
                break;

            // Teams rows differ from matches rows by showing the top divider.
            case NOTIFICATIONS_TEAMS:
                view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_row, parent, false);
                viewHolder = new SettingsRowViewHolder(view);
                ((SettingsRowViewHolder)viewHolder).actionText.setText(context.getString(R.string.teams_lower));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_right_32));
                }
                ((SettingsRowViewHolder)viewHolder).dividerTop.setVisibility(View.VISIBLE);
                ((SettingsRowViewHolder)viewHolder).dividerBottom.setVisibility(View.GONE);
                view.setOnClickListener(new FourthActionClickListener(this));
                break;

            // Looks identical to the NOTIFICATIONS_MATCHES row; the two differ only in the click
            // listener attached.
            case NOTIFICATIONS_MATCHES_ALT:

                view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_row, parent, false);
                viewHolder = new SettingsRowViewHolder(view);
                ((SettingsRowViewHolder)viewHolder).actionText.setText(context.getString(R.string.matches_lower));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_right_32));
                }
                ((SettingsRowViewHolder)viewHolder).dividerTop.setVisibility(View.GONE);
                ((SettingsRowViewHolder)viewHolder).dividerBottom.setVisibility(View.GONE);
                view.setOnClickListener(new SecondActionClickListener(this));
                break;

            case NOTIFICATIONS_TEAMS_ALT:
                view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_row, parent, false);
                viewHolder = new SettingsRowViewHolder(view);
                ((SettingsRowViewHolder)viewHolder).actionText.setText(context.getString(R.string.teams_lower));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_right_32));
                }
                ((SettingsRowViewHolder)viewHolder).dividerTop.setVisibility(View.VISIBLE);
                ((SettingsRowViewHolder)viewHolder).dividerBottom.setVisibility(View.GONE);
                view.setOnClickListener(new FirstActionClickListener(this));
                break;

            // Competitions rows set neither divider, so both keep whatever visibility the row
            // layout declares.
            case NOTIFICATIONS_COMPETITIONS:
                view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_settings_row, parent, false);
                viewHolder = new SettingsRowViewHolder(view);
                ((SettingsRowViewHolder)viewHolder).actionText.setText(context.getString(R.string.competitions_lower));
                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_left_32));
                } else {
                    ((SettingsRowViewHolder)viewHolder).arrowText.setText(context.getString(R.string.ico_right_32));
                }
                view.setOnClickListener(new ThirdActionClickListener(this));
                break;

            // The empty and divider cards use their own layouts, get no click listener and carry
            // no bound data.
            case NOTIFICATIONS_EMPTY:
                view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_empty, parent, false);
                viewHolder = new EmptyViewHolder(view);
                break;

            case NOTIFICATIONS_DIVIDER:
                view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.cardview_divider, parent, false);
                viewHolder = new DividerViewHolder(view);
                break;
        }

        return viewHolder;
    }

    /**
     * Holds the five views of the shared row layout, looked up once per inflation so that binding
     * does not repeat the findViewById calls.
     */
    public static class SettingsRowViewHolder extends RecyclerView.ViewHolder {

        public GoalTextView actionText;
        public GoalTextView countText;
        public GoalTextView arrowText;
        public View dividerTop;
        public View dividerBottom;

        public SettingsRowViewHolder(final View cardView) {
            super(cardView);

            actionText = cardView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_action);
            countText = cardView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_action_count);
            arrowText = cardView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_arrow);
            dividerTop = cardView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_divider_top);
            dividerBottom = cardView.findViewById(com.nakko.android.voetbalzone.R.id.cardview_settings_divider_bottom);
        }
    }

    /**
     * A plain holder; nothing is bound into these cards, so no view references are kept.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(final View cardView) {
            super(cardView);
        }
    }

    public static class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(final View cardView) {
            super(cardView);
        }
    }
}
