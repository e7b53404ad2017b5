package app.videos.tabs

import app.config3.ConfigHolder
import app.di.ValueProvider

/**
 * Holds the dependencies VideosTabsFragment needs to build its pager adapter.
 */
class VideosTabsFactory(
    val configHelper: ValueProvider<ConfigHolder>,
    val videoSectionsConverter: VideoSectionsConverter
)
