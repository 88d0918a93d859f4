/*
 * Scales a bitmap so its longer side is 816 pixels, masks it to a centred circle on a transparent
 * canvas, and writes the result as a PNG into the image cache directory of the given
 * ImageCacheViewModel. The work runs on the IO dispatcher. The saved file's absolute path goes to
 * onSuccess, and any exception goes to onFailure instead.
 */
package app.base.vm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Job to run the coroutine that crops an image to a circle and saves it
 */
class CropImageCoroutine(
    private val viewModel: ImageCacheViewModel,
    private val bitmap: Bitmap,
    private val onSuccess: (String) -> Unit,
    private val onFailure: () -> Unit
) {

    /**
     * Because onSuccess is called inside the try, an exception thrown by that callback also ends
     * in onFailure.
     */
    suspend fun saveBitmap() =
        try {
            val croppedImagePath = withContext(Dispatchers.IO) {
                viewModel.run {
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    val bitmapRatio = bitmapWidth.toFloat() / bitmapHeight

                    val reqImageBound = 816

                    // Integer division makes the left side 1, so a portrait bitmap is fitted by
                    // height: 1000x2000 gives ratio 0.5 and a 408x816 target, while 2000x1000
                    // gives ratio 2 and 816x408.
                    val (x, y) =
                        if (reqImageBound / reqImageBound > bitmapRatio)
                            (reqImageBound * bitmapRatio).toInt() to reqImageBound else
                            reqImageBound to (reqImageBound / bitmapRatio).toInt()


                    val resizedBitmap = Bitmap.createScaledBitmap(bitmap, x, y, true)

                    val output = Bitmap.createBitmap(
                        resizedBitmap.width, resizedBitmap.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(output)

                    val paint = Paint()
                    val rect = Rect(0, 0, resizedBitmap.width, resizedBitmap.height)


                    paint.isAntiAlias = true
                    paint.setAntiAlias(true)
                    paint.isFilterBitmap = true

                    canvas.drawARGB(0, 0, 0, 0)
                    paint.color = -0xbdbdbe
                    // The circle's diameter is the shorter side, so for 816x408 it is 408 and the
                    // left and right strips stay transparent.
                    canvas.drawCircle(
                        x.div(2).toFloat(),
                        y.div(2).toFloat(),
                        minOf(x, y).div(2).toFloat(),
                        paint
                    )
                    // With SRC_IN the bitmap is drawn only where the circle left pixels, which
                    // crops it to the circle.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(resizedBitmap, rect, rect, paint)

                    val fileName = "cropped_${System.currentTimeMillis()}.jpg"

                    val path = "${imageCacheDir}${File.separator}$fileName"

                    File(path).run {
                        // Creates the cache directory on first use so that the file can be made
                        // inside it.
                        if (parentFile == null || !parentFile.exists()) parentFile.mkdirs()
                        if (!exists()) createNewFile()

                        val os = FileOutputStream(this)

                        output.compress(Bitmap.CompressFormat.PNG, 80, os)
                        os.run {
                            flush()
                            close()
                        }

                        absolutePath
                    }
                }
            }
            onSuccess(croppedImagePath)
        } catch (e: Exception) {
            onFailure()
        }
}
