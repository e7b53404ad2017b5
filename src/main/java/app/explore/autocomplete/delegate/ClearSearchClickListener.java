/*
 * Clears the search bar text when clicked, then hides the soft keyboard for the activity that
 * holds the view holder.
 */
package app.explore.autocomplete.delegate;

import android.app.Activity;
import android.view.View;

import app.datetime.InputUtils;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final ExploreSearchHeaderDelegate.ExploreSearchViewHolder viewHolder;


    public ClearSearchClickListener(ExploreSearchHeaderDelegate.ExploreSearchViewHolder viewHolder) {

        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        final ExploreSearchHeaderDelegate.ExploreSearchViewHolder $viewHolder = viewHolder;
        $viewHolder.searchBar.setText("");
        // The holder's context must be an Activity, otherwise this cast throws.
        InputUtils.hideKeyboard((Activity) $viewHolder.getContext());
    }
}
