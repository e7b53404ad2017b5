/*
 * Shows a favorites list in a RecyclerView where each ContentSlot's type number picks a layout and
 * a holder: 0 empty, 1 section title, 2 and 3 football team and competition rows, 4 and 5
 * basketball team and competition rows, and 7 an add-more row. Row and add-more clicks go through
 * the shared FavoritesMarker, cast to FavoritesFragment, to that fragment's listener together with
 * its FragmentManager. Drag moves swap items here, then pass positions relative to their section
 * to the fragment's presenter so the stored order follows the screen.
 */
package app.favorites.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.content.slot.ContentSlot;
import app.datetime.LocaleUtils;
import app.sport.favorite.presenter.FavoritePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts and resolve strings, so it must be set before the first holder is
     * created.
     */
    public Context context;
    /**
     * Backing list read by every adapter callback; its order is the on-screen order, and
     * onItemMoved reorders it in place. Each slot's type must be one that onCreateViewHolder
     * handles.
     */
    public List<ContentSlot> items = new ArrayList();
    /**
     * Handed to every clickable holder and used by onItemMoved; wherever it is used it is cast to
     * FavoritesFragment, so any other FavoritesMarker implementation fails with ClassCastException
     * at click or move time.
     */
    public FavoritesMarker listener;

    /**
     * Row for a basketball competition (type 5); competition is set in onBindViewHolder and stays
     * null until the first bind, so a click before that does nothing.
     */
    public static class BasketCompetitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BasketCompetitionContent competition;
        public FavoritesMarker listener;
        public GoalTextView nameView;

        public BasketCompetitionViewHolder(View view, FavoritesMarker dropdownClickListener) {
            super(view);
            this.listener = dropdownClickListener;
            GoalTextView goalTextView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_burger);
            this.nameView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_name);
            // Only the name text takes clicks, not the whole row.
            this.nameView.setOnClickListener(this);
        }

        /**
         * Three guards must all pass: a marker, bound content, and a listener on the fragment. The
         * fragment's FragmentManager is read at click time and handed to the listener.
         */
        @Override
        public void onClick(View view) {
            FavoritesMarker dropdownClickListener = this.listener;
            if (dropdownClickListener != null) {
                BasketCompetitionContent basketCompetitionContent = this.competition;
                if (basketCompetitionContent != null) {
                    FavoritesFragment favoritesFragment = (FavoritesFragment) dropdownClickListener;
                    FavoritesFragment.FavoritesListener favoritesListener = favoritesFragment.listener;
                    if (favoritesListener != null && basketCompetitionContent != null) {
                        favoritesListener.openBasketCompetition(basketCompetitionContent, favoritesFragment.getFragmentManager());
                    }
                }
            }
        }
    }

    /**
     * Row for a basketball team, filled by onBindViewHolder for type 4.
     */
    public static class BasketTeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FavoritesMarker listener;
        public GoalTextView nameView;
        public BasketTeamContent team;

        public BasketTeamViewHolder(View view, FavoritesMarker dropdownClickListener) {
            super(view);
            this.listener = dropdownClickListener;
            GoalTextView goalTextView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_burger);
            this.nameView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_name);
            this.nameView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            FavoritesMarker dropdownClickListener = this.listener;
            if (dropdownClickListener != null) {
                BasketTeamContent basketTeamContent = this.team;
                if (basketTeamContent != null) {
                    FavoritesFragment favoritesFragment = (FavoritesFragment) dropdownClickListener;
                    FavoritesFragment.FavoritesListener favoritesListener = favoritesFragment.listener;
                    // This route calls onTeamSelected, while the football team row calls openTeam.
                    if (favoritesListener != null && basketTeamContent != null) {
                        favoritesListener.onTeamSelected(basketTeamContent, favoritesFragment.getFragmentManager());
                    }
                }
            }
        }
    }

    /**
     * Row for a football competition, filled for type 3; clicks open it through openCompetition.
     */
    public static class CompetitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CompetitionContent competition;
        public FavoritesMarker listener;
        public GoalTextView nameView;

        public CompetitionViewHolder(View view, FavoritesMarker dropdownClickListener) {
            super(view);
            this.listener = dropdownClickListener;
            GoalTextView goalTextView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_burger);
            this.nameView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_name);
            this.nameView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            FavoritesMarker dropdownClickListener = this.listener;
            if (dropdownClickListener != null) {
                CompetitionContent competitionContent = this.competition;
                if (competitionContent != null) {
                    FavoritesFragment favoritesFragment = (FavoritesFragment) dropdownClickListener;
                    FavoritesFragment.FavoritesListener favoritesListener = favoritesFragment.listener;
                    if (favoritesListener != null && competitionContent != null) {
                        favoritesListener.openCompetition(competitionContent, favoritesFragment.getFragmentManager());
                    }
                }
            }
        }
    }

    /**
     * Holder for type 0; it has no fields, and onBindViewHolder writes nothing to it.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Add-more row; mode picks the add screen opened on click and starts at 0.
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public GoalTextView arrowView;
        public FavoritesMarker listener;
        public int mode;
        public GoalTextView textView;

        public MoreViewHolder(View view, FavoritesMarker dropdownClickListener) {
            super(view);
            this.listener = dropdownClickListener;
            this.textView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_more);
            this.arrowView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_more_arrow);
            // Unlike the name rows, the whole row view takes the click here.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            FavoritesMarker dropdownClickListener = this.listener;
            if (dropdownClickListener != null) {
                // Mode 0 opens the football team add screen and mode 1 the football competition
                // add screen; any other value ignores the click. onBindViewHolder sets mode to 1
                // for every type 7 row, so bound rows take the competition route.
                int i = this.mode;
                if (i == 0) {
                    FavoritesFragment favoritesFragment = (FavoritesFragment) dropdownClickListener;
                    FavoritesFragment.FavoritesListener favoritesListener = favoritesFragment.listener;
                    if (favoritesListener != null) {
                        favoritesListener.openFootTeamsAdd(favoritesFragment.getFragmentManager());
                    }
                } else if (i == 1) {
                    FavoritesFragment favoritesFragment = (FavoritesFragment) dropdownClickListener;
                    FavoritesFragment.FavoritesListener favoritesListener = favoritesFragment.listener;
                    if (favoritesListener != null) {
                        favoritesListener.openFootballCompetitionsAdd(favoritesFragment.getFragmentManager());
                    }
                }
            }
        }
    }

    /**
     * Football team row, filled for type 2; clicks call openTeam.
     */
    public static class TeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FavoritesMarker listener;
        public GoalTextView nameView;
        public TeamContent team;

        public TeamViewHolder(View view, FavoritesMarker dropdownClickListener) {
            super(view);
            this.listener = dropdownClickListener;
            GoalTextView goalTextView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_burger);
            this.nameView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_favorite_name);
            this.nameView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            FavoritesMarker dropdownClickListener = this.listener;
            if (dropdownClickListener != null) {
                TeamContent teamContent = this.team;
                if (teamContent != null) {
                    FavoritesFragment favoritesFragment = (FavoritesFragment) dropdownClickListener;
                    FavoritesFragment.FavoritesListener favoritesListener = favoritesFragment.listener;
                    if (favoritesListener != null && teamContent != null) {
                        favoritesListener.openTeam(teamContent, favoritesFragment.getFragmentManager());
                    }
                }
            }
        }
    }

    /**
     * Section header holder; the divider views are kept so onCreateViewHolder can hide them.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public View bottomDivider;
        public GoalTextView titleView;
        public View topDivider;

        public TitleViewHolder(View view) {
            super(view);
            this.titleView = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_title);
            this.bottomDivider = view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_title_divider_bottom);
            this.topDivider = view.findViewById(com.nakko.android.voetbalzone.R.id.cardview_title_divider_top);
        }
    }

    /**
     * The marker may be null; then every row click and every persistence step in onItemMoved is
     * skipped, while the list itself still reorders.
     */
    public FavoritesAdapter(Context context2, FavoritesMarker dropdownClickListener) {
        this.context = context2;
        this.listener = dropdownClickListener;
    }

    /**
     * Takes a source and a target position. Collections.swap exchanges only those two entries,
     * which equals a move only when they are adjacent, as with one-step drag updates. The type
     * checked is that of the item now at i2, which is the dragged one.
     */
    public void onItemMoved(int i, int i2) {
        Collections.swap(this.items, i, i2);
        notifyItemMoved(i, i2);
        // Positions are made relative to the first item of the moved item's type
        if (this.items.get(i2).type == 2) {
            // Counts the items before the first slot of this type, which is where this type's
            // section starts; a match always exists because the item at i2 has the type. Example:
            // title, team, team, team with 3 moved to 2 gives a count of 1, so the presenter gets
            // 2 and 1. Sections must be contiguous and the move must stay inside one, or the
            // offsets point at the wrong entries.
            Iterator<ContentSlot> it = this.items.iterator();
            int i3 = 0;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().type == 2) {
                    break;
                } else {
                    i3++;
                }
            }
            // Type 2 is persisted through swapBasketOrder on the football favorite helper, and
            // type 3 below through swapOrder; moves of title, empty and add-more rows change the
            // screen only.
            if (this.listener != null) {
                ((FavoritesFragment) this.listener).presenter.getFootballFavoriteManagerHelper().swapBasketOrder(i - i3, i2 - i3);
            }
        } else if (this.items.get(i2).type == 3) {
            Iterator<ContentSlot> it2 = this.items.iterator();
            int i4 = 0;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (it2.next().type == 3) {
                    break;
                } else {
                    i4++;
                }
            }
            if (this.listener != null) {
                ((FavoritesFragment) this.listener).presenter.getFootballFavoriteManagerHelper().swapOrder(i - i4, i2 - i4);
            }
        } else if (this.items.get(i2).type == 5) {
            Iterator<ContentSlot> it3 = this.items.iterator();
            int i5 = 0;
            while (true) {
                if (!it3.hasNext()) {
                    break;
                } else if (it3.next().type == 5) {
                    break;
                } else {
                    i5++;
                }
            }
            // Basketball competitions, and basketball teams below, each go to their own presenter
            // handler with the same section-relative positions.
            if (this.listener != null) {
                ((FavoritesFragment) this.listener).presenter.getBasketCompetitionFavoriteHandler().swapCompetitions(i - i5, i2 - i5);
            }
        } else if (this.items.get(i2).type == 4) {
            Iterator<ContentSlot> it4 = this.items.iterator();
            int i6 = 0;
            while (true) {
                if (!it4.hasNext()) {
                    break;
                } else if (it4.next().type == 4) {
                    break;
                } else {
                    i6++;
                }
            }
            if (this.listener != null) {
                ((FavoritesFragment) this.listener).presenter.getBasketTeamFavoriteHandler().swapTeams(i - i6, i2 - i6);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the slot type unchanged, so ContentSlot type numbers must match the cases in
     * onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).type;
    }

    /**
     * Dispatches on the holder's view type, which equals the slot's type at bind time. Type 0
     * needs no binding. Each content row stores its content object for the click handler and sets
     * its text, and nothing is written when the slot's matching field is null.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ContentSlot contentSlot = this.items.get(i);
        int itemViewType = viewHolder.getItemViewType();
        if (itemViewType != 1) {
            if (itemViewType != 2) {
                if (itemViewType != 3) {
                    if (itemViewType != 4) {
                        if (itemViewType != 5) {
                            // Every add-more row gets the competitions label and mode 1.
                            if (itemViewType == 7) {
                                MoreViewHolder moreViewHolder = (MoreViewHolder) viewHolder;
                                moreViewHolder.textView.setText(this.context.getString(R.string.add_competitions));
                                moreViewHolder.mode = 1;
                            }
                        } else {
                            BasketCompetitionViewHolder basketCompetitionViewHolder = (BasketCompetitionViewHolder) viewHolder;
                            BasketCompetitionContent basketCompetitionContent = contentSlot.basketCompetition;
                            if (basketCompetitionContent != null) {
                                basketCompetitionViewHolder.competition = basketCompetitionContent;
                                basketCompetitionViewHolder.nameView.setText(basketCompetitionContent.name);
                            }
                        }
                    } else {
                        BasketTeamViewHolder basketTeamViewHolder = (BasketTeamViewHolder) viewHolder;
                        BasketTeamContent basketTeamContent = contentSlot.basketTeam;
                        if (basketTeamContent != null) {
                            basketTeamViewHolder.team = basketTeamContent;
                            basketTeamViewHolder.nameView.setText(basketTeamContent.name);
                        }
                    }
                } else {
                    CompetitionViewHolder competitionViewHolder = (CompetitionViewHolder) viewHolder;
                    CompetitionContent competitionContent = contentSlot.competition;
                    if (competitionContent != null) {
                        competitionViewHolder.competition = competitionContent;
                        competitionViewHolder.nameView.setText(competitionContent.name);
                    }
                }
            } else {
                TeamViewHolder teamViewHolder = (TeamViewHolder) viewHolder;
                TeamContent teamContent = contentSlot.team;
                if (teamContent != null) {
                    teamViewHolder.team = teamContent;
                    teamViewHolder.nameView.setText(teamContent.logo);
                }
            }
        } else {
            ((TitleViewHolder) viewHolder).titleView.setText(this.context.getString(R.string.my_competitions));
        }
    }

    /**
     * Inflates one layout per type. The four content-row types share the same row layout and
     * differ only in holder class, and a type outside 0 to 5 and 7 returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 7) {
                                    return null;
                                }
                                View inflate = from.inflate(com.nakko.android.voetbalzone.R.layout.cardview_favorite_add, viewGroup, false);
                                MoreViewHolder moreViewHolder = new MoreViewHolder(inflate, this.listener);
                                // The arrow glyph follows the reading direction of the default
                                // locale at creation time; holders already created keep their
                                // glyph if the locale changes later.
                                if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                                    moreViewHolder.arrowView.setText(this.context.getString(R.string.ico_left_18));
                                } else {
                                    moreViewHolder.arrowView.setText(this.context.getString(R.string.ico_right_18));
                                }
                                return moreViewHolder;
                            }
                            View inflate2 = from.inflate(com.nakko.android.voetbalzone.R.layout.cardview_favorite_row, viewGroup, false);
                            BasketCompetitionViewHolder basketCompetitionViewHolder = new BasketCompetitionViewHolder(inflate2, this.listener);
                            return basketCompetitionViewHolder;
                        }
                        View inflate3 = from.inflate(com.nakko.android.voetbalzone.R.layout.cardview_favorite_row, viewGroup, false);
                        BasketTeamViewHolder basketTeamViewHolder = new BasketTeamViewHolder(inflate3, this.listener);
                        return basketTeamViewHolder;
                    }
                    View inflate4 = from.inflate(com.nakko.android.voetbalzone.R.layout.cardview_favorite_row, viewGroup, false);
                    CompetitionViewHolder competitionViewHolder = new CompetitionViewHolder(inflate4, this.listener);
                    return competitionViewHolder;
                }
                View inflate5 = from.inflate(com.nakko.android.voetbalzone.R.layout.cardview_favorite_row, viewGroup, false);
                TeamViewHolder teamViewHolder = new TeamViewHolder(inflate5, this.listener);
                return teamViewHolder;
            }
            View inflate6 = from.inflate(com.nakko.android.voetbalzone.R.layout.cardview_title, viewGroup, false);
            TitleViewHolder titleViewHolder = new TitleViewHolder(inflate6);
            // Both dividers are hidden on favorites headers.
            titleViewHolder.topDivider.setVisibility(View.GONE);
            titleViewHolder.bottomDivider.setVisibility(View.GONE);
            return titleViewHolder;
        }
        // Type 0 falls through to the empty layout.
        View inflate7 = from.inflate(com.nakko.android.voetbalzone.R.layout.cardview_empty, viewGroup, false);
        EmptyViewHolder emptyViewHolder = new EmptyViewHolder(inflate7);
        return emptyViewHolder;
    }
}
