/*
 * When the vendor search view closes, the search fragment's adapter is filtered with an empty
 * query.
 */
package app.ui.banner;

import androidx.appcompat.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final VendorSearchFragment owner;

    public SearchCloseListener(VendorSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onClose() {
        VendorSearchFragment owner1 = this.owner;
        int requestCode = VendorSearchFragment.REQUEST_CODE;
        owner1.getAdapter().filter("");
        // Returning false lets the search view carry out its default close behaviour.
        return false;
    }
}
