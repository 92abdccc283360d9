/*
 * Provides one shared ImageLoadInter, a GlideLoaderImpl built lazily under a class lock, along
 * with path helpers. Media picked through PictureSelector become a list of file paths that prefers
 * compressed copies. A comma-joined path string is either split into a list or reduced to its
 * first image, which is loaded into a view with a default drawable as fallback.
 */
package com.brivono.mylocation.utils;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brivono.mylocation.R;
import com.brivono.mylocation.myInterface.GlideLoaderImpl;
import com.brivono.mylocation.myInterface.ImageLoadInter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageUtil {

    private volatile static ImageLoadInter imageLoadInter;

    private ImageUtil() {
    }

    public static ImageLoadInter getInstance() {
        if (null == imageLoadInter) {
            synchronized (ImageUtil.class) {
                if (null == imageLoadInter) {
                    imageLoadInter = new GlideLoaderImpl();
                }
            }
        }
        return imageLoadInter;
    }

    /**
     * @param data intent对象
     * @return 获取选中照片的集合
     */
    public static List<String> getImageListByIntent(Intent data) {
        // Returns null, not an empty list, when nothing was selected, so callers must check for
        // null.
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        if (null != localMedia && localMedia.size() > 0) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < localMedia.size(); i++) {
                LocalMedia cameraMedia = localMedia.get(i);
                // A compressed item contributes its compressed file path and any other item its
                // original path, in selection order.
                if (cameraMedia.isCompressed()) {
                    imageList.add(cameraMedia.getCompressPath());
                } else {
                    imageList.add(cameraMedia.getPath());
                }
            }
            return imageList;
        }
        return null;
    }

    /**
     * @param images    图片地址的合并字符串
     * @param imageView imageview引用
     */
    public static void loadImageByStringRes(String images, ImageView imageView) {
        if (!TextUtils.isEmpty(images)) {
            // split drops trailing empty strings, so "a.jpg,b.jpg" loads "a.jpg", while "," splits
            // to an empty array and takes the default-drawable branch.
            List<String> imageList = Arrays.asList(images.split(","));
            if (imageList.size() > 0) {
                ImageUtil.getInstance().loadDefault(imageList.get(0), imageView);
            } else {
                ImageUtil.getInstance().loadDefault(R.drawable.ic_image_default, imageView);
            }
        } else {
            ImageUtil.getInstance().loadDefault(R.drawable.ic_image_default, imageView);
        }
    }


    /**
     * @return 分割之后的图片地址数组
     */
    public static List<String> getImgListBySplit(String images) {
        if (!TextUtils.isEmpty(images)) {
            // Arrays.asList gives a fixed-size list, so add or remove on it throws
            // UnsupportedOperationException, whereas the empty branch returns a growable
            // ArrayList.
            return Arrays.asList(images.split(","));
        } else {
            return new ArrayList<>();
        }
    }
}
