package com.pelbelor.tsdvideo.entity;

/**
 * A player skin: a colour (back_img_color like "#ffffff") or an image (back_img_url).
 */
public class RspSkin {
    public static final int SKIN_TYPE_COLOR = 1;
    public static final int SKIN_TYPE_IMAGE = 2;

    public int type;
    public int id;
    public String back_img_color;
    public String back_img_url;
}
