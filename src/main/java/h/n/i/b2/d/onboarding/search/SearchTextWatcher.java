/*
 * Switches the search icon between a cross glyph while the bar has text and a search glyph when it
 * is empty, on every text change; the other watcher callbacks do nothing.
 */
package h.n.i.b2.d.onboarding.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.nornera.dependency.ads.R;

public class SearchTextWatcher implements TextWatcher {
    public final TutorialSearchFragment fragment;

    public SearchTextWatcher(TutorialSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing "a" shows the cross, and deleting it shows the search glyph again.
        if (s.length() > 0) {
            fragment.searchIcon.setText(fragment.context.getString(R.string.ico_cross_32));
        } else {
            fragment.searchIcon.setText(fragment.context.getString(R.string.ico_search_32));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
