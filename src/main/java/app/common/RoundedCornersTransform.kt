/*
 * Draws the source bitmap through a shader into a same-sized bitmap from Glide's pool, clipped to
 * a rounded rectangle, so pixels outside it stay transparent. radius, margin and cornerType feed
 * both the disk cache key and equals/hashCode, which Glide uses to tell transformations apart.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners of a bitmap by [radius] pixels, inset by [margin].
 */
class RoundedCornersTransform(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    /**
     * ALL is the only value, and transform never reads cornerType; it only affects the key and
     * equality.
     */
    enum class CornerType { ALL }

    /**
     * outWidth and outHeight are not used, so the output keeps the input's size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // For example, a 100x80 source with margin 4 gives the rectangle (4,4)-(96,76), whose
        // corners radius 8 rounds.
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        Canvas(bitmap).drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), right, bottom), radius.toFloat(), radius.toFloat(), paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Must change whenever any field changes, or a cached result made with other values would
        // be reused.
        messageDigest.update("RoundedCornersTransform($radius,$margin,$cornerType)".toByteArray())
    }

    override fun equals(other: Any?) =
        other is RoundedCornersTransform && other.radius == radius && other.margin == margin && other.cornerType == cornerType

    /**
     * For example, radius 8 and margin 4 give (8*31+4)*31 = 7812, plus cornerType's hash.
     */
    override fun hashCode() = (radius * 31 + margin) * 31 + cornerType.hashCode()
}
