package app.core.provider

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ImageLoader
import app.image.ImageRequest
import app.image.Transformation
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Loads an image request into an ImageView with Glide, applying the requested transformation.
 */
class GlideImageLoader : ImageLoader {
    override fun load(imageView: ImageView, imageRequest: ImageRequest) {
        val requestBuilder: RequestBuilder<Drawable>
        val context = imageView.context

        // An empty URL loads the error drawable directly, so no placeholder is shown and no
        // network request is made.
        requestBuilder = if (imageRequest.imageUrl.isEmpty()) {
            Glide.with(context)
                .load(imageRequest.errorDrawableRes)
        } else {
            Glide.with(context).load(imageRequest.imageUrl)
                .placeholder(imageRequest.placeholderDrawableRes)
                .error(imageRequest.errorDrawableRes)
        }

        // The when is used as an expression so the chosen transformation's builder is passed on to
        // into().
        when (imageRequest.transformation) {
            Transformation.CENTER_CROP -> requestBuilder.centerCrop()
            Transformation.FIT_CENTER -> requestBuilder.fitCenter()
            Transformation.CIRCLE_CROP -> requestBuilder.circleCrop()
            // CENTER_INSIDE passes the builder through without any transformation call.
            Transformation.CENTER_INSIDE -> requestBuilder
        }.dontAnimate().into(imageView)
    }
}
