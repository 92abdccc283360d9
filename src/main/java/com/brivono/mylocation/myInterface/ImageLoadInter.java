/*
 * Contract for loading into an ImageView: plain, circle or rounded, each with an optional fallback
 * resource id. The X variants take only a String source.
 */
package com.brivono.mylocation.myInterface;

import android.widget.ImageView;

public interface ImageLoadInter {
    void loadDefault(Object url, ImageView iv);
    void loadDefault(Object url, ImageView iv,int defaul);
    void loadCircle(Object url, ImageView iv);
    void loadCircle(Object url, ImageView iv,int defaul);
    void loadCircleX(String url, ImageView iv);
    void loadCircleX(String url, ImageView iv,int defaul);
    void loadRound(Object url, ImageView iv);
    void loadRound(Object url, ImageView iv,int defaul);
    void loadRoundX(String url, ImageView iv);
    void loadRoundX(String url, ImageView iv,int defaul);
}
