/*
 * Downloads an image on a background thread, saves it as a JPEG under the cache directory, and
 * reports the result in a toast. saveImage stores the context and URL in static fields, shows a
 * progress dialog and starts downloadTask. downloadTask fetches, decodes and calls saveBitmap,
 * then messages resultHandler, which dismisses the dialog and shows resultMessage.
 */
package com.fenvonia.modulehomework.media;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class ImageSaveUtil {
    /**
     * All static fields are shared by every call: saveImage writes them, and the worker thread and
     * resultHandler read them.
     */
    private static Context context;
    private static String imageUrl;
    private static Bitmap bitmap;
    /**
     * Every branch in downloadTask sets this before the toast shows it.
     */
    private static String resultMessage = "失败";
    private static ProgressDialog progressDialog;

    private static Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            try {

                if (!TextUtils.isEmpty(imageUrl)) {
                    // Runs off the main thread, where network I/O would throw. decodeStream gives
                    // null for undecodable data, and saveBitmap then throws, which is reported as
                    // failure.
                    InputStream inputStream = new URL(imageUrl).openStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveBitmap(bitmap);
                resultMessage = "图片保存成功！";
            } catch (IOException e) {
                resultMessage = "图片保存失败！";
                Log.d("DownloadSaveImgUtil", "run: " + e.toString());
                e.printStackTrace();
            } catch (Exception e) {
                resultMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // Passes control to resultHandler so that the dialog and the toast are handled on its
            // thread.
            resultHandler.sendMessage(resultHandler.obtainMessage());
        }
    };

    /**
     * Handler() takes the looper of the thread initialising this class, which happens on first
     * access, such as a saveImage call.
     */
    private static Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog.dismiss();
            Log.d("DownloadSaveImgUtil", resultMessage);
            ToastUtil.showShortToast(resultMessage);
        }
    };

    /**
     * 下载图片保存到本地
     */
    public static void saveImage(Context context, String pictureUrl) {
        ImageSaveUtil.context = context;
        imageUrl = pictureUrl;
        // The indeterminate progress dialog stays up until resultHandler dismisses it.
        progressDialog = ProgressDialog.show(ImageSaveUtil.context, "保存图片", "图片正在保存中，请稍等...", true);

        new Thread(downloadTask).start();
    }

    /**
     * Writes the bitmap as a full-quality JPEG with a random UUID name, then asks the media
     * scanner to index the file. It uses the context stored by saveImage, so saveImage must have
     * run first.
     */
    public static void saveBitmap(Bitmap bitmap) throws IOException {
        // The folder the image goes to, with any missing levels.
        File file = new File(FileUtil.getCacheDirectory().getAbsolutePath() + "/DCIM/Camera/");
        if (!file.exists()) {
            file.mkdirs();
        }
        String imageName = UUID.randomUUID().toString() + ".jpg";
        File fileImage = new File(FileUtil.getCacheDirectory().getAbsolutePath() + "/DCIM/Camera/" + imageName);

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileImage));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        // The scan broadcast lets gallery apps list the new file.
        Intent scannerGallery = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scannerGallery.setData(Uri.fromFile(fileImage));
        context.sendBroadcast(scannerGallery);
    }
}
