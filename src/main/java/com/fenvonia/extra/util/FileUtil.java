/*
 * Gives the cache and download locations, and opens a file in another app through a FileProvider
 * content URI with a MIME type guessed from the file's extension.
 */
package com.fenvonia.extra.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.storage.StoragePaths;

import java.io.File;

/**
 * Where the app keeps its files, and opening one of them.
 */
public class FileUtil {

    /**
     * The app's cache directory.
     */
    public static File getCacheDirectory() {
        return LCApplication.getCurrentContext().getCacheDir().getAbsoluteFile();
    }

    /**
     * Where downloaded resources are saved (StoragePaths.sourcesPath).
     */
    public static String getDownloadDir() {
        return StoragePaths.sourcesPath;
    }

    /**
     * Opens the file in an app that views its type (by its extension; any type when unknown).
     */
    public static void openFile(String path) {
        Context context = LCApplication.getCurrentContext();
        File file = new File(path);
        // The path is turned into a file URI first, because getFileExtensionFromUrl works on URL
        // text. An extension MimeTypeMap does not know leaves the type null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The authority must match the FileProvider declared in the manifest, and the file must
        // lie under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.fenvonia.learnclanmobilezhijiao.fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // NEW_TASK is set because the context may not be an activity. The read grant lets the
        // viewer open the content URI. If no app can view the type, startActivity throws
        // ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
