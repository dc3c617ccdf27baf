/*
 * Static image helpers: sampled decoding of large files, decoding of asset images, EXIF-based
 * rotation for a file or a content Uri, aspect-preserving scaling, and loading of the bundled
 * fonts. adjustForFile and adjustForUri each read the orientation tag and hand it to rotate, the
 * one method here that turns pixels. selectedImageUri is the only shared mutable state.
 */
package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * The picked image: home writes it, the editor reads it (null means the camera's temp file).
     */
    public static Uri selectedImageUri;

    /**
     * Decodes twice: first only the bounds, to pick a sample size, then the pixels at that reduced
     * size, so a large photo never loads at full resolution.
     */
    public static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Largest power of two that keeps both sides at least the requested size.
        int sampleSize = 1;
        // For 4000 × 3000 asked at 1000 × 750: 2000 × 1500 fits, so 2; 1000 × 750 fits, so 4; 500
        // × 375 does not, so the decode comes out at 1000 × 750.
        while (options.outWidth / 2 / sampleSize >= reqWidth && options.outHeight / 2 / sampleSize >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // Clearing the flag is what makes the second decode return pixels; with it still set,
        // decodeFile returns null.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Decodes an image from assets; null when it can't be read.
     */
    public static Bitmap decodeAsset(Context context, String path) {
        try {
            InputStream in = context.getAssets().open(path);
            // decodeStream gives null for data it cannot decode, so null also covers a readable
            // asset that is not an image.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap adjustForFile(File file, Bitmap bitmap) {
        try {
            // If the EXIF data can't be read, the input bitmap comes back unrotated.
            return rotate(bitmap, new ExifInterface(file.getAbsolutePath()));
        } catch (IOException e) {
            return bitmap;
        }
    }

    public static Bitmap adjustForUri(Context context, Uri uri, Bitmap bitmap) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            ExifInterface exif = new ExifInterface(in);
            // ExifInterface reads the tags in its constructor, so the stream can be closed before
            // rotate uses them.
            in.close();
            return rotate(bitmap, exif);
        } catch (IOException e) {
            return bitmap;
        }
    }

    /**
     * Only the three plain rotations are handled; normal, missing and mirrored orientations return
     * the same bitmap object, not a copy.
     */
    public static Bitmap rotate(Bitmap bitmap, ExifInterface exif) {
        int degrees;
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the resampled pixels; for 90 and 270 degrees the width and height
        // swap, so 4000 × 3000 becomes 3000 × 4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales to fit within width × height, keeping the aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The smaller ratio wins: fitting 1000 × 500 into 400 × 400 gives min(0.4, 0.8) = 0.4, so
        // the result is 400 × 200; smaller images are scaled up the same way.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    // The file names match pipcamera_PIP_photo_Activity.setFont; there is no f16.
    public static Typeface typefaceF0(Context context) {
        // Each call builds a new Typeface; the extensions differ in case between files, asset
        // paths must match exactly, and a missing path makes createFromAsset throw.
        return Typeface.createFromAsset(context.getAssets(), "font/f0.ttf");
    }

    public static Typeface typefaceF1(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f1.ttf");
    }

    public static Typeface typefaceF2(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f2.ttf");
    }

    public static Typeface typefaceF3(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f3.TTF");
    }

    public static Typeface typefaceF4(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f4.TTF");
    }

    public static Typeface typefaceF5(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f5.ttf");
    }

    public static Typeface typefaceF6(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f6.ttf");
    }

    public static Typeface typefaceF7(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f7.otf");
    }

    public static Typeface typefaceF8(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f8.otf");
    }

    public static Typeface typefaceF9(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f9.ttf");
    }

    public static Typeface typefaceF10(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f10.otf");
    }

    public static Typeface typefaceF11(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f11.ttf");
    }

    public static Typeface typefaceF12(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f12.ttf");
    }

    public static Typeface typefaceF13(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f13.TTF");
    }

    public static Typeface typefaceF14(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f14.otf");
    }

    public static Typeface typefaceF15(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f15.TTF");
    }

    public static Typeface typefaceF17(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f17.ttf");
    }

    public static Typeface typefaceF18(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f18.ttf");
    }

    public static Typeface typefaceF19(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f19.TTF");
    }

    public static Typeface typefaceF20(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/f20.TTF");
    }
}
