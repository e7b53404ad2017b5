/*
 * Shows the settings toggle rows. The delegate claims list items that are SettingsSwitch and
 * inflates holders that bind a label, dividers and checked state by switch-type ordinal. Each
 * holder gets a SwitchCheckListener built from the holder and the delegate's presenter, so every
 * toggle is reported using the holder's current rowType.
 */
package app.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import app.settings.ui.SettingsView;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsSwitch;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class SettingsSwitchDelegate extends AdapterDelegate {
    public SettingsView presenter;

    public SettingsSwitchDelegate(SettingsView settingsView) {
        presenter = settingsView;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        List castedItems = (List<? extends Object>) items;
        return castedItems.get(position) instanceof SettingsSwitch;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        List castedItems = (List<? extends Object>) items;
        holder.bind(castedItems.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // The presenter is read once here, and the listener keeps it final, so later changes to
        // the field don't reach existing holders.
        return new SettingsSwitchHolder(parent, presenter);
    }

    public class SettingsSwitchHolder extends BindableViewHolder {
        public GoalTextView actionText;
        public View dividerBottom;
        public View dividerTop;
        public SwitchCompat switchControl;
        public SettingsSwitch.SettingsSwitchType rowType;
        public View switchLayout;

        public SettingsSwitchHolder(ViewGroup viewGroup, SettingsView view) {
            super(viewGroup, R.layout.cardview_settings_switch);
            actionText = (GoalTextView) itemView.findViewById(R.id.cardview_settings_action);
            dividerTop = itemView.findViewById(R.id.cardview_settings_divider_top);
            dividerBottom = itemView.findViewById(R.id.cardview_settings_divider_bottom);
            switchLayout = itemView.findViewById(R.id.cardview_settings_switch_layout);
            switchControl = (SwitchCompat) itemView.findViewById(R.id.cardview_settings_switch);
            // Attached before any bind. A later setChecked in bind that changes the state fires
            // this listener, so binding can itself call into the fragment.
            switchControl.setOnCheckedChangeListener(new SwitchCheckListener(this, view));
        }

        @Override
        public void bind(Object o) {
            SettingsSwitch settingsSwitch = (SettingsSwitch) o;
            // Assigned before setChecked below, so a listener triggered during binding sees the
            // new row's type, not the recycled one's.
            this.rowType = settingsSwitch.switchType;

            // Only ordinal 0 is bound. Any other switch type leaves the views as the previous
            // binding set them.
            switch (settingsSwitch.switchType.ordinal()) {
                case 0:
                    dividerTop.setVisibility(View.VISIBLE);
                    dividerBottom.setVisibility(View.INVISIBLE);
                    switchControl.setChecked(settingsSwitch.enabled);
                    actionText.setText(getContext().getString(com.nornera.dependency.ads.R.string.betting_opt_in));
                    break;
            }
        }
    }
}
