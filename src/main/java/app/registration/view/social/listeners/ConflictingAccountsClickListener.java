/*
 * Forwards every click on the bound view to the onActionClicked callback of the
 * ConflictingAccountsCard it was built with. The view argument is never used.
 */
package app.registration.view.social.listeners;

import android.view.View;

import com.evtedor.registration.view.card.social.ConflictingAccountsCard;

public final class ConflictingAccountsClickListener implements View.OnClickListener {
  public final ConflictingAccountsCard card;

  @Override
  public final void onClick(View view) {
    // reading the static field initialises ConflictingAccountsCard
    int initMarker = ConflictingAccountsCard.INIT_MARKER;
    card.onActionClicked.invoke();
  }

  public ConflictingAccountsClickListener(ConflictingAccountsCard card) {
    this.card = card;
  }
}
