/*
 * Renders player search results, for football or basketball, and forwards a tap on a row to the
 * host fragment's listener. The delegate claims items that are ExplorePlayerRow. Its holder shows
 * the name and initials built from the name, and for football a circle-cropped picture loaded by
 * Glide from the player's id. bind records which of the two player fields is set, and onClick uses
 * that to choose between openPlayer and onPlayerSelected.
 */
package app.explore.autocomplete.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExplorePlayerRow;

import java.util.List;

import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.tooltip2.CircleCropTransformation;
import explore.ExploreFragment;
import explore.ExploreMarker;
import explore.search.ExploreSearchFragment;
import explore.search.ExploreSearchListener;

import perform.goal.android.ui.main.GoalTextView;

public class ExplorePlayerDelegate extends AdapterDelegate {

    /**
     * onClick casts this host to ExploreSearchFragment, so it must be that fragment.
     */
    public ExploreSearchListener playerListHost;

    public ExplorePlayerDelegate(ExploreSearchListener host) {this.playerListHost = host;}

    @Override
    public boolean isForViewType(@NonNull Object db, int position) {
        // The adapter passes its whole item list. The cast assumes a List and a position inside
        // it.
        List<Object> items = (List<Object>) db;
        return items.get(position) instanceof ExplorePlayerRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object db, int position, @NonNull BindableViewHolder holder) {
        List<Object> items = (List<Object>) db;
        // bind casts the item to ExplorePlayerRow, which holds because isForViewType matched this
        // position.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BindableViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Holders are created without an ExploreMarker host.
        return new ExplorePlayerDelegate.PlayerViewHolder(parent, null, playerListHost);
    }

    public class PlayerViewHolder extends BindableViewHolder implements View.OnClickListener {

        public ImageView pictureView;
        public GoalTextView initialView;
        public GoalTextView nameView;
        public View separatorView;

        public PlayerContent player;
        public BasketPlayerContent basketPlayer;
        public ExploreMarker fragmentHost = null;
        public ExploreSearchListener playerListHost;

        public PlayerViewHolder(ViewGroup parent, ExploreMarker fragmentHost, ExploreSearchListener playerListHost) {
            super(parent, R.layout.explore_player_row);
            this.playerListHost = playerListHost;
            this.pictureView = itemView.findViewById(R.id.explore_player_row_pic_player);
            this.initialView = itemView.findViewById(R.id.explore_player_row_initial);
            this.nameView = itemView.findViewById(R.id.explore_player_row_name);
            this.separatorView = itemView.findViewById(R.id.explore_player_row_separator);
            // Only the whole row is clickable; there is no separate control on it.
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object data) {
            ExplorePlayerRow row = (ExplorePlayerRow) data;

            // A null row, or a row with neither player, skips both branches and leaves the
            // previous content and fields in place.
            if (null != row && null != row.playerContent) {
                this.player = row.playerContent;
                this.basketPlayer = null;

                // The player's id, not a URL, is the starting value; soccerPlayerImageUrl turns it
                // into the picture URL below.
                String url = row.playerContent.id;

                if (InputUtils.isNotEmptyString(row.playerContent.name)) {
                    this.nameView.setText(row.playerContent.name);
                } else {
                    this.nameView.setText("");
                }

                this.setInitials(row.playerContent.name);
                url = AppUtils.soccerPlayerImageUrl(url,getContext());
                // no_player is shown while loading and on failure, and the loaded image is cropped
                // to a circle.
                Glide.with(getContext()).load(url)
                        .placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.no_player))
                        .error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.no_player))
                        .transform(new CircleCropTransformation())
                        .into(pictureView);

                // The last row hides its divider; the other branch restores it on recycled
                // holders.
                if (row.isLast) {
                    this.separatorView.setVisibility(View.GONE);
                } else {
                    this.separatorView.setVisibility(View.VISIBLE);
                }
            } else if (null != row && null != row.basketPlayerContent) {
                this.basketPlayer = row.basketPlayerContent;
                this.player = null;

                if (InputUtils.isNotEmptyString(row.basketPlayerContent.name)) {
                    this.nameView.setText(row.basketPlayerContent.name);
                } else {
                    this.nameView.setText("");
                }

                // Basketball rows load no picture, so any earlier load is cleared and the
                // no_player image is shown.
                this.setInitials(row.basketPlayerContent.name);
                // Clearing the view cancels any football picture request still bound to it, so
                // that image cannot arrive later over the placeholder.
                Glide.with(getContext()).clear(pictureView);
                pictureView.setImageDrawable(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.no_player));
                if (row.isLast) {
                    this.separatorView.setVisibility(View.GONE);
                } else {
                    this.separatorView.setVisibility(View.VISIBLE);
                }
            }
        }

        public final void setInitials(String name) {
            String text = "";
            // A null or empty name clears the initials view, so a recycled holder does not keep
            // the old initials.
            if (name == null || name.length() == 0 || name.isEmpty()) {
                this.initialView.setText(text);
                return;
            }
            // Dots and commas are dropped and hyphens become spaces, so each hyphenated part gets
            // its own initial. For example, "J. van Dijk-Smit" becomes "J van Dijk Smit" and then
            // "JvDS". Letter case is kept as written.
            String name2 = name.replaceAll("[.,]","").replaceAll("[-]"," ");
            String[] arr = name2.split("\\s+");
            StringBuilder newText = new StringBuilder();
            for (String str : arr) {
                // When a name starts with whitespace, split yields an empty first piece, and this
                // check skips it.
                if (str != null && str.length() > 0) {
                    String initial = str.substring(0,1);
                    newText.append(initial);
                }
            }
            text = newText.toString();
            this.initialView.setText(text);
        }

        @Override
        public void onClick(View view) {
            // Football is checked before basketball. The ExploreFragment paths hide the keyboard
            // before navigating; the search paths do not.
            if (null != this.player) {
                if (null != this.fragmentHost) {
                    ExploreFragment exploreFragment = (ExploreFragment) this.fragmentHost;
                    if (exploreFragment.listener != null) {
                        InputUtils.hideKeyboard(exploreFragment.activity);
                        exploreFragment.listener.openPlayer(this.player, exploreFragment.getFragmentManager());
                    }
                } else if (null != this.playerListHost) {
                    ExploreSearchFragment searchFragment = (ExploreSearchFragment) this.playerListHost;
                    ExploreSearchFragment.ExploreListener listener = searchFragment.listener;
                    if (listener != null && this.player != null) {
                        listener.openPlayer(this.player, searchFragment.getFragmentManager());
                    }
                }
            } else if (null != this.basketPlayer) {
                if (null != this.fragmentHost) {
                    ExploreFragment exploreFragment = (ExploreFragment) this.fragmentHost;
                    if (exploreFragment.listener != null) {
                        InputUtils.hideKeyboard(exploreFragment.activity);
                        exploreFragment.listener.onPlayerSelected(this.basketPlayer, exploreFragment.getFragmentManager());
                    }
                } else if (null != this.playerListHost) {
                    ExploreSearchFragment searchFragment = (ExploreSearchFragment) this.playerListHost;
                    ExploreSearchFragment.ExploreListener listener = searchFragment.listener;
                    if (listener != null && this.basketPlayer != null) {
                        listener.onPlayerSelected(this.basketPlayer, searchFragment.getFragmentManager());
                    }
                }
            }
        }
    }
}
