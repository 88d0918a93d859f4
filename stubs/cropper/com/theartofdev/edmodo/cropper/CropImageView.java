// Stand-in for Android Image Cropper's CropImageView (not served by any registry): only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image with a crop window over it: a centred rectangle inset by a tenth of the image
 * on each side, with the rest dimmed. The image is loaded from a Uri in the background, can be
 * turned by rotateImage, and getCroppedImageAsync hands the part inside the window to the
 * OnCropImageCompleteListener.
 */
public class CropImageView extends FrameLayout {

    /** Told when getCroppedImageAsync has finished. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: the cropped bitmap, or the error that stopped it. */
    public static class CropResult {

        /**
         * The real CropResult also reports the source uri, the crop rectangle and the rotation;
         * this one carries only the cropped bitmap or the error.
         */
        private final Bitmap bitmap;
        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }
    }

    /** Fraction of the image's width and height left outside the crop window on each side. */
    private static final float WINDOW_INSET = 0.1f;

    /** Longest side a loaded image is scaled down to. */
    private static final int MAX_SIDE = 2048;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView imageView;
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    private OnCropImageCompleteListener onCropImageCompleteListener;
    /** Counts image loads, so only the latest one is shown. */
    private int loadId;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dimPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    /**
     * Loads the image at uri in the background (scaled down if large, turned upright from its
     * EXIF orientation) and shows it; an image that cannot be read leaves the view empty.
     */
    public void setImageUriAsync(final Uri uri) {
        final int id = ++loadId;
        final Context context = getContext().getApplicationContext();
        WORKER.execute(() -> {
            Bitmap loaded = decode(context, uri);
            mainHandler.post(() -> {
                // A load that fails is dropped without a word here, whereas the real view reports
                // it to an OnSetImageUriCompleteListener, which this stub does not offer.
                if (id == loadId && loaded != null) {
                    setBitmap(loaded);
                }
            });
        });
    }

    /**
     * Turns the image by degrees clockwise; the crop window is kept centred on the turned image.
     */
    public void rotateImage(int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return;
        }
        setBitmap(rotate(bitmap, degrees));
    }

    /**
     * Crops the image to the window in the background and reports the result to the listener on
     * the main thread; with no image, the result carries an error.
     */
    public void getCroppedImageAsync() {
        final Bitmap source = bitmap;
        WORKER.execute(() -> {
            CropResult result;
            try {
                if (source == null) {
                    throw new IllegalStateException("No image to crop");
                }
                Rect window = cropWindow(source.getWidth(), source.getHeight());
                Bitmap cropped = Bitmap.createBitmap(source, window.left, window.top,
                        window.width(), window.height());
                result = new CropResult(cropped, null);
            } catch (Exception | OutOfMemoryError e) {
                result = new CropResult(null, e instanceof Exception ? (Exception) e : new RuntimeException(e));
            }
            final CropResult done = result;
            mainHandler.post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, done);
                }
            });
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // Where the image is drawn (fit centre), then the window inside it.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2f;
        Rect window = cropWindow(bitmap.getWidth(), bitmap.getHeight());
        RectF shown = new RectF(left + window.left * scale, top + window.top * scale,
                left + window.right * scale, top + window.bottom * scale);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale, Path.Direction.CW);
        outside.addRect(shown, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(shown, borderPaint);
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        invalidate();
    }

    /**
     * The window is fixed at this inset because the stub has no touch handling, whereas the real
     * view lets the user drag and resize the crop window.
     */
    private static Rect cropWindow(int width, int height) {
        int insetX = Math.round(width * WINDOW_INSET);
        int insetY = Math.round(height * WINDOW_INSET);
        return new Rect(insetX, insetY, Math.max(insetX + 1, width - insetX), Math.max(insetY + 1, height - insetY));
    }

    private static Bitmap rotate(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap decoded;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            if (decoded == null) {
                return null;
            }
            int degrees;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            } catch (IOException | RuntimeException e) {
                degrees = 0;
            }
            return degrees == 0 ? decoded : rotate(decoded, degrees);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }
}
