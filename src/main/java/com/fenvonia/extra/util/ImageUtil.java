/*
 * Decodes a photo at a power-of-two reduction chosen from its bounds. It re-encodes the photo as
 * JPEG at falling quality until the result fits a size limit, then writes it to a new file in the
 * cache directory.
 */
package com.fenvonia.extra.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before it is uploaded.
 */
public class ImageUtil {

    /**
     * The image at path scaled down to about maxWidth x maxHeight and saved as a JPEG of at most
     * maxKb kilobytes (quality lowered as needed) in the cache directory; the original file is
     * returned when it can't be read.
     */
    public static File compressImage(String path, int maxWidth, int maxHeight, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only reads the image's width and height; no pixels are loaded yet.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while both halved dimensions still reach the limits, so the
        // result never drops below the bounds. For example, 4000x3000 with 1000x1000 allows a
        // sample of 2 (2000x1500), but not 4, because 3000/4 = 750 is under 1000.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded, and the original path is handed back then.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Steps the quality down 100, 90, … and stops at 10, whatever the size is then. For
        // example, with maxKb 200, encoding repeats until the output is at most 204800 bytes or
        // the quality reaches 10.
        while (out.size() > maxKb * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The name carries a timestamp, so each call adds a new file. These files stay in the
        // cache until it is emptied.
        File file = new File(FileUtil.getCacheDirectory(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            return new File(path);
        }
        return file;
    }

    /**
     * The image at path saved as a JPEG of at most maxKb kilobytes, at its own size.
     */
    public static File compressImage(String path, int maxKb) {
        // No image size reaches Integer.MAX_VALUE, so the sampling loop never runs and
        // inSampleSize stays 1.
        return compressImage(path, Integer.MAX_VALUE, Integer.MAX_VALUE, maxKb);
    }
}
