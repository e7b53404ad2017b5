/*
 * Click handler bound to one autocomplete item: on click it forwards the item's basketball match
 * content to the listener's onBasketMatchClick.
 */
package app.explore.autocomplete.delegate;

import android.view.View;

import app.explore.content.SearchResultContent;
import app.explore.autocomplete.AutoCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCompleteActionClickListener implements View.OnClickListener {

    public final AutoCompleteListener autoCompleteListener;
    public final Object item;


    public AutoCompleteActionClickListener(AutoCompleteListener autoCompleteListener, Object item) {

        this.autoCompleteListener = autoCompleteListener;
        this.item = item;

    }

    @Override
    public final void onClick(View view) {

        AutoCompleteListener $autoCompleteListener = this.autoCompleteListener;
        final Object $item = this.item;

        Intrinsics.checkNotNullParameter($autoCompleteListener, "$autoCompleteListener");

        Intrinsics.checkNotNullParameter($item, "$item");

        // Both fields are checked non-null first, and the item must be a SearchResultContent or
        // this cast throws ClassCastException; only its basketMatchContent field is passed on.
        $autoCompleteListener.onBasketMatchClick(((SearchResultContent)$item).basketMatchContent);
    }
}
