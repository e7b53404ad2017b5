/*
 * Handles a tap on one option of the odds market dialog by remembering the tapped index in the
 * fragment and switching the presenter to the matching market. The option is matched by comparing
 * its text with the odds_one_x_two, half_time and odds_double strings. The options must therefore
 * come from those same resources in the current locale.
 */
package app.betting.list;

import android.content.DialogInterface;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;

public final class OddsChoiceClickListener implements DialogInterface.OnClickListener {

    public final BettingFragment fragment;
    public final CharSequence[] options;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BettingFragment bettingFragment = this.fragment;
        CharSequence[] choices = this.options;
        // The index is stored even when no label matches, in which case no market is selected.
        bettingFragment.selectedOddsIndex = which;
        if (choices[which].equals(bettingFragment.context.getString(R.string.odds_one_x_two))) {
            bettingFragment.presenter.selectBettingMarket(BettingContent.MarketType.WIN_MARKET);
        } else if (choices[which].equals(bettingFragment.context.getString(R.string.half_time))) {
            bettingFragment.presenter.selectBettingMarket(BettingContent.MarketType.HALF_TIME);
        } else if (choices[which].equals(bettingFragment.context.getString(R.string.odds_double))) {
            bettingFragment.presenter.selectBettingMarket(BettingContent.MarketType.DOUBLE_CHANCE);
        }

    }

    public OddsChoiceClickListener(BettingFragment fragment, CharSequence[] options) {
        this.fragment = fragment;
        this.options = options;
    }
}
