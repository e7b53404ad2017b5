package app.tooltip2

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import kotlin.text.Charsets
import java.security.MessageDigest
import kotlin.math.min

class CircleCropTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Side of the largest centred square, e.g. 300x200 gives 200.
        val scaledDimension = min(toTransform.width, toTransform.height)

        // Offsets centre the square, e.g. 300x200 gives x offset 50, y offset 0.
        val paddingOffsetX = (toTransform.width - scaledDimension) / 2
        val paddingOffsetY = (toTransform.height - scaledDimension) / 2

        // Recreate the bitmap with padding and dimension adjusted if either is less square.
        val squareBitmap = Bitmap.createBitmap(toTransform,
            paddingOffsetX,
            paddingOffsetY,
            scaledDimension,
            scaledDimension
        )

        // Reuse a bitmap from the pool when one is available
        val result = pool.get(scaledDimension,
            scaledDimension,
            Bitmap.Config.ARGB_8888)        // Fallback to generate the image bitmap when cache misses.



            ?: Bitmap.createBitmap(scaledDimension, scaledDimension, Bitmap.Config.ARGB_8888)

        // Crop the bitmap to a circle
        val canvas = Canvas(result)

        val paint = Paint()
        // CLAMP keeps edge pixels if the circle touches the bitmap border.
        paint.shader = BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Smooths the circle edge.
        paint.isAntiAlias = true

        // Float radius keeps odd sizes centred, e.g. 201 gives 100.5.
        val radius = scaledDimension / 2F
        canvas.drawCircle(radius, radius, radius, paint)

        return result
    }

    companion object {
        /**
         * The class name makes the cache key, so all instances share one key.
         */
        private val ID_BYTES = CircleCropTransformation::class.java.simpleName.toByteArray(Charsets.UTF_8)
    }

    /**
     * Writes only the fixed id, so outWidth and outHeight do not change the cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
