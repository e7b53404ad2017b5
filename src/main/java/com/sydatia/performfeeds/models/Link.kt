package com.sydatia.performfeeds.models

import com.google.gson.annotations.SerializedName
import com.sydatia.performfeeds.models.editorial.videos.Eplayer

/**
 * Links model
 * @property rel value of rel link in Links
 * @property href href link in Links
 */
data class Link(val value : String? = null,
                val rel : String? = null,
                val href : String? = null,
                val url : String? = null,
                val altText : String? = null,
                val caption : String? = null,
                val credit : String? = null,
                val source : String? = null,
                val publishedTime : String? = null,
                val duration : String? = null,
                val ord : Int = 0,
                val type : String? = null,
                @SerializedName("id")
                val uuid : String? = null,
                @SerializedName("ePlayer")
                val eplayer: Eplayer? = null)
