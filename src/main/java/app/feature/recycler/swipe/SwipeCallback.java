/*
 * Lets the favourites list be reordered by dragging up or down and trimmed by swiping left or
 * right. Only CompetitionViewHolder, TeamViewHolder, BasketTeamViewHolder and
 * BasketCompetitionViewHolder rows can be swiped, and a drag is accepted only between two rows of
 * the same view type (2 to 5), which the adapter applies through onItemMoved. A swipe removes the
 * favourite through the presenter of the FavoritesFragment behind adapter.listener and deletes the
 * row. When the last row of that type is gone, it also clears the matching stored ids on the
 * presenter and calls fetchFavorites.
 */
package app.feature.recycler.swipe;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.content.slot.ContentSlot;
import app.home.main.BaseAdFragment;
import app.favorites.ui.FavoritesAdapter;
import app.favorites.ui.FavoritesFragment;
import app.favorites.ui.FavoritesMarker;
import app.sport.favorite.presenter.FavoritePresenter;

import java.util.Collections;
import java.util.List;

public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

  public FavoritesAdapter adapter;

  public SwipeCallback(FavoritesAdapter adapter) {
    // The first mask gives the drag directions, the second the swipe directions.
    super(ItemTouchHelper.DOWN | ItemTouchHelper.UP, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    this.adapter = adapter;
  }

  @Override
  public int getSwipeDirs(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    // Any other holder gets 0, which ItemTouchHelper treats as not swipeable.
    if (viewHolder instanceof FavoritesAdapter.CompetitionViewHolder
        || viewHolder instanceof FavoritesAdapter.TeamViewHolder
        || viewHolder instanceof FavoritesAdapter.BasketTeamViewHolder
        || viewHolder instanceof FavoritesAdapter.BasketCompetitionViewHolder) {
      return super.getSwipeDirs(recyclerView, viewHolder);
    }
    return 0;
  }

  @Override
  public boolean onMove(
      RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    // Crossing groups is refused: dragging a type 2 row onto a type 3 row returns false and
    // nothing moves. Returning true tells ItemTouchHelper the adapter has already moved the item.
    if (viewHolder.getItemViewType() == 2
        && target.getItemViewType() == 2) {
      adapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
      return true;
    } else if (viewHolder.getItemViewType() == 3
        && target.getItemViewType() == 3) {
      adapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
      return true;
    } else if (viewHolder.getItemViewType() == 4
        && target.getItemViewType() == 4) {
      adapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
      return true;
    } else if (viewHolder.getItemViewType() == 5
        && target.getItemViewType() == 5) {
      adapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
      return true;
    }

    return false;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    // This local copy shadows the field for the rest of the method.
    FavoritesAdapter adapter = this.adapter;
    // Read once before any removal; the same index serves the lookup, the list removal and
    // notifyItemRemoved.
    int position = viewHolder.getAdapterPosition();
    if (adapter.items.get(position).type == 2 && adapter.items.get(position).team != null) {
      // With no listener the row still leaves the list, but the stored favourite is not removed.
      FavoritesMarker listener = adapter.listener;
      if (listener != null) {
        TeamContent teamContent = adapter.items.get(position).team;
        // Assumes the listener is a FavoritesFragment; any other FavoritesMarker makes this cast
        // throw.
        FavoritePresenter presenter = ((FavoritesFragment) listener).presenter;
        // Removed under the team's uuid (the content's name field), the key it is followed by.
        presenter.getFootballFavoriteManagerHelper().removeTeam(teamContent.name, teamContent.name, teamContent.logo);
      }
      // The list is changed before notifyItemRemoved so the adapter already reports the new count
      // when RecyclerView reacts.
      adapter.items.remove(position);
      adapter.notifyItemRemoved(position);
      // When no team is left, clear the stored team ids and reload
      for (ContentSlot item : adapter.items) {
        // One remaining type 2 row ends the method here; with rows of types [1, 2, 2], swiping one
        // team leaves a type 2, so no reset or reload happens.
        if (item.type == 2) {
          return;
        }
      }
      listener = adapter.listener;
      if (listener != null) {
        BaseAdFragment fragment = (FavoritesFragment) listener;
        FavoritePresenter presenter = (FavoritePresenter) fragment.presenter;
        // Collections.emptyList() is a shared immutable list.
        List<String> teamIds = Collections.emptyList();
        presenter.setTeamFavoriteIds(teamIds);
        ((FavoritePresenter) fragment.presenter).fetchFavorites();
      }
      // Without this return, the checks below would call items.get(position) again on the row that
      // slid into this index, or throw if the removed row was the last one.
      return;
    }
    if (adapter.items.get(position).type == 3 && adapter.items.get(position).competition != null) {
      FavoritesMarker listener = adapter.listener;
      if (listener != null) {
        CompetitionContent competitionContent = adapter.items.get(position).competition;
        FavoritePresenter presenter = ((FavoritesFragment) listener).presenter;
        // Competitions are removed by uuid, id and name, unlike the basketball branches, which
        // pass only a uuid.
        presenter.getFootballFavoriteManagerHelper().removeCompetition(
            competitionContent.uuid, competitionContent.id, competitionContent.name);
      }
      adapter.items.remove(position);
      adapter.notifyItemRemoved(position);
      // When no competition is left, clear the stored competition ids and reload
      for (ContentSlot item : adapter.items) {
        if (item.type == 3) {
          return;
        }
      }
      listener = adapter.listener;
      if (listener != null) {
        BaseAdFragment fragment = (FavoritesFragment) listener;
        FavoritePresenter presenter = (FavoritePresenter) fragment.presenter;
        List<String> competitionIds = Collections.emptyList();
        presenter.setCompetitionFavoriteIds(competitionIds);
        ((FavoritePresenter) fragment.presenter).fetchFavorites();
      }
      return;
    }
    if (adapter.items.get(position).type == 4 && adapter.items.get(position).basketTeam != null) {
      FavoritesMarker listener = adapter.listener;
      if (listener != null) {
        BasketTeamContent basketTeamContent = adapter.items.get(position).basketTeam;
        FavoritePresenter presenter = ((FavoritesFragment) listener).presenter;
        // Basketball favourites go through separate handlers keyed by uuid alone.
        presenter.getBasketTeamFavoriteHandler().removeTeam(basketTeamContent.uuid);
      }
      adapter.items.remove(position);
      adapter.notifyItemRemoved(position);
      // When no basketball team is left, clear the stored team uuids and reload
      for (ContentSlot item : adapter.items) {
        if (item.type == 4) {
          return;
        }
      }
      listener = adapter.listener;
      if (listener != null) {
        BaseAdFragment fragment = (FavoritesFragment) listener;
        FavoritePresenter presenter = (FavoritePresenter) fragment.presenter;
        List<String> teamUuids = Collections.emptyList();
        presenter.setBasketTeamFavoriteIds(teamUuids);
        ((FavoritePresenter) fragment.presenter).fetchFavorites();
      }
      return;
    }
    // As the last branch it needs no return; a row of any other type, or one whose content field
    // is null, falls past every check and stays in the list.
    if (adapter.items.get(position).type == 5 && adapter.items.get(position).basketCompetition != null) {
      FavoritesMarker listener = adapter.listener;
      if (listener != null) {
        BasketCompetitionContent basketCompetitionContent = adapter.items.get(position).basketCompetition;
        FavoritePresenter presenter = ((FavoritesFragment) listener).presenter;
        presenter.getBasketCompetitionFavoriteHandler().removeCompetition(basketCompetitionContent.uuid);
      }
      adapter.items.remove(position);
      adapter.notifyItemRemoved(position);
      // When no basketball competition is left, clear the stored competition uuids and reload
      for (ContentSlot item : adapter.items) {
        if (item.type == 5) {
          return;
        }
      }
      listener = adapter.listener;
      if (listener != null) {
        BaseAdFragment fragment = (FavoritesFragment) listener;
        FavoritePresenter presenter = (FavoritePresenter) fragment.presenter;
        List<String> competitionUuids = Collections.emptyList();
        presenter.setBasketCompetitionFavoriteIds(competitionUuids);
        ((FavoritePresenter) fragment.presenter).fetchFavorites();
      }
    }
  }
}
