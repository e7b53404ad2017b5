/*
 * Binds one SocialNetwork value to a click listener. Any click invokes the SocialButtons'
 * onSocialNetworkClicked callback with that value, so giving each button its own listener lets the
 * callback tell which network was picked.
 */
package app.registration.view.widget.listeners;

import android.view.View;

import com.evtedor.registration.view.widget.SocialButtons;

import app.di.social.SocialNetwork;

public final class SocialButtonClickListener implements View.OnClickListener {
  public final SocialButtons buttons;

  public final SocialNetwork socialNetwork;

  @Override
  public final void onClick(View view) {
    // reading the static field initialises SocialButtons
    int initMarker = SocialButtons.INIT_MARKER;
    buttons.onSocialNetworkClicked.invoke(socialNetwork);
  }

  public SocialButtonClickListener(SocialButtons buttons, SocialNetwork socialNetwork) {
    this.buttons = buttons;
    this.socialNetwork = socialNetwork;
  }
}
