/*
 * Declares the contract for drawing an ImageRequest into an ImageView.
 */
package app.image

import android.widget.ImageView

interface ImageLoader {
    fun load(imageView: ImageView, request: ImageRequest)
}
