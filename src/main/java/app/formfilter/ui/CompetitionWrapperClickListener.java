/*
 * Forwards a tap on the competition wrapper layout to its spinner, so tapping anywhere in the
 * wrapper opens the spinner's choices.
 */
package app.formfilter.ui;

import android.view.View;

/**
 * Holds the view holder whose competition spinner receives the click.
 */
public final class CompetitionWrapperClickListener implements View.OnClickListener {
    public final FormFilterAdapter.FormFilterViewHolder holder;

    public CompetitionWrapperClickListener(FormFilterAdapter.FormFilterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.competitionSpinner.performClick();
    }
}
