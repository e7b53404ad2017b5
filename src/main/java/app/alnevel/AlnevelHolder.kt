/*
 * Shows a card that loads a page into a WebView and plays a video ad over it. bind copies the
 * card's URL, match content and aspect ratio into the holder. loadAd then loads the page and
 * builds the ad tag, adding match targeting when a competition id is known. AlnevelWebClient sets
 * pageLoaded when the page finishes, the expand and collapse animations read aspectRatio and
 * container, and playbackListener hides the ad player when an ad completes or fails.
 */
package app.alnevel

import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import app.basketball.match.summary.rows.BasketFormListener
import app.datetime.InputUtils
import app.flag.stream.FlagSource
import app.matchsummary.predictor.SummaryListener
import app.setup.ConfigInitializer
import app.ui.adapter.BindableViewHolder
import com.nornera.dependency.ads.R as AdsR
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.shared.alnevel.delegate.AlnevelVideoAdPlayer
import com.evtedor.livescores.presentation.ui.shared.alnevel.row.AlneVelCard

class AlnevelHolder(
        parent: ViewGroup,
        @JvmField val adConfig: SummaryListener?,
        @JvmField val sessionConfig: BasketFormListener?,
        val targetingCookiesManager: FlagSource,
        val trackingIdManager: ConfigInitializer?,
) : BindableViewHolder<Any>(parent, R.layout.cardview_alnevel) {

  companion object {
    /**
     * Cubic Bezier easing with control points (0.5, 0.1) and (0.25, 1).
     */
    @JvmField val INTERPOLATOR: Interpolator = PathInterpolatorCompat.create(0.5f, 0.1f, 0.25f, 1f)
  }

  @JvmField val statusView: TextView = itemView.findViewById(R.id.alnevel_status)
  @JvmField val arrowView: TextView = itemView.findViewById(R.id.alnevel_arrow)
  val webView: WebView = itemView.findViewById(R.id.alnevel_webview)
  @JvmField val container: FrameLayout = itemView.findViewById(R.id.alnevel_container)
  val playButton: FrameLayout = itemView.findViewById(R.id.alnevel_play_button)
  @JvmField val adPlayer: AlnevelVideoAdPlayer = itemView.findViewById(R.id.alnevel_video_ad_player)
  @JvmField val playLabelRes = AdsR.string.play
  @JvmField val playIconRes = AdsR.string.ico_play_24
  @JvmField val pauseIconRes = AdsR.string.ico_pause_24

  var matchContent: MatchContent? = null
  var aspectRatio = 0.0f
  var url = ""
  @JvmField var pageLoaded = false
  @JvmField var resumeEnabled = true
  var currentCard: AlneVelCard? = null

  @JvmField val playbackListener = object : PlaybackListener {
    override fun onComplete() {
      adPlayer.visibility = View.GONE
    }

    override fun onError() {
      adPlayer.visibility = View.GONE
    }
  }

  init {
    arrowView.text = context.getString(playIconRes)
    // aspectRatio is still 0 here, so the ratio starts as W,0.0:0, the same second term
    // ExpandAnimation starts from.
    container.layoutParams = (container.layoutParams as ConstraintLayout.LayoutParams).also {
      it.dimensionRatio = "W,$aspectRatio:0"
    }
    // resumeAd only resumes the ad while this is true, so after construction it does nothing.
    resumeEnabled = false
    playButton.visibility = View.VISIBLE
    playButton.setOnClickListener(CsbPlayClickListener(this))
    arrowView.setOnClickListener(CsbToggleClickListener(this))
    val settings = webView.settings
    webView.webChromeClient = WebChromeClient()
    webView.webViewClient = AlnevelWebClient(this)

    settings.domStorageEnabled = true
    settings.javaScriptEnabled = true
    settings.displayZoomControls = false
    settings.useWideViewPort = true

    webView.isVerticalScrollBarEnabled = false
    webView.isHorizontalScrollBarEnabled = false
    webView.setOnTouchListener(MoveActionTouchListener.instance)

    adPlayer.adCompletionListeners.add(playbackListener)
  }

  /**
   * The item must be an AlneVelCard or the cast throws. The card is always kept, but the other
   * fields change only for a non-empty URL and a non-zero ratio. An invalid URL or null match
   * content leaves the earlier value in place.
   */
  override fun bind(item: Any) = (item as AlneVelCard).let {
    currentCard = it
    if (it.url?.isNotEmpty() == true && it.aspectRatio != 0.0f) {
      if (InputUtils.isValidUrl(it.url)) url = it.url
      it.matchContent?.let { m -> matchContent = m }
      aspectRatio = it.aspectRatio
    }
  }

  fun loadAd() {
    playButton.visibility = View.GONE
    webView.loadUrl(url)

    // A missing card or tag gives an empty tag, which skips the ad request; a missing staging flag
    // counts as production.
    val tag = with (currentCard) { this?.adTag ?: "" }
    val live = with (currentCard) { this?.staging ?: false }

    if (tag.isNotEmpty()) {
      val content = matchContent?.takeIf { it.competition.id?.isEmpty() == false }

      var params = tag
      content?.takeIf { it.competition.id?.isEmpty() == false }?.let {
        // cust_params is one query parameter with a percent-encoded value, %3D for = and %26 for
        // &. With competition id 8 it begins cust_params=optacore_compID%3D8%26video_content_init.
        // npa=1 is added only when targeting cookies are off, and fc_id only for a non-empty API
        // key.
        params = StringBuilder(tag).append("&cust_params=optacore_compID%3D").append(it.competition.id)
                .append("%26video_content_init%3Dctp%26video_player_type%3DAPP%26video_audio%3Dtrue")
                .append("%26video_competition_id%3D").append(it.competition.uuid)
                .append("%26optacore_hometeamid%3D").append(it.homeTeamId)
                .append("%26optacore_awayteamid%3D").append(it.awayTeamId)
                .append("%26video_team_id%3D").append(it.homeTeamUuid)
                .append("%2C").append(it.awayTeamUuid)
                .append(if (targetingCookiesManager.isEnabled()) "" else "%26npa%3D1")
                .append(trackingIdManager?.getApiKey()?.takeIf { id -> id.isNotEmpty() }?.let { fc -> "%26fc_id%3D$fc" } ?: "")
                .toString()

        // The environment key is appended only inside this branch, so a tag without competition
        // data is sent unchanged.
        if (live) params = params + "%26environment%3D" + "staging"
        else params = params + "%26environment%3D" + "production"
      }

      with (adPlayer) {
        // Any earlier ads manager is destroyed and its reference cleared before a new request is
        // made.
        adsManager?.also {
          it.destroy()
          adsManager = null
        }
        if (params.isNotEmpty()) {
          val request = sdkFactory.createAdsRequest().apply {
            adTagUrl = params
          }
          adsLoader.requestAds(request)
        }
        else notifyAdsComplete()
      }


    }
    else { // no ad
      // Without a tag only the ad player is hidden; the page load above still runs.
      adPlayer.visibility = View.GONE
    }
  }

  fun pauseAd() {
    adPlayer.adsManager?.pause()
  }

  fun resumeAd() {
    if (resumeEnabled) adPlayer.adsManager?.resume()
  }
}
