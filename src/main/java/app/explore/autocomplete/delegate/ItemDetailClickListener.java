/*
 * Click handler that forwards the football competition held in its bound search result to
 * AutoCompleteListener.onFootballCompetitionClick.
 */
package app.explore.autocomplete.delegate;

import android.view.View;

import app.explore.autocomplete.AutoCompleteListener;
import app.explore.content.SearchResultContent;

public final class ItemDetailClickListener implements View.OnClickListener {
    public final AutoCompleteListener listener;
    public final Object item;

    public ItemDetailClickListener(AutoCompleteListener listener, Object item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AutoCompleteListener autoCompleteListener = listener;
        Object item = this.item;
        // The item is stored as Object and cast here, so it must be a SearchResultContent; its
        // competitionContent is passed on as read.
        autoCompleteListener.onFootballCompetitionClick(((SearchResultContent) item).competitionContent);
    }
}
