/*
 * Builds each view the fragment's view switcher shows. Every view is a centred, single-line
 * TextView in the regular font with 12dp white text, cut with an ellipsis at the end so long text
 * never wraps.
 */
package app.match.paper.content;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import app.datetime.AppUtils;

import com.nornera.dependency.ads.R;

import java.util.Objects;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final MatchFragment fragment;

    @Override // android.widget.ViewSwitcher.ViewFactory
    public final View makeView() {
        MatchFragment matchFragment = this.fragment;
        Objects.requireNonNull(matchFragment);
        // requireContext throws if the fragment is detached, so the switcher must create its views
        // while the fragment is attached.
        TextView textView = new TextView(matchFragment.requireContext());
        textView.setTypeface(AppUtils.getTypeface(matchFragment.requireContext(), matchFragment.requireContext().getString(R.string.font_regular)));
        textView.setGravity(Gravity.CENTER);
        // Sized in dp rather than sp, so the text does not follow the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
        textView.setTextColor(ContextCompat.getColor(matchFragment.requireContext(), R.color.DesignColorWhite));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    public TextViewFactory(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
