/*
 * Adapter delegate that renders VbzProfileRow items as a profile card. The avatar is loaded with
 * Glide, the user name is set as given, the level and reaction count come from formatted string
 * resources, and a progress bar shows the rate. The whole card is the click target, but clicks
 * have no effect.
 */
package h.n.i.b2.d.w.y.login.rows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.presentation.ui.settings.login.vbz.row.VbzProfileRow;

import com.bumptech.glide.Glide;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.settings.ui.SettingsView;
import app.datetime.InputUtils;

import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class ProfileRowDelegate extends AdapterDelegate {

    public SettingsView listener;

    public ProfileRowDelegate(SettingsView listener) {
        this.listener = listener;
    }

    @Override public boolean isForViewType(@NonNull Object items, int position) {
        // The items are treated as a raw List, and only a VbzProfileRow at that position selects
        // this delegate.
        return ((List) items).get(position) instanceof VbzProfileRow;
    }

    @Override public void bindViewHolder(@NonNull Object items, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) items).get(position));
    }

    @Override @NonNull public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new ProfileViewHolder(parent, listener);
    }

    public class ProfileViewHolder extends BindableViewHolder implements View.OnClickListener {
        public ImageView avatarImage;
        public GoalTextView usernameText;
        public GoalTextView userLevelText;
        public GoalTextView userReactionsText;
        public ProgressBar rateProgress;
        public SettingsView listener;

        public ProfileViewHolder(ViewGroup container, SettingsView listener) {
            super(container, R.layout.cardview_vbz_profile);
            this.listener = listener;
            avatarImage = itemView.findViewById(R.id.cardview_profile_avatar);
            usernameText = itemView.findViewById(R.id.cardview_profile_username);
            userLevelText = itemView.findViewById(R.id.cardview_profile_user_level);
            userReactionsText = itemView.findViewById(R.id.cardview_profile_user_reactions);
            rateProgress = itemView.findViewById(R.id.cardview_profile_user_rate);
            // The bar runs from 0 to 100, which matches the halved rate that bind sets.
            rateProgress.setMax(100);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object data) {
            VbzProfileRow profileRow = (VbzProfileRow) data;

            // An empty URL skips loading and leaves the current image, and a failed load shows the
            // profile illustration instead.
            if (InputUtils.isNotEmptyString(profileRow.avatarUrl)) {
                String avatarUrl = profileRow.avatarUrl;
                Glide.with(getContext()).load(avatarUrl)
                        .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.profile_illustration))
                        .into(avatarImage);
            }

            String username = profileRow.username;
            if (InputUtils.isNotEmptyString(username)) {
                usernameText.setText(username);
            }

            // userLevel and userReactions are substituted into format strings, and each text view
            // is updated only when the formatted result is non-empty.
            String userLevel = getContext().getString(com.nornera.dependency.ads.R.string.user_level, profileRow.userLevel);
            if (InputUtils.isNotEmptyString(userLevel)) {
                userLevelText.setText(userLevel);
            }

            String userReactions = getContext().getString(com.nornera.dependency.ads.R.string.user_reactions, profileRow.userReactions);
            if (InputUtils.isNotEmptyString(userReactions)) {
                userReactionsText.setText(userReactions);
            }

            String rate = profileRow.rate;
            // Integer.valueOf parses the rate, so it must be a decimal integer string, and the
            // value is halved for the 0 to 100 bar: "150" gives progress 75, and "7" gives 3
            // because integer division drops the remainder.
            if (InputUtils.isNotEmptyString(rate)) {
                int rateNum = Integer.valueOf(rate) / 2;
                rateProgress.setProgress(rateNum);
            } else {
                // An empty rate resets the bar to 0, so a recycled card shows no earlier progress.
                rateProgress.setProgress(0);
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // the settings screen does nothing on a profile click
            }
        }
    }
}
