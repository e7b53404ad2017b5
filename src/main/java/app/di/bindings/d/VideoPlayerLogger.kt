/*
 * Contract for video playback milestones and CTA clicks; VideoPlayerAnalytics implements it,
 * taking VideoEventContent for playback and CtaContent for clicks.
 */
package app.di.bindings.d

import app.beltera.content.CtaContent
import app.beltera.content.DaznEventContent as VideoEventContent

interface VideoPlayerLogger {
    fun logVideo25Percentage(content: VideoEventContent)
    fun logVideoPlay(content: VideoEventContent)
    fun logVideoComplete(content: VideoEventContent)
    fun logVideoFullscreen(content: VideoEventContent)
    fun logCtaClick(content: CtaContent)
}
