/*
 * Handles a button of the odds dialog. It sends a page-view event whose code depends on the option
 * last tapped, then closes the dialog and asks the presenter to refresh the odds.
 */
package app.betting.list;

import android.content.DialogInterface;

import com.nornera.dependency.ads.R;

public final class OddsDialogClickListener implements DialogInterface.OnClickListener {

    public final BettingFragment fragment;
    public final CharSequence[] options;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BettingFragment bettingFragment = this.fragment;
        CharSequence[] choices = this.options;
        // selectedOddsIndex must index into options. A label matching none of the three strings
        // sends no event, but the dialog still closes and the odds still refresh.
        if (choices[bettingFragment.selectedOddsIndex].equals(bettingFragment.context.getString(R.string.odds_one_x_two))) {
            bettingFragment.pageListener.onTrackPageView("Odds", "Selector", "1", true);
        } else if (choices[bettingFragment.selectedOddsIndex].equals(bettingFragment.context.getString(R.string.half_time))) {
            bettingFragment.pageListener.onTrackPageView("Odds", "Selector", "4", true);
        } else if (choices[bettingFragment.selectedOddsIndex].equals(bettingFragment.context.getString(R.string.odds_double))) {
            bettingFragment.pageListener.onTrackPageView("Odds", "Selector", "3", true);
        }

        dialog.cancel();
        // Refreshing comes after cancel, so the dialog is already closing when the presenter
        // reloads.
        bettingFragment.presenter.refreshOdds();
    }

    public OddsDialogClickListener(BettingFragment fragment, CharSequence[] options) {
        this.fragment = fragment;
        this.options = options;
    }
}
