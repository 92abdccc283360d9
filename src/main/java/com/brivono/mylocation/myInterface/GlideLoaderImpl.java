/*
 * Loads images into ImageView targets with Glide, as plain, circle-cropped or round-cornered
 * pictures. Each public method builds a fresh options object from a private helper and starts the
 * request at once. That object uses the defaul_head mipmap, or the caller's resource id, as both
 * placeholder and error image. The Object overloads pass their source through getUrl, while the X
 * overloads take a String and load it directly.
 */
package com.brivono.mylocation.myInterface;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivono.mylocation.MyApplication;
import com.brivono.mylocation.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideLoaderImpl implements ImageLoadInter{
    @Override
    public void loadDefault(Object url, ImageView iv) {
        // Requests use the application context, so Glide ties them to the application's lifecycle
        // and does not pause or clear them with a screen.
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getDefaultOptions()).into(iv);
    }

    @Override
    public void loadDefault(Object url, ImageView iv, int defaul) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getDefaultOptions(defaul)).into(iv);
    }

    @Override
    public void loadCircle(Object url, ImageView iv) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getCircleOptions()).into(iv);
    }

    @Override
    public void loadCircle(Object url, ImageView iv, int defaul) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getCircleOptions(defaul)).into(iv);
    }

    @Override
    public void loadCircleX(String url, ImageView iv) {
        Glide.with(MyApplication.getContext()).load(url).apply(getCircleOptions()).into(iv);
    }

    @Override
    public void loadCircleX(String url, ImageView iv, int defaul) {
        Glide.with(MyApplication.getContext()).load(url).apply(getCircleOptions(defaul)).into(iv);
    }

    @Override
    public void loadRound(Object url, ImageView iv) {
        // The corner transform is applied first and the placeholder and error options are merged
        // after it. Both apply calls are needed to get a rounded image with a fallback.
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions()).into(iv);
    }

    @Override
    public void loadRound(Object url, ImageView iv, int defaul) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions(defaul)).into(iv);
    }

    @Override
    public void loadRoundX(String url, ImageView iv) {
        Glide.with(MyApplication.getContext()).load(url).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions()).into(iv);
    }

    @Override
    public void loadRoundX(String url, ImageView iv, int defaul) {
        Glide.with(MyApplication.getContext()).load(url).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions(defaul)).into(iv);
    }

    /**
     * Returns its argument unchanged, so the Object and String overloads load the same source.
     */
    private Object getUrl(Object url){
        return url;
    }
    private RoundedCornersTransformation getRound(){
        // Radius 10 with margin 0 on all corners. The radius is in pixels, so the corners look
        // smaller on denser screens.
        return new RoundedCornersTransformation(10,0,RoundedCornersTransformation.CornerType.ALL);
    }
    /**
     * The options object is changed in place, so the returned values are ignored and the lint
     * warning is silenced.
     */
    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(){
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.defaul_head);
        options.error(R.mipmap.defaul_head);
        options.circleCrop();
        return options;
    }
    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(int defaul){
        RequestOptions options = new RequestOptions();
        options.placeholder(defaul);
        options.error(defaul);
        options.circleCrop();
        return options;
    }
    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions(){
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.defaul_head);
        options.error(R.mipmap.defaul_head);
        return options;
    }
    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions(int defaul){
        RequestOptions options = new RequestOptions();
        options.placeholder(defaul);
        options.error(defaul);
        return options;
    }
}
