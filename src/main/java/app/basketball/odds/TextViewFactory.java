/*
 * Builds the TextView children that a ViewSwitcher asks for. Each one is centred, 12 dp, white, in
 * the app's regular font, and kept on one line with an ellipsis at the end.
 */
package app.basketball.odds;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.nornera.dependency.ads.R;

import app.datetime.AppUtils;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final BasketMatchFragment fragment;

    @Override
    public final View makeView() {
        // requireContext throws IllegalStateException when the fragment is not attached, so views
        // can only be made while it is.
        TextView view = new TextView(fragment.requireContext());
        view.setTypeface(AppUtils.getTypeface(fragment.requireContext(),
                fragment.requireContext().getString(R.string.font_regular)));
        view.setGravity(Gravity.CENTER);
        // COMPLEX_UNIT_DIP makes the size 12 dp, which is not scaled by the user's font size
        // setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
        view.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.DesignColorWhite));
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    public TextViewFactory(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
