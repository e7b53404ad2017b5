/*
 * Click handler that passes the match content of its bound search result to
 * AutoCompleteListener.onFootballMatchClick.
 */
package app.explore.autocomplete.delegate;

import android.view.View;

import app.explore.autocomplete.AutoCompleteListener;
import app.explore.content.SearchResultContent;

public final class ItemRemoveClickListener implements View.OnClickListener {
    public final AutoCompleteListener listener;
    public final Object item;

    public ItemRemoveClickListener(AutoCompleteListener listener, Object item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AutoCompleteListener autoCompleteListener = listener;
        Object item = this.item;
        // The cast runs on each click, so the item must be a SearchResultContent, and matchContent
        // is read from it anew every time.
        autoCompleteListener.onFootballMatchClick(((SearchResultContent) item).matchContent);
    }
}
