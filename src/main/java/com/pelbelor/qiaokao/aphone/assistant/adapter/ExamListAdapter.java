/*
 * Fills each exam-list row with the title, a teacher label, a formatted duration and a cover image
 * loaded through Glide. formatTime and appandZero together turn a count of seconds into a clock
 * string.
 */
package com.pelbelor.qiaokao.aphone.assistant.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspExamListItem;
import com.pelbelor.zjqk.aphone.R;

/**
 * 真题课列表
 */
public class ExamListAdapter extends BaseQuickAdapter<RspExamListItem, BaseViewHolder> {
    public ExamListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspExamListItem item) {
        helper.setText(R.id.exam_list_item_tv_title, item.ques_name);
        helper.setText(R.id.exam_list_item_tv_teacher, "主讲老师："+item.teacher_name);
        helper.setText(R.id.exam_list_item_tv_time, "时长 "+ formatTime(item.video_duration));
        ImageView imageView = helper.getView(R.id.exam_list_item_iv);
        Glide.with(imageView).load(item.cover_img_url).into(imageView);
    }

    /**
     * Treats time as seconds: above 3600 it gives h:mm:ss, otherwise mm:ss. For example, 3725
     * gives "01:02:05" and 125 gives "02:05", while exactly 3600 takes the short branch and gives
     * "60:00".
     */
    private String formatTime(int time) {
        String formatTime;
        if (time > 60 * 60) {
            formatTime = appandZero(time / (60 * 60)) + ":" + appandZero(time / 60 % 60) + ":" + appandZero(time % 60);
        } else {
            formatTime = appandZero(time / 60) + ":" + appandZero(time % 60);
        }
        return formatTime;
    }

    /**
     * Pads only values 0 through 9 to two digits; larger and negative values are returned as plain
     * numbers.
     */
    private String appandZero(int time) {
        if (time >= 0 && time <= 9) {
            return "0" + time;
        } else {
            return time + "";
        }
    }
}
