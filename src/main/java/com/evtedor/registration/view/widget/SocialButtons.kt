/*
 * Four social-network buttons inflated from one layout, each reporting its SocialNetwork through
 * onItemClick when tapped. init looks up the buttons first and then walks providerViewsMap to
 * attach listeners.
 */
package com.evtedor.registration.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nakko.android.voetbalzone.R
import com.evtedor.social.model.SocialNetwork

class SocialButtons(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    private val facebookButton: View
    private val twitterButton: View
    private val googlePlusButton: View
    private val yahooButton: View
    /**
     * The map is lazy because it reads the button fields. Its first access, in init, comes only
     * after all four findViewById assignments.
     */
    private val providerViewsMap by lazy { getSocialProvidersMap() }
    var onItemClick: (SocialNetwork) -> Unit = {}

    init {
        inflate(context, R.layout.social_buttons, this)
        facebookButton = findViewById(R.id.facebook_button)
        twitterButton = findViewById(R.id.twitter_button)
        googlePlusButton = findViewById(R.id.google_plus_button)
        yahooButton = findViewById(R.id.yahoo_button)
        // Each listener reads onItemClick at click time, so a callback assigned after construction
        // still receives the clicks.
        providerViewsMap.forEach { (network, view) ->
            view.setOnClickListener { onItemClick(network) }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private fun getSocialProvidersMap(): Map<SocialNetwork, View> =
            mapOf(SocialNetwork.FACEBOOK to facebookButton,
                    SocialNetwork.GOOGLE to googlePlusButton,
                    SocialNetwork.YAHOO to yahooButton,
                    SocialNetwork.TWITTER to twitterButton)
}
