/*
 * Adapter delegate that renders each BasketTeamCompetitionRow as a card with the competition name,
 * area flag and favourite star. The adapter passes the full item list and a position:
 * isForViewType claims positions holding such a row, and bindViewHolder hands that row to the
 * holder. A star tap toggles the favourite through the presenter of the owning RalneVexFragment,
 * shows a toast, and rebuilds every row so all stars match the store. A tap elsewhere on the card
 * opens the competition through the parent BasketTeamFragment's listener.
 */
package basketball.team.competitions.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.row.BasketTeamCompetitionRow;

import app.basketball.team.BasketTeamFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matchdetail.nav.ViewMarker;
import app.ui.adapter.AdapterDelegate;
import app.ui.adapter.BindableViewHolder;
import basketball.team.competitions.CompetitionsPresenter;
import basketball.team.competitions.CompetitionsTag;
import basketball.team.competitions.RalneVexFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import perform.goal.android.ui.main.GoalTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CompetitionsAdapter extends AdapterDelegate {
    public CompetitionsTag listener;

    public CompetitionsAdapter(CompetitionsTag competitionsTag) {
        this.listener = competitionsTag;
    }

    @Override
    public boolean isForViewType(@NonNull Object obj, int position) {
        // obj is the whole item list, not a single row; the item at position decides whether this
        // delegate handles it.
        return ((List) obj).get(position) instanceof BasketTeamCompetitionRow;
    }

    @Override
    public void bindViewHolder(@NonNull Object obj, int position, @NonNull BindableViewHolder viewHolder) {
        viewHolder.bind(((List) obj).get(position));
    }

    @Override
    @NonNull
    public BindableViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // Every holder gets the same tag that was given to this delegate.
        return new CompetitionViewHolder(viewGroup, this.listener);
    }

    public class CompetitionViewHolder extends BindableViewHolder implements View.OnClickListener {
        /**
         * Set by bind; while it is null, both star and card taps do nothing.
         */
        public BasketCompetitionContent competition;
        public CompetitionsTag listener;
        public ImageView flagView;
        public View separatorView;
        public GoalTextView nameView;
        public GoalTextView starView;

        public CompetitionViewHolder(ViewGroup viewGroup, CompetitionsTag competitionsTag) {
            super(viewGroup, R.layout.cardview_team_competition);
            this.listener = competitionsTag;
            this.flagView = (ImageView) this.itemView.findViewById(R.id.cardview_team_competition_flag);
            this.separatorView = this.itemView.findViewById(R.id.cardview_team_competition_item_separator);
            this.nameView = (GoalTextView) this.itemView.findViewById(R.id.cardview_team_competition_name);
            GoalTextView goalTextView = (GoalTextView) this.itemView.findViewById(R.id.cardview_team_competition_star);
            this.starView = goalTextView;
            // The star and the whole card share this one listener; onClick tells them apart by
            // comparing the clicked view with starView.
            goalTextView.setOnClickListener(this);
            this.itemView.setOnClickListener(this);
            // Starts as an outline star in the normal colour; bind replaces it with the row's
            // actual state.
            this.starView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
            this.starView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
            this.starView.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(Object obj) {
            BasketTeamCompetitionRow basketTeamCompetitionRow = (BasketTeamCompetitionRow) obj;
            // A row with null content changes nothing, so the holder keeps whatever it last
            // displayed, including its competition.
            if (basketTeamCompetitionRow.content != null) {
                BasketCompetitionContent basketCompetitionContent = basketTeamCompetitionRow.content;
                this.competition = basketCompetitionContent;
                // Otherwise the name is cleared, so a reused holder does not show the previous
                // competition's name.
                if (InputUtils.isNotEmptyString(basketCompetitionContent.name)) {
                    this.nameView.setText(basketCompetitionContent.name);
                } else {
                    this.nameView.setText("");
                }
                AreaContent areaContent = basketTeamCompetitionRow.content.area;
                if (areaContent != null) {
                    AreaContent areaContent2 = areaContent;
                    // The flag is fetched only for an area with a uuid, with flag_default shown
                    // while loading and on failure; without a uuid the image view is left as it
                    // was.
                    if (InputUtils.isNotEmptyString(areaContent2.uuid)) {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(AppUtils.flagImageUrl(areaContent2.uuid, getContext())).placeholder(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))).error(ContextCompat.getDrawable(getContext(), com.nornera.dependency.ads.R.drawable.flag_default))).into(this.flagView);
                    }
                }
                // showLogo picks the filled star in the selected colour; otherwise the outline
                // star in the normal colour is used.
                if (basketTeamCompetitionRow.showLogo) {
                    this.starView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_fill_18));
                    this.starView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarSelected));
                } else {
                    this.starView.setText(getContext().getString(com.nornera.dependency.ads.R.string.ico_favourite_18));
                    this.starView.setTextColor(ContextCompat.getColor(getContext(), com.nornera.dependency.ads.R.color.DesignColorFavoriteStarNormal));
                }
                // The separator is hidden when showDivider is true and shown otherwise.
                if (basketTeamCompetitionRow.showDivider) {
                    this.separatorView.setVisibility(View.GONE);
                } else {
                    this.separatorView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Star tap: toggle the favourite and rebuild the rows. Any other tap falls through to
            // opening the competition.
            if (view == this.starView) {
                CompetitionsTag competitionsTag = this.listener;
                if (competitionsTag != null && this.competition != null) {
                    BasketCompetitionContent basketCompetitionContent = this.competition;
                    // Works only while the tag is a RalneVexFragment; any other CompetitionsTag
                    // throws ClassCastException here.
                    RalneVexFragment ralneVexFragment = (RalneVexFragment) competitionsTag;
                    CompetitionsPresenter competitionsPresenter = ralneVexFragment.presenter;
                    Objects.requireNonNull(competitionsPresenter);
                    String str = "";
                    if (InputUtils.isNotEmptyString(basketCompetitionContent.id)) {
                        str = basketCompetitionContent.id;
                    }
                    // str stays empty only when the id is empty, and in that case no favourites
                    // call is made, so the store never receives an empty id.
                    if (InputUtils.isNotEmptyString(basketCompetitionContent.id)) {
                        // There are three outcomes: an existing favourite is removed, a new one is
                        // added, or addCompetition returns false and the limit toast appears
                        // instead of the added one.
                        if (competitionsPresenter.favorites.isCompetitionFavorite(str)) {
                            competitionsPresenter.favorites.removeCompetition(str);
                            competitionsPresenter.view.showCompetitionRemoved();
                        } else if (competitionsPresenter.favorites.addCompetition(str)) {
                            competitionsPresenter.view.showCompetitionAdded();
                        } else {
                            competitionsPresenter.view.showFavoriteLimit();
                        }
                    }
                    // Rebuild the rows so every star shows the current favourite state
                    ArrayList<ViewMarker> arrayList = new ArrayList<>();
                    // Uses the list stored by the fragment's accept; if none has arrived yet, an
                    // empty row list is sent.
                    List<BasketCompetitionContent> list2 = competitionsPresenter.competitions;
                    if (list2 != null) {
                        // Only index 0 gets true; for example, three competitions yield true,
                        // false, false.
                        boolean z = true;
                        for (BasketCompetitionContent basketCompetitionContent2 : list2) {
                            boolean isFavorite = basketCompetitionContent2 != null && InputUtils.isNotEmptyString(basketCompetitionContent2.id) ? competitionsPresenter.favorites.isCompetitionFavorite(basketCompetitionContent2.id) : false;
                            arrayList.add(new BasketTeamCompetitionRow(basketCompetitionContent2, isFavorite, z));
                            z = false;
                        }
                    }
                    // The rows and the redraw are pushed only while the presenter has a view.
                    if (competitionsPresenter.hasView()) {
                        competitionsPresenter.view.showCompetitions(arrayList);
                        competitionsPresenter.view.refresh();
                        return;
                    }
                    return;
                }
                return;
            }
            // Card tap: this needs both a bound competition and a tag.
            BasketCompetitionContent basketCompetitionContent3 = this.competition;
            if (!(basketCompetitionContent3 == null || this.listener == null)) {
                CompetitionsTag competitionsTag2 = this.listener;
                Objects.requireNonNull(competitionsTag2);
                // Opens the competition only when this fragment sits inside a BasketTeamFragment
                // whose listener is set, using that parent's fragment manager.
                if (!(basketCompetitionContent3 == null || ((RalneVexFragment) competitionsTag2).getParentFragment() == null || !(((RalneVexFragment) competitionsTag2).getParentFragment() instanceof BasketTeamFragment))) {
                    BasketTeamFragment basketTeamFragment = (BasketTeamFragment) ((RalneVexFragment) competitionsTag2).getParentFragment();
                    BasketTeamFragment.OnTeamListener onTeamListener = basketTeamFragment.listener;
                    if (onTeamListener != null) {
                        onTeamListener.openBasketCompetition(basketCompetitionContent3, basketTeamFragment.getFragmentManager());
                    }
                }
            }
        }
    }
}
