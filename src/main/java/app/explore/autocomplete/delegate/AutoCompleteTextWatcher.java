/*
 * Swaps the search header's icon between a cross glyph and a search glyph as the query text
 * changes, working on the same ExploreSearchViewHolder as the item-click listener.
 */
package app.explore.autocomplete.delegate;

import android.text.Editable;
import android.text.TextWatcher;

import com.nornera.dependency.ads.R;

public class AutoCompleteTextWatcher implements TextWatcher {
    public final ExploreSearchHeaderDelegate.ExploreSearchViewHolder holder;

    public AutoCompleteTextWatcher(ExploreSearchHeaderDelegate.ExploreSearchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        // Only the length matters: one character or more gives the cross glyph, zero gives the
        // search glyph.
        if (charSequence.length() > 0) {
            holder.searchIcon.setText(holder.getContext().getString(R.string.ico_cross_32));
        } else {
            holder.searchIcon.setText(holder.getContext().getString(R.string.ico_search_32));
        }
    }

    /**
     * Left empty because only the new length seen in onTextChanged drives the icon.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
