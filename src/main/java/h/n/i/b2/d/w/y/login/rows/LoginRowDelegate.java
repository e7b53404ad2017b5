/*
 * Adapter delegate that claims VbzLoginRow items in a list and binds them to a login and register
 * card. The card's two buttons send clicks through the SettingsView listener, which is cast to
 * SettingsFragment. The register button opens the settings dialog and the login button the
 * language dialog, and each does so only while the fragment is added and its listener is set.
 */
package h.n.i.b2.d.w.y.login.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.settings.login.vbz.row.VbzLoginRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsView;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class LoginRowDelegate extends AdapterDelegate {

    public SettingsView listener;

    public LoginRowDelegate(SettingsView listener) {
        this.listener = listener;
    }

    @Override public boolean isForViewType(@NonNull Object items, int position) {
        // The items are treated as a raw List, so the position must be in range, and only a
        // VbzLoginRow at that position selects this delegate.
        return ((List) items).get(position) instanceof VbzLoginRow;
    }

    @Override public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    @Override @NonNull public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new LoginViewHolder(parent, listener);
    }

    public class LoginViewHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView loginText;
        public GoalTextView registerButton;
        public GoalTextView loginButton;
        public SettingsView listener;

        public LoginViewHolder(ViewGroup container, SettingsView listener) {
            // Click listeners are set once here, not in bind, so a recycled holder keeps using the
            // same ones.
            super(container, R.layout.cardview_vbz_login_register);
            this.listener = listener;
            loginText = itemView.findViewById(R.id.cardview_login_text);
            registerButton = itemView.findViewById(R.id.cardview_login_register_button);
            loginButton = itemView.findViewById(R.id.cardview_login_button);
            registerButton.setOnClickListener(this);
            loginButton.setOnClickListener(this);
        }

        @Override
        public void bind(Object data) {
            VbzLoginRow loginRow = (VbzLoginRow) data;
            int loginState = loginRow.loginState;
            // loginState is passed to setText as a string resource id; 0 means no id, and the card
            // keeps its current text.
            if (loginState != 0) {
                loginText.setText(loginState);
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // View identity tells which button was pressed, and the cast below requires the
                // listener to be a SettingsFragment.
                if (view == registerButton) {
                    SettingsFragment fragment = (SettingsFragment) listener;
                    // Checking isAdded keeps requireFragmentManager from throwing once the
                    // fragment is detached.
                    if (fragment.listener != null && fragment.isAdded()) {
                        fragment.listener.showSettingsDialog(fragment.requireFragmentManager());
                    }
                } else if (view == loginButton) {
                    SettingsFragment fragment = (SettingsFragment) listener;
                    if (fragment.listener != null && fragment.isAdded()) {
                        fragment.listener.showLanguageDialog(fragment.requireFragmentManager());
                    }
                }
            }
        }

    }
}
