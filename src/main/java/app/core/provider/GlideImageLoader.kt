/*
 * Loads an ImageRequest into an ImageView through Glide. An empty URL loads the error drawable
 * resource directly, with no placeholder; any other URL loads with the placeholder and error
 * resources set. The requested transformation is then applied, animation is turned off and the
 * request starts into the view.
 */
package app.core.provider

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ImageLoader
import app.image.ImageRequest
import app.image.ImageTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class GlideImageLoader : ImageLoader {
    override fun load(imageView: ImageView, imageRequest: ImageRequest) {
        val requestBuilder: RequestBuilder<Drawable>
        val context = imageView.context

        requestBuilder = if (imageRequest.imageUrl.isEmpty()) {
            Glide.with(context)
                .load(imageRequest.errorDrawableRes)
        } else {
            Glide.with(context).load(imageRequest.imageUrl)
                .placeholder(imageRequest.placeholderDrawableRes)
                .error(imageRequest.errorDrawableRes)
        }

        // Each branch yields a builder, so dontAnimate and into run after whichever transformation
        // was picked.
        when (imageRequest.transformation) {
            ImageTransformation.CENTER_CROP -> requestBuilder.centerCrop()
            ImageTransformation.FIT_CENTER -> requestBuilder.fitCenter()
            ImageTransformation.CIRCLE -> requestBuilder.circleCrop()
            // NO_TRANSFORMATION passes the builder through without any transformation call.
            ImageTransformation.NO_TRANSFORMATION -> requestBuilder
        }.dontAnimate().into(imageView)
    }
}
