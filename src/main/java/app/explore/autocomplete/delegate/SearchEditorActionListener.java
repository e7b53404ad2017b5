/*
 * Handles editor actions on the explore search bar: a submit with non-empty text goes to the
 * football explore fragment, or to the basketball search fragment when no football navigator is
 * set. Each route tracks a page view, closes the dropdown, hides the keyboard and clears the text.
 */
package app.explore.autocomplete.delegate;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import explore.ExploreFragment;
import explore.ExploreMarker;
import explore.search.ExploreSearchFragment;
import explore.search.ExploreSearchListener;
import explore.search.ExploreSearchPresenter;
import app.datetime.InputUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final ExploreSearchHeaderDelegate.ExploreSearchViewHolder viewHolder;


    public SearchEditorActionListener(ExploreSearchHeaderDelegate.ExploreSearchViewHolder viewHolder) {

        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        final ExploreSearchHeaderDelegate.ExploreSearchViewHolder $viewHolder = viewHolder;
        // Continues only when the action id is 6, or when a key event is present with key code 66;
        // anything else returns false straight away.
        if (i != 6) {
            if (keyEvent != null) {
                if (keyEvent.getKeyCode() != 66) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // Empty text does nothing beyond returning false.
        if ($viewHolder.searchBar.getText().length() > 0) {
            ExploreMarker footballNavigator = $viewHolder.footballNavigator;
            if (footballNavigator != null) {
                String query = $viewHolder.searchBar.getText().toString();
                // The navigator must be an ExploreFragment, otherwise this cast throws; the page
                // view is tracked even when its listener is null and no navigation happens.
                ExploreFragment exploreFragment = (ExploreFragment) footballNavigator;
                if (exploreFragment.listener != null) {
                    InputUtils.hideKeyboard(exploreFragment.activity);
                    exploreFragment.listener.openCountry(query, exploreFragment.getFragmentManager());
                }
                exploreFragment.pageListener.onTrackPageView("Search", "Search", query, false);
                $viewHolder.searchBar.dismissDropDown();
                InputUtils.hideKeyboard((Activity) $viewHolder.getContext());
                $viewHolder.searchBar.setText(null);
            } else {
                ExploreSearchListener basketNavigator = $viewHolder.basketNavigator;
                if (basketNavigator != null) {
                    String query = $viewHolder.searchBar.getText().toString();
                    ExploreSearchFragment basketFragment = (ExploreSearchFragment) basketNavigator;
                    basketFragment.search = query;
                    ExploreSearchPresenter presenter = basketFragment.presenter;
                    // searchQuery is updated and loading shown only when the presenter's
                    // footballExploreUseCase is non-null; fetchExploreContent below reads
                    // presenter.searchQuery as it stands at that point.
                    if (presenter.footballExploreUseCase != null) {
                        presenter.searchQuery = query;
                        if (presenter.hasView()) {
                            presenter.view.showLoading();
                        }
                    }
                    basketFragment.pageListener.onTrackPageView("Search", "Search", query, false);
                    basketFragment.presenter.fetchExploreContent();
                    $viewHolder.searchBar.dismissDropDown();
                    InputUtils.hideKeyboard((Activity) $viewHolder.getContext());
                    $viewHolder.searchBar.setText(null);
                }
            }
        }
        // Always returns false, so the event is not reported as consumed and the text view may
        // still apply its default handling.
        return false;
    }
}
