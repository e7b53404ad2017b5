/*
 * Forwards every click on the bound view to the onActionClicked callback of the
 * SocialRegistrationCard given at construction. The view argument goes unused.
 */
package app.registration.view.social.listeners;

import android.view.View;

import com.evtedor.registration.view.card.social.SocialRegistrationCard;

public final class SocialRegistrationClickListener implements View.OnClickListener {
  public final SocialRegistrationCard card;

  @Override
  public final void onClick(View view) {
    // reading the static field initialises SocialRegistrationCard
    int initMarker = SocialRegistrationCard.INIT_MARKER;
    card.onActionClicked.invoke();
  }

  public SocialRegistrationClickListener(SocialRegistrationCard card) {
    this.card = card;
  }
}
