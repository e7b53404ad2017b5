/*
 * Click handler that forwards the football team held in its bound search result to
 * AutoCompleteListener.onFootballTeamClick.
 */
package app.explore.autocomplete.delegate;

import android.view.View;

import app.explore.autocomplete.AutoCompleteListener;
import app.explore.content.SearchResultContent;

public final class ItemNameClickListener implements View.OnClickListener {
    public final AutoCompleteListener listener;
    public final Object item;

    public ItemNameClickListener(AutoCompleteListener listener, Object item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AutoCompleteListener autoCompleteListener = listener;
        Object item = this.item;
        // The stored Object is cast only at click time, so an item of another type fails only when
        // it is tapped.
        autoCompleteListener.onFootballTeamClick(((SearchResultContent) item).teamContent);
    }
}
