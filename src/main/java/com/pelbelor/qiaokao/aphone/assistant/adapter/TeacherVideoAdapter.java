/*
 * Binds each teacher-video row to a thumbnail whose size depends on the item's template. The image
 * is loaded through Glide with the same placeholder shown while loading and on error, and it is
 * center-cropped.
 */
package com.pelbelor.qiaokao.aphone.assistant.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.BaseApplication;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspOtherTeacherVideo;
import com.pelbelor.zjqk.aphone.R;

import zhl.common.utils.DisplayUtils;

public class TeacherVideoAdapter extends BaseQuickAdapter<RspOtherTeacherVideo, BaseViewHolder> {
    public TeacherVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspOtherTeacherVideo item) {
        ImageView img = helper.getView(R.id.dialog_video_img);
        int imgWidth;
        int imgHeight;
        // Template 2 uses a wide 120x70dp frame; any other value uses a tall 120x160dp frame.
        if (item.template == 2) {
            imgWidth = DisplayUtils.dip2px(BaseApplication.get(), 120);
            imgHeight = DisplayUtils.dip2px(BaseApplication.get(), 70);
        } else {
            imgWidth = DisplayUtils.dip2px(BaseApplication.get(), 120);
            imgHeight = DisplayUtils.dip2px(BaseApplication.get(), 160);
        }
        // The cast requires the image's parent in the row layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
        layoutParams.width = imgWidth;
        layoutParams.height = imgHeight;
        img.setLayoutParams(layoutParams);
        // centerCrop fills the fixed frame and trims the image, rather than letting the image's
        // aspect ratio change the frame.
        Glide.with(img)
                .load(item.ques_url)
                .placeholder(R.drawable.assistant_list_item_img_holder)
                .error(R.drawable.assistant_list_item_img_holder)
                .centerCrop()
                .into(img);
    }
}
