/*
 * Forwards every click on the bound view to the onActionClicked callback of the AccountCard given
 * at construction. It ignores which view was clicked.
 */
package app.registration.view.card.listeners;

import android.view.View;

import com.evtedor.registration.view.card.AccountCard;

public final class AccountCardClickListener implements View.OnClickListener {
  public final AccountCard card;

  @Override
  public final void onClick(View view) {
    // reading the static field initialises AccountCard
    int initMarker = AccountCard.INIT_MARKER;
    card.onActionClicked.invoke();
  }

  public AccountCardClickListener(AccountCard card) {
    this.card = card;
  }
}
