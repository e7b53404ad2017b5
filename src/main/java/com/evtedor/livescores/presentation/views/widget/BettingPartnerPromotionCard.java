package com.evtedor.livescores.presentation.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nakko.android.voetbalzone.R;

/**
 * Promotion card of one betting partner: the partner's logo on its colour and the bonus text. A
 * tap hands the partner's link to the listener.
 */
public class BettingPartnerPromotionCard extends LinearLayout implements View.OnClickListener {

  public interface Listener {
    void onLinkClicked(String link);
  }

  /**
   * Background of the logo when the partner has no colour of its own.
   */
  public final String defaultColor = "#FFFFFF";
  public final ImageView bookieImage;
  public final TextView bonusText;
  /**
   * Stays null until a partner is bound, and until then a tap does nothing.
   */
  public String link;
  private Listener listener;

  public BettingPartnerPromotionCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    // The layout inflates straight into this card, so its views are direct children of this
    // vertical LinearLayout.
    inflate(context, R.layout.view_betting_partner_promotion_card, this);
    bookieImage = findViewById(R.id.betting_partner_promotion_card_image);
    bonusText = findViewById(R.id.betting_partner_promotion_card_bonus);
    // The whole card takes the tap, not only the logo.
    setOnClickListener(this);
  }

  /**
   * Null removes the listener, and taps are ignored after that.
   */
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // A card without a link or without a listener ignores the tap.
    if (listener != null && link != null) {
      listener.onLinkClicked(link);
    }
  }
}
