/*
 * Bundles an image URL, placeholder and error drawable resources, and a transformation.
 */
package app.image

import androidx.annotation.DrawableRes

data class ImageRequest(
    val imageUrl: String,
    @DrawableRes val placeholderDrawableRes: Int,
    @DrawableRes val errorDrawableRes: Int,
    val transformation: ImageTransformation
)
