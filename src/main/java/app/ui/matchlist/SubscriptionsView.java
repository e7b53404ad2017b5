/*
 * Declares a view that adds showing and hiding a refreshing state to BaseView.
 */
package app.ui.matchlist;

import app.core.mvp.BaseView;

/**
 * View for the favourites list, able to show and hide refreshing.
 */
public interface SubscriptionsView extends BaseView {
    void showRefreshing();
    void hideRefreshing();
}
