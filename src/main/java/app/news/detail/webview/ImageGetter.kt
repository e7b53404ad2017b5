/*
 * Supplies inline images for Html rendering in a TextView. Each getDrawable call returns an empty
 * DelegatingDrawable at once and starts a Glide bitmap load on the IO dispatcher. When the bitmap
 * arrives, ImageTarget scales it to the text column width, hands it to the placeholder, and
 * reassigns the text so the view lays out again.
 */
package app.news.detail.webview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageGetter(private val res: Resources, private val htmlTextView: TextView, private val context: Context) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {
        val placeholder = DelegatingDrawable(res)
        GlobalScope.launch(Dispatchers.IO) {
            // Exceptions from starting the load are dropped, which leaves the placeholder blank.
            runCatching {
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .into(ImageTarget(placeholder))
            }
        }
        return placeholder
    }

    // Returned to Html right away; draws the loaded image once it has been set.
    class DelegatingDrawable(res: Resources, bitmap: Bitmap? = null) : BitmapDrawable(res, bitmap) {
        var drawable: Drawable? = null
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }

    private inner class ImageTarget(private val delegate: DelegatingDrawable) : CustomTarget<Bitmap>() {

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val image = BitmapDrawable(res, resource)
            // Width is the screen width less the text view's side padding, so the image fits
            // the text column.
            val newWidth: Int = Resources.getSystem().displayMetrics.widthPixels -
                    htmlTextView.paddingLeft - htmlTextView.paddingRight
            // Height keeps the aspect ratio: a 500x250 bitmap at width 1000 gives a ratio of 2 and
            // a height of 500.
            val newHeight = (newWidth / (image.intrinsicWidth.toFloat() / image.intrinsicHeight.toFloat())).toInt()
            image.setBounds(0, 0, newWidth, newHeight)
            delegate.drawable = image
            // The wrapper needs the same bounds, because Html image spans size the image from the
            // drawable they were given.
            delegate.setBounds(0, 0, newWidth, newHeight)
            // Reassigning the same text makes the TextView measure the image spans again with the
            // new bounds.
            htmlTextView.text = htmlTextView.text
        }
    }
}
