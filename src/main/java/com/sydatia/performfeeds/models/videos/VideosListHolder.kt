/*
 * Inner object under the videos key, holding the video array.
 */
package com.sydatia.performfeeds.models.videos

import com.google.gson.annotations.SerializedName

data class VideosListHolder(
  @SerializedName("video")
  val videos: List<Video>? = null
)
