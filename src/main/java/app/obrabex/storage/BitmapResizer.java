/*
 * Decodes an image file into a bitmap that fits within newSizeW by newSizeH while keeping its
 * aspect ratio, then applies the file's EXIF rotation. It first reads only the bounds, then picks
 * a power-of-two subsample so the decode is close to the target size. The decoded bitmap is drawn
 * through a scaling matrix onto a new ARGB_8888 bitmap of the exact target size, and that result
 * is rotated. Images already within the limits keep their size.
 */
package app.obrabex.storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public final class BitmapResizer {
    public static final Bitmap decodeScaled(File file, float newSizeW, float newSizeH) throws IOException {
        Bitmap image;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels and returns null, so image is null after this call.
        options.inJustDecodeBounds = true;
        image = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        float imageRatio = ((float) imageWidth) / ((float) imageHeight);
        float desiredRatio = newSizeW / newSizeH;
        int newHeight = imageHeight;
        int newWidth = imageWidth;
        // Fit the image inside the requested size while keeping its aspect ratio
        if (((float) imageHeight) > newSizeH || ((float) imageWidth) > newSizeW) {
            // Example: a 4000x3000 image with a 1000x1000 limit has ratio 1.33, above the desired
            // 1.0, so the width is pinned. That gives newWidth 1000 and newHeight 1000/4000*3000 =
            // 750. A taller image pins the height instead.
            if (imageRatio < desiredRatio) {
                newWidth = (int) ((newSizeH / ((float) imageHeight)) * ((float) imageWidth));
                newHeight = (int) newSizeH;
            } else if (imageRatio > desiredRatio) {
                newWidth = (int) newSizeW;
                newHeight = (int) ((newSizeW / ((float) imageWidth)) * ((float) imageHeight));
            } else {
                newWidth = (int) newSizeW;
                newHeight = (int) newSizeH;
            }
        }
        // Power-of-two subsampling, at least 2 once the image is larger than the target
        int inSampleSize = 1;
        if (imageHeight > newHeight || imageWidth > newWidth) {
            int halfHeight = imageHeight / 2;
            int halfWidth = imageWidth / 2;
            inSampleSize = 2;
            // For 4000x3000 down to 1000x750, the halves are 2000 and 1500. At 2, both 1000 and
            // 750 still reach the target, so the size doubles to 4; then 500 falls short and the
            // loop stops, and the decode comes out near 1000x750.
            while (halfHeight / inSampleSize >= newHeight && halfWidth / inSampleSize >= newWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        try {
            image = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // The matrix scales around the centre of the target. Drawing at the middle minus half the
        // decoded size first centres the decoded bitmap there, so the scale stretches it to fill
        // newWidth by newHeight.
        float ratioX = ((float) newWidth) / ((float) options.outWidth);
        float ratioY = ((float) newHeight) / ((float) options.outHeight);
        float middleX = ((float) newWidth) / 2.0f;
        float middleY = ((float) newHeight) / 2.0f;
        Matrix matrix = new Matrix();
        matrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = null;
        if (scaledBitmap != null) {
            canvas = new Canvas(scaledBitmap);
        }
        if (canvas != null) {
            canvas.setMatrix(matrix);
        }
        if (!(image == null || canvas == null)) {
            canvas.drawBitmap(image, middleX - ((float) (image.getWidth() / 2)), middleY - ((float) (image.getHeight() / 2)), new Paint(2));
        }
        if (image != null) {
            // The decoded source is released once drawn, since only scaledBitmap is returned.
            image.recycle();
        }
        // Apply the EXIF orientation to the scaled result
        try {
            // EXIF orientations 6, 3 and 8 become 90, 180 and 270 degree rotations. A missing tag
            // reads as 0, and that value and any others, including mirrored ones, leave the
            // identity matrix. A 90 or 270 turn swaps the sides, so the 1000x750 example comes
            // back as 750x1000.
            int rotatedWidth = new ExifInterface(file.getAbsolutePath()).getAttributeInt("Orientation", 0);
            Matrix matrix2 = new Matrix();
            if (rotatedWidth == 6) {
                matrix2.postRotate(90.0f);
            } else if (rotatedWidth == 3) {
                matrix2.postRotate(180.0f);
            } else if (rotatedWidth == 8) {
                matrix2.postRotate(270.0f);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix2, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return scaledBitmap;
    }
}
