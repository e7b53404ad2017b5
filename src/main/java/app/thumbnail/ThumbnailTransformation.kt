/*
 * A Glide bitmap transformation that fits images to a fixed width-to-height ratio. It scales and
 * center-crops each bitmap to the requested width and to a height taken from that ratio. The ratio
 * also goes into the disk cache key.
 */
package app.thumbnail

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class ThumbnailTransformation(val aspectRatio: Float) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Glide caches by this key; it includes aspectRatio, so different ratios keep separate
        // cache entries.
        messageDigest.update(idBytes)
        messageDigest.update(ByteBuffer.allocate(4).putFloat(aspectRatio).array())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The height Glide passes in is ignored and taken from the width instead. A width of 600
        // with ratio 1.5 gives 400, and 500 gives 333 after truncation.
        val outHeight = (outWidth / aspectRatio).toInt()

        return ThumbnailUtils.extractThumbnail(toTransform, outWidth, outHeight)
    }

    companion object {
        /**
         * These class-name bytes go into the cache key first, so this transformation's keys differ
         * from those of other transformations.
         */
        val idBytes = ThumbnailTransformation::class.java.simpleName.toByteArray()
    }

}
