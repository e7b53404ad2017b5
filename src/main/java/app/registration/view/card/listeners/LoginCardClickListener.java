/*
 * Sends every click on the bound view to the onActionClicked callback of the LoginCard fixed at
 * construction. The clicked view itself is ignored.
 */
package app.registration.view.card.listeners;

import android.view.View;

import com.evtedor.registration.view.card.LoginCard;

public final class LoginCardClickListener implements View.OnClickListener {
  public final LoginCard card;

  @Override
  public final void onClick(View view) {
    // reading the static field initialises LoginCard
    int initMarker = LoginCard.INIT_MARKER;
    card.onActionClicked.invoke();
  }

  public LoginCardClickListener(LoginCard card) {
    this.card = card;
  }
}
