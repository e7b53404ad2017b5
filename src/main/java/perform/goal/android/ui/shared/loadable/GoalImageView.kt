/*
 * Image view that loads pictures through Glide, cropping each to a fixed aspect ratio read from
 * resources and showing placeholder and error drawables.
 */
package perform.goal.android.ui.shared.loadable

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import app.thumbnail.ThumbnailTransformation
import com.nornera.dependency.ads.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.Target

class GoalImageView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private val aspectRatio: ThumbnailTransformation

  init {
    adjustViewBounds = true

    val res = context.resources
    val value = TypedValue()
    // The ratio is stored as a float dimension, so it is read raw into a TypedValue with
    // references resolved instead of through getDimension.
    res.getValue(R.dimen.card_item_displayed_image_aspect_ratio, value, true)

    aspectRatio = ThumbnailTransformation(value.float)
  }

  fun loadImage(uri: Uri, target: Target<Drawable>?) {
    val request = Glide.with(context)
        .load(uri)
        .transform(aspectRatio, CenterCrop())
        .placeholder(R.drawable.card_image_placeholder)
        .error(R.drawable.card_image_error)

    // Without an explicit target the image is loaded into this view
    target?.let { request.into(it) } ?: request.into(this)
  }

  override fun setImageURI(uri: Uri?) {
    // Routing setImageURI through Glide keeps URIs set from layouts on the same loading path; a
    // null URI becomes Uri.EMPTY.
    loadImage(uri ?: Uri.EMPTY, null)
  }
}
