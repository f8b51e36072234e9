/*
 * Builds an expandable subject list with two row types. First-level rows show a name and an expand
 * or collapse icon; second-level rows show an optional part name and a flex grid of
 * question-number chips. A chip is highlighted when its ques_guid matches the adapter's selected
 * guid and shows a VIP icon when payment is 1. Taps are forwarded to the registered
 * OnItemChildClickListener, and selection changes appear only after the list is rebound.
 */
package com.pelbelor.qiaokao.aphone.assistant.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayout;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.GuidItem;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.SubjectFirstItem;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.SubjectSecondItem;
import com.pelbelor.zjqk.aphone.R;

import java.util.List;

/**
 * 科目
 */
public class SubjectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Entities must report these values as their item type, because convert casts on them to
     * SubjectFirstItem or SubjectSecondItem.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    /**
     * Guid of the highlighted question; null leaves every chip unselected.
     */
    private String selectedQuesGuid;

    public SubjectAdapter(List<MultiItemEntity> data) {
        super(data);
        // 绑定item类型与对应布局
        addItemType(TYPE_FIRST, R.layout.assistant_subject_first);
        addItemType(TYPE_SECOND, R.layout.assistant_subject_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_FIRST:
                final SubjectFirstItem first = (SubjectFirstItem) item;
                helper.setText(R.id.subject_first_tv_content, first.name);
                // Only the row at data position 0 hides its top connector line; indexOf finds that
                // position by scanning the data list on each bind.
                if (getData().indexOf(item) == 0) {
                    helper.getView(R.id.subject_first_line_top).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.subject_first_line_top).setVisibility(View.VISIBLE);
                }
                helper.setImageResource(R.id.subject_first_img_function,
                        first.isExpanded() ? R.drawable.assistant_subject_first_close : R.drawable.assistant_subject_first_more);
                break;

            case TYPE_SECOND:
                final SubjectSecondItem second = (SubjectSecondItem) item;
                // A part_id of 0 hides the part header column; any other value shows it with
                // part_name.
                if (second.part_id == 0) {
                    helper.getView(R.id.view_subject_second_column).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_subject_second_column).setVisibility(View.VISIBLE);
                    helper.setText(R.id.subject_second_tv_content, second.part_name);
                }
                FlexboxLayout flexbox = helper.getView(R.id.flex_box_layout);
                // Removes chips from a recycled row before adding this item's guids.
                flexbox.removeAllViews();
                for (GuidItem guid : second.guid_list) {
                    addGuidItem(flexbox, guid);
                }
                break;
        }
    }

    /**
     * 添加一个题目Item
     */
    private void addGuidItem(FlexboxLayout flexbox, GuidItem guid) {
        // Inflated with a null parent, so layout attributes on the XML root are not applied, and
        // addView gives the view the flexbox's default params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.assistant_subject_second_item, null, false);
        TextView tv = view.findViewById(R.id.tv_num);
        ImageView imageView = view.findViewById(R.id.img_video_vip);
        //选中状态样式
        if (guid.ques_guid.equals(selectedQuesGuid)){
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundResource(R.drawable.teacher_assistant_math_exam_count_shape_circle_selected);
        }else {
            tv.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
            tv.setBackgroundResource(R.drawable.teacher_assistant_math_exam_count_shape_circle);
        }


        // Only a payment value of 1 shows the VIP icon; other values hide it, which also resets
        // recycled chips.
        if (guid.payment == 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        tv.setText(String.valueOf(guid.ques_order));
        view.setOnClickListener(v -> onGuidClick(guid, v));
        flexbox.addView(view);
    }

    /**
     * 题目点击
     */
    private void onGuidClick(GuidItem guid, View view) {
        //点击操作
        if (listener != null) listener.onItemChildClick(guid);
    }

    /**
     * 点击接口
     */
    private OnItemChildClickListener listener;

    /**
     * Replaces any previous listener; with none set, chip taps are ignored.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not refresh the list; call notifyDataSetChanged afterwards so chip colors update.
     */
    public void setSelectedQuesGuid(String selectedQuesGuid) {
        this.selectedQuesGuid = selectedQuesGuid;
    }

    public String getSelectedQuesGuid(){
        return selectedQuesGuid;
    }

    /**
     * Receives the tapped GuidItem rather than a position, because chips sit inside a row and have
     * no adapter position of their own.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(GuidItem item);
    }
}
