/*
 * Puts the settings navigation rows in the list and routes touches on them. The delegate claims
 * list items that are SettingsRow and inflates one SettingsRowHolder per view. Each holder binds a
 * label, the divider visibility and an arrow glyph that follows text direction, all chosen by the
 * row type's ordinal. The holder handles raw touches itself. On a quick release it passes the row
 * type to SettingsFragment.handleSettingsRow, and on a long hold of two particular row types it
 * runs ad debug actions instead. Every holder reads the shared presenter field at touch time and
 * casts it to SettingsFragment, so any non-null presenter must be that class.
 */
package app.settings.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.datetime.LocaleUtils;
import app.home.main.BaseAdFragment;
import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsView;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import perform.goal.android.ui.main.GoalTextView;

public class SettingsRowDelegate extends AdapterDelegate {
    /**
     * Holders read this at each touch rather than copying it, so reassigning it affects holders
     * that already exist. While it is null, touches are still consumed but do nothing.
     */
    public SettingsView presenter;

    /**
     * Inner, non-static class, so onTouch can reach the enclosing delegate's presenter field.
     */
    public class SettingsRowHolder extends BindableViewHolder implements View.OnTouchListener {
        public GoalTextView actionText;
        public GoalTextView arrowIcon;
        public View dividerBottom;
        public View dividerTop;
        /**
         * Set in bind and read in onTouch, so a holder must be bound before it receives a release
         * event.
         */
        public SettingsRow.SettingsRowType rowType;
        /**
         * Milliseconds taken from the last ACTION_DOWN's getDownTime, on the same clock as the
         * release event's getEventTime. It stays 0 until the first press.
         */
        public long downTime = 0;

        public SettingsRowHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.cardview_settings_row);
            this.actionText = (GoalTextView) itemView.findViewById(R.id.cardview_settings_action);
            this.arrowIcon = (GoalTextView) itemView.findViewById(R.id.cardview_settings_arrow);
            this.dividerTop = itemView.findViewById(R.id.cardview_settings_divider_top);
            this.dividerBottom = itemView.findViewById(R.id.cardview_settings_divider_bottom);
            // The whole row view is the touch target. Because onTouch always returns true, the
            // view's own click handling never runs for these rows.
            itemView.setOnTouchListener(this);
        }

        @Override
        public void bind(Object o) {
            SettingsRow row = (SettingsRow) o;
            this.rowType = row.rowType;

            // Uses the default locale rather than the view's layout direction. Right-to-left
            // locales get the left-pointing glyph.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                arrowIcon.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_left_32));
            } else {
                arrowIcon.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_right_32));
            }

            // The mapping follows the declaration order of SettingsRowType, so reordering its
            // constants changes which label and dividers each row gets. An ordinal above 11 falls
            // to default, and a recycled holder then keeps the text and dividers from its previous
            // binding.
            switch (row.rowType.ordinal()) {
                case 0:
                    // GONE removes the top divider's space entirely, while INVISIBLE in other
                    // cases keeps the space but hides the line.
                    dividerTop.setVisibility(View.GONE);
                    dividerBottom.setVisibility(View.VISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.notifications));
                    break;
                case 1:
                    dividerTop.setVisibility(View.INVISIBLE);
                    dividerBottom.setVisibility(View.INVISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.teams_lower));
                    break;
                case 2:
                    dividerTop.setVisibility(View.VISIBLE);
                    dividerBottom.setVisibility(View.VISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.competitions_lower));
                    break;
                case 3:
                    dividerTop.setVisibility(View.INVISIBLE);
                    dividerBottom.setVisibility(View.INVISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.write_to_us));
                    break;
                case 4:
                    dividerTop.setVisibility(View.VISIBLE);
                    dividerBottom.setVisibility(View.INVISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.rate_us));
                    break;
                case 5:
                    dividerTop.setVisibility(View.VISIBLE);
                    dividerBottom.setVisibility(View.INVISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.cookies));
                    break;
                case 6:
                    dividerTop.setVisibility(View.VISIBLE);
                    dividerBottom.setVisibility(View.INVISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.policy));
                    break;
                case 7:
                    dividerTop.setVisibility(View.VISIBLE);
                    dividerBottom.setVisibility(View.INVISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.colofon));
                    break;
                case 8:
                    dividerTop.setVisibility(View.INVISIBLE);
                    dividerBottom.setVisibility(View.INVISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.my_consent));
                    break;
                case 9:
                    dividerTop.setVisibility(View.VISIBLE);
                    dividerBottom.setVisibility(View.VISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.contact_info));
                    break;
                case 10:
                    dividerTop.setVisibility(View.VISIBLE);
                    dividerBottom.setVisibility(View.VISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.delete_account));
                    break;
                case 11:
                    // Same divider layout as case 0: no top space, visible bottom line.
                    dividerTop.setVisibility(View.GONE);
                    dividerBottom.setVisibility(View.VISIBLE);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.set_theme));
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (presenter != null) {
                // Only the exact ACTION_DOWN and ACTION_UP values are handled. Move and cancel
                // events are consumed without effect, so a cancelled gesture triggers nothing.
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    downTime = motionEvent.getDownTime();
                } else if (action == MotionEvent.ACTION_UP) {
                    // holding a row for more than ten seconds switches hidden ad debug options
                    if (rowType.equals(SettingsRow.SettingsRowType.LICENCES)) {
                        // Example: pressed at 1000 ms and released at 11500 ms gives 10500 >
                        // 10000, so the debug path runs. A release at 11000 ms gives exactly
                        // 10000, which is not greater, so the row is handled normally.
                        if (motionEvent.getEventTime() - downTime > 10000L) {
                            BaseAdFragment fragment = (SettingsFragment) presenter;
                            // Stores the current time as a Joda-Time ISO string through the
                            // fragment's preferences contract, then shows an overlay confirming
                            // the change.
                            fragment.preferencesContract.setAdsLastBlockedDate(DateTime.now().toString());
                            fragment.pageListener.onShowOverlay("Ads Trigger", "On", true);
                        } else {
                            ((SettingsFragment) presenter).handleSettingsRow(rowType);
                        }
                    } else if (rowType.equals(SettingsRow.SettingsRowType.PRIVACY)) {
                        if (motionEvent.getEventTime() - downTime > 10000L) {
                            SettingsFragment fragment = (SettingsFragment) presenter;
                            // Reads isPersonalizedAdsAllowed to pick the direction. When it is
                            // true, ad testing is cleared with null and the overlay reports
                            // production. When it is false, a current timestamp is stored and the
                            // overlay reports staging.
                            if (fragment.themeSettings.isPersonalizedAdsAllowed()) {
                                Toast.makeText(fragment.getContext(), "Ad testing disabled", Toast.LENGTH_LONG).show();
                                fragment.themeSettings.setAdTesting(null);
                                fragment.pageListener.onShowOverlay("Test Mode Environment", "production", true);
                            } else {
                                Toast.makeText(fragment.getContext(), "Ad testing enabled", Toast.LENGTH_LONG).show();
                                fragment.themeSettings.setAdTesting(DateTime.now().toString());
                                fragment.pageListener.onShowOverlay("Test Mode Environment", "staging", true);
                            }
                        } else {
                            ((SettingsFragment) presenter).handleSettingsRow(rowType);
                        }
                    } else {
                        ((SettingsFragment) presenter).handleSettingsRow(rowType);
                    }
                }
            }
            // Returning true for the down event is what makes the matching up event reach this
            // listener. This also holds when presenter is null.
            return true;
        }
    }

    public SettingsRowDelegate(SettingsView settingsView) {
        presenter = settingsView;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // Unchecked cast: items must be a List and position must be in range, or get throws.
        List castedItems = (List<? extends Object>) items;
        return castedItems.get(position) instanceof SettingsRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        List castedItems = (List<? extends Object>) items;
        // Passes the raw element; the holder casts it to SettingsRow, so this relies on the
        // adapter only pairing it with holders whose isForViewType matched.
        holder.bind(castedItems.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Each new holder registers itself as its row's touch listener.
        return new SettingsRowHolder(parent);
    }
}
