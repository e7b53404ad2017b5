/*
 * View contract for a picker screen: a title, content and empty states, and details of a chosen
 * country.
 */
package h.n.i.b2.d.onboarding.search;

import app.core.mvp.BaseView;

public interface PickerView extends BaseView {
    void showTitle(String text);

    void showContent();

    void hideContent();

    void showEmpty();

    void hideEmpty();

    void showDetails(String countryId, String country, String flag);
}
