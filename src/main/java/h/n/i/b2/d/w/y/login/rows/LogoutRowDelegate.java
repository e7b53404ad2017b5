/*
 * Adapter delegate that shows VbzLogoutRow items as a card with the row's token text and a logout
 * button. A click on the button reaches the SettingsFragment behind the listener and subscribes
 * the logout call through the presenter's scheduler. When the call completes, the settings rows
 * are rebuilt.
 */
package h.n.i.b2.d.w.y.login.rows;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.settings.login.vbz.row.VbzLogoutRow;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsPresenter;
import app.settings.ui.SettingsView;
import app.datetime.InputUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class LogoutRowDelegate extends AdapterDelegate {

    public SettingsView listener;

    public LogoutRowDelegate(SettingsView listener) {
        this.listener = listener;
    }

    @Override public boolean isForViewType(@NonNull Object items, int position) {
        // The items are treated as a raw List, and only a VbzLogoutRow at that position selects
        // this delegate.
        return ((List) items).get(position) instanceof VbzLogoutRow;
    }

    @Override public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    @Override @NonNull public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new LogoutViewHolder(parent, listener);
    }

    public class LogoutViewHolder extends BindableViewHolder implements View.OnClickListener {
        public GoalTextView userNameText;
        public GoalTextView logoutButton;
        public SettingsView listener;

        public LogoutViewHolder(ViewGroup container, SettingsView listener) {
            super(container, R.layout.cardview_vbz_logout);
            this.listener = listener;
            userNameText = itemView.findViewById(R.id.cardview_logout_user_name);
            logoutButton = itemView.findViewById(R.id.cardview_logout_button);
            // One click listener is registered per holder at creation, so bind never has to set it
            // again.
            logoutButton.setOnClickListener(this);
        }

        @Override
        public void bind(Object data) {
            VbzLogoutRow logoutRow = (VbzLogoutRow) data;
            // When the token is empty the text is cleared, so a recycled card does not keep an
            // earlier name.
            if (InputUtils.isNotEmptyString(logoutRow.token)) {
                userNameText.setText(logoutRow.token);
            } else {
                userNameText.setText("");
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The listener must be a SettingsFragment, because its presenter supplies the
                // scheduler, the logout API and buildRows.
                SettingsPresenter presenter = ((SettingsFragment) listener).presenter;
                // The rows are rebuilt once the logout has cleared the session, and a failure is
                // ignored.
                presenter.scheduler.subscribeCompletable(presenter, presenter.logoutApi.logout(), () -> {
                    presenter.buildRows();
                    return kotlin.Unit.INSTANCE;
                }, error -> kotlin.Unit.INSTANCE);
            }
        }
    }
}
