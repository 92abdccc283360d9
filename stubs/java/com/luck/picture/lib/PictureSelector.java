/*
 * Replacement for PictureSelector (com.luck.picture.lib; the served 2.x needs androidx): opens the
 * platform's image picker and copies the picked image into the app's cache.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    // kept from create() so that obtainMultipleResult can read the result
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /**
     * The picked image comes back to the activity's onActivityResult with requestCode.
     */
    public void openGallery(int requestCode) {
        // The int is used as the request code here. In the library, openGallery takes a mime type,
        // and the request code goes to forResult on the model it returns.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Copies the returned image into the cache dir; an empty list when nothing came back or the
     * image can't be read. openGallery asks for one image, so there is at most one.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || data.getData() == null || appContext == null) {
            return result;
        }
        Uri uri = data.getData();
        ContentResolver resolver = appContext.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(appContext.getCacheDir(),
                "picture_" + System.currentTimeMillis() + "." + (TextUtils.isEmpty(extension) ? "jpg" : extension));
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return result;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            result.add(new LocalMedia(file.getAbsolutePath()));
        } catch (IOException e) {
            file.delete();
        }
        return result;
    }
}
