/*
 * Groups the config provider and section converter used to build the pager.
 */
package app.videos.tabs

import app.config3.ConfigHolder
import javax.inject.Provider

class VideosTabsFactory(
    val configHelper: Provider<ConfigHolder>,
    val videoSectionsConverter: VideoSectionsConverter
)
