/*
 * Models the JSON object whose videos key nests a video array.
 */
package com.sydatia.performfeeds.models.videos

import com.google.gson.annotations.SerializedName

data class VideosList(

  @SerializedName("videos")
  val videosListHolder: VideosListHolder? = null
) {

  /**
   * Empty when the holder or its list is null, so callers never get null.
   */
  val videos: List<Video>
    get() = videosListHolder?.videos ?: emptyList()
}
