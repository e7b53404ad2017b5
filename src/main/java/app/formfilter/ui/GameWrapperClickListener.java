/*
 * Forwards a tap on the game wrapper layout to its spinner, so tapping anywhere in the wrapper
 * opens the game choices.
 */
package app.formfilter.ui;

import android.view.View;

public final class GameWrapperClickListener implements View.OnClickListener {
    public final FormFilterAdapter.FormFilterViewHolder holder;

    public GameWrapperClickListener(FormFilterAdapter.FormFilterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.gameSpinner.performClick();
    }
}
