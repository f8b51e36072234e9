package com.pelbelor.qiaokao.aphone.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelbelor.zjqk.aphone.R;

/**
 * Loads images from a url into views, showing the placeholder until an image has loaded and in its
 * place when it fails.
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        Glide.with(view).load(url).placeholder(R.drawable.assistant_list_item_img_holder)
                .error(R.drawable.assistant_list_item_img_holder).dontAnimate().into(view);
    }

    public static void displayImage(ImageView view, String url) {
        load(view, url);
    }

    public static void display(ImageView view, String url) {
        load(view, url);
    }

    public static void displayCover(ImageView view, String url) {
        load(view, url);
    }
}
