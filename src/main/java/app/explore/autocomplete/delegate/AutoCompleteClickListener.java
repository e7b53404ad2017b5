/*
 * Click handler bound to one autocomplete item: on click it forwards the item's basketball team
 * content to the listener's onBasketTeamClick.
 */
package app.explore.autocomplete.delegate;

import android.view.View;

import app.explore.content.SearchResultContent;
import app.explore.autocomplete.AutoCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCompleteClickListener implements View.OnClickListener {

    public final AutoCompleteListener autoCompleteListener;
    public final Object item;

    public AutoCompleteClickListener(AutoCompleteListener autoCompleteListener, Object item) {

        this.autoCompleteListener = autoCompleteListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        AutoCompleteListener $autoCompleteListener = autoCompleteListener;
        final Object $item = item;

        Intrinsics.checkNotNullParameter($autoCompleteListener, "$autoCompleteListener");

        Intrinsics.checkNotNullParameter($item, "$item");

        // Both fields are checked non-null first, and the item must be a SearchResultContent or
        // this cast throws ClassCastException; only its basketTeamContent field is passed on.
        $autoCompleteListener.onBasketTeamClick(((SearchResultContent)$item).basketTeamContent);
    }
}
