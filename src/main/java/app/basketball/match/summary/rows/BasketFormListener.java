/*
 * Click and retry callbacks for a basketball summary row; the view holders shown here only ever
 * call onItemClick, passing their bound row.
 */
package app.basketball.match.summary.rows;

import app.matchdetail.nav.ViewMarker;

public interface BasketFormListener {
    void onShowDetails();

    void onItemClick(ViewMarker item);

    void onRetry();

    void onHeaderClick();

    void onFooterClick();
}
