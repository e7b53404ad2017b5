/*
 * Media section of a parsed video; Gson maps the JSON keys thumbnail, hls and hds onto the longer
 * property names.
 */
package com.sydatia.performfeeds.models.videos

import com.google.gson.annotations.SerializedName

data class Media(
  @SerializedName("thumbnail")
  val thumbnails: List<Thumbnail>? = null,
  val content: List<Content>? = null,
  @SerializedName("hls")
  val httpLiveStreaming: HttpLiveStreaming? = null,
  @SerializedName("hds")
  val httpDynamicStreaming: HttpDynamicStreaming? = null
)
