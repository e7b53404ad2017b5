/*
 * Opens one video in a VideoPlayerFragment that fills the activity, taking the video and its
 * tracking data from the intent's extras. The analytics screen name, section and keywords are set
 * before the player starts. createIntent and onCreate share the EXTRA_ keys, so both must change
 * together.
 */
package com.evtedor.livescores.presentation.videoPlayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.tracking2.AnalyticsData
import app.analytics.tracking2.VideoPlayerFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Full-screen player for a news video: shows a VideoPlayerFragment for the video URL it was
 * started with and reports the opened video.
 */
class VideoActivity : AppCompatActivity(), HasAndroidInjector {

    lateinit var injector: DispatchingAndroidInjector<Any>

    lateinit var analytics: AnalyticsData

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android expects, so fragments the
        // framework restores in super.onCreate can already be injected through androidInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing string extra becomes an empty string; only the keywords may stay null.
        val videoId = intent.getStringExtra(EXTRA_VIDEO_ID).orEmpty()
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        analytics.screenName = title
        analytics.section = intent.getStringExtra(EXTRA_SECTION).orEmpty()
        analytics.keywords = intent.getStringArrayListExtra(EXTRA_KEYWORDS)
        // A restored activity keeps the player fragment it already shows.
        if (savedInstanceState == null) {
            // Logged only on a fresh start, so a recreated activity, such as after rotation, does
            // not report the same video again.
            analytics.legacyAnalyticsLogger.onOpenVideo(videoId, title)
            val fragment = VideoPlayerFragment()
            fragment.arguments = Bundle().apply {
                putString(VideoPlayerFragment.VIDEO_URL, intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty())
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    /**
     * Fragments under this activity get their injector from here.
     */
    override fun androidInjector(): AndroidInjector<Any> = injector

    companion object {
        const val EXTRA_VIDEO_ID = "video.activity.video.id"
        const val EXTRA_TITLE = "video.activity.title"
        const val EXTRA_VIDEO_URL = "video.activity.video.url"
        const val EXTRA_KEYWORDS = "video.activity.keywords"
        const val EXTRA_SECTION = "video.activity.section"

        /**
         * Keywords may be null, and the keyword extra then reads back as null.
         */
        fun createIntent(
            context: Context?,
            videoId: String,
            title: String,
            videoUrl: String,
            keywords: ArrayList<String>?,
            section: String
        ): Intent = Intent(context, VideoActivity::class.java)
            .putExtra(EXTRA_VIDEO_ID, videoId)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_VIDEO_URL, videoUrl)
            .putStringArrayListExtra(EXTRA_KEYWORDS, keywords)
            .putExtra(EXTRA_SECTION, section)
    }
}
