/*
 * Shows the social network link rows and reacts to taps on them. The delegate claims list items
 * that are SocialRow and inflates holders that set a name, a logo glyph and a per-network
 * background color, chosen by the network ordinal. A click casts the holder's captured
 * SettingsView to SettingsFragment and takes its presenter as a SettingsPresenter. It then calls
 * one of that presenter view's show methods with a fixed string for the tapped network, or only
 * checks the presenter for one network.
 */
package app.settings.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.matchlist.MatchListView;
import app.home.main.BaseAdFragment;
import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsPresenter;
import app.settings.ui.SettingsView;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SocialRow;

import java.util.List;
import java.util.Objects;

import perform.goal.android.ui.main.GoalTextView;

public class SocialRowDelegate extends AdapterDelegate {
    public SettingsView presenter;

    public class SocialRowHolder extends BindableViewHolder implements View.OnClickListener {

        public GoalTextView nameView;
        public SocialRow.SocialType rowType;
        /**
         * Captured at construction and used by onClick instead of the outer presenter field, so
         * each holder keeps the view it was created with.
         */
        public SettingsView settingsView;
        public GoalTextView logoView;
        public ConstraintLayout container;

        public SocialRowHolder(ViewGroup viewGroup, SettingsView view) {
            super(viewGroup, R.layout.cardview_settings_social_network);
            this.settingsView = view;
            this.logoView = (GoalTextView) itemView.findViewById(R.id.cardview_settings_social_logo);
            this.nameView = (GoalTextView) itemView.findViewById(R.id.cardview_settings_social_name);
            this.container = (ConstraintLayout) itemView.findViewById(R.id.cardview_settings_social_container);
            // The whole row is clickable, so a tap anywhere on it reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object o) {
            rowType = ((SocialRow) o).network;

            // Ordinals follow SocialType's declaration order. Ordinals outside 0–3 leave a
            // recycled holder showing its previous network.
            switch (rowType.ordinal()) {
                case 0:
                    nameView.setText(getContext().getString(com.nornera.dependency.ads.R.string.facebook));
                    logoView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_facebook));
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFacebook));
                    break;

                case 1:
                    nameView.setText(getContext().getString(com.nornera.dependency.ads.R.string.twitter));
                    logoView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_twitter));
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorTwitter));
                    break;

                case 2:
                    nameView.setText(getContext().getString(com.nornera.dependency.ads.R.string.google_plus));
                    logoView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_g_plus));
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorGoogle));
                    break;

                case 3:
                    nameView.setText(getContext().getString(com.nornera.dependency.ads.R.string.instagram));
                    logoView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_instagram_48));
                    container.setBackgroundColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorInstagram));
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            SettingsView current = settingsView;
            // With no view the click is ignored. Otherwise the cast below throws
            // ClassCastException unless the view is a SettingsFragment.
            if (current != null) {
                SocialRow.SocialType type = rowType;
                BaseAdFragment fragment = (SettingsFragment) current;
                Objects.requireNonNull(fragment);
                // rowType comes from bind, so the holder must be bound before it is clicked.
                // Ordinals 0, 1 and 3 call showTitle, showMessage and showSubtitle respectively,
                // each guarded against a null presenter view.
                switch (type.ordinal()) {
                    case 0: {
                        // The fragment's presenter must be a SettingsPresenter, or this cast
                        // throws.
                        MatchListView linksView = ((SettingsPresenter) fragment.presenter).view;
                        if (linksView != null) {
                            linksView.showTitle("000000000000000");
                        }
                        break;
                    }
                    case 1: {
                        MatchListView linksView = ((SettingsPresenter) fragment.presenter).view;
                        if (linksView != null) {
                            linksView.showMessage("exampleclubnews");
                        }
                        break;
                    }
                    case 2:
                        // nothing is opened for this network
                        Objects.requireNonNull((SettingsPresenter) fragment.presenter);
                        break;
                    case 3: {
                        MatchListView linksView = ((SettingsPresenter) fragment.presenter).view;
                        if (linksView != null) {
                            linksView.showSubtitle("exampleclubphotos");
                        }
                        break;
                    }
                }
            }
        }
    }

    public SocialRowDelegate(SettingsView presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        List castedItems = (List<? extends Object>) items;
        return castedItems.get(position) instanceof SocialRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder holder) {
        List castedItems = (List<? extends Object>) items;
        holder.bind(castedItems.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Passes the delegate's current presenter, which the holder then keeps for its lifetime.
        return new SocialRowHolder(parent, presenter);
    }
}
