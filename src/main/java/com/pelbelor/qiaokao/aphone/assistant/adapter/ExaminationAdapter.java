/*
 * Lays out exam-paper cards sized from the screen width, shows each cover image and name, colors
 * the selected paper's name primary blue and shows a type badge when listening is enabled.
 * Selection lives in the adapter and is matched by learning_res_id; setSelected does not refresh
 * rows, so callers must rebind the list for the colors to change.
 */
package com.pelbelor.qiaokao.aphone.assistant.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.App;
import com.pelbelor.qiaokao.aphone.BaseApplication;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspExamination;
import com.pelbelor.qiaokao.aphone.common.util.ImageLoader;
import com.pelbelor.zjqk.aphone.R;

import zhl.common.utils.DisplayUtils;

/**
 * 试卷讲解列表
 */
public class ExaminationAdapter extends BaseQuickAdapter<RspExamination, BaseViewHolder> {

    /**
     * Compared with each item by learning_res_id, not by reference, so a different object with the
     * same id counts as selected.
     */
    private RspExamination selected;

    public ExaminationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspExamination item) {

        int remainingWidth = BaseApplication.getScreenWidth() - DisplayUtils.dip2px(mContext, 96);//屏幕宽度减去96dp后的剩余宽度

        // Divides the remaining width by 3.5 so three and a half cards fit across; e.g. a 1080px
        // screen at 3x density loses 288px for 96dp, leaving 792px, which gives 226px per card.
        int itemWidth = (int) (remainingWidth / 3.5);

        /* 设置item height width */
        FrameLayout frameLayout = helper.getView(R.id.view_frame_item);
        // The cast requires the frame's parent in the item layout to be a LinearLayout; otherwise
        // a ClassCastException is thrown.
        LinearLayout.LayoutParams frameLayoutParams = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        frameLayoutParams.width = itemWidth;
        // Card height is 1.3 times the width, e.g. 226px wide gives 293px tall.
        frameLayoutParams.height = (int) (itemWidth * 1.3);
        frameLayout.setLayoutParams(frameLayoutParams);

        TextView descTxt = helper.getView(R.id.tv_teaching_assistant_examination_desc);
        LinearLayout.LayoutParams descLayoutParams = (LinearLayout.LayoutParams) descTxt.getLayoutParams();
        // The description gets the same width as the card, so long names wrap beneath it instead
        // of widening the row.
        descLayoutParams.width = itemWidth;
        descTxt.setLayoutParams(descLayoutParams);


        ImageLoader.displayImage(helper.getView(R.id.iv_teaching_assistant_examination), item.cover_img_url);
        helper.setText(R.id.tv_teaching_assistant_examination_desc, item.name);

        if (selected != null && selected.learning_res_id == item.learning_res_id) {
            helper.setTextColor(R.id.tv_teaching_assistant_examination_desc,
                    App.getContext().getResources().getColor(R.color.textColorPrimaryBlue));
        } else {
            helper.setTextColor(R.id.tv_teaching_assistant_examination_desc,
                    App.getContext().getResources().getColor(R.color.textColorSecondary));
        }

        TextView tvType = helper.getView(R.id.tv_type);
        // Only the value 1 shows the badge; any other value hides it, which also resets recycled
        // rows.
        if (item.enable_listen == 1) {
            tvType.setVisibility(View.VISIBLE);
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    public RspExamination getSelected() {
        return selected;
    }

    public void setSelected(RspExamination selected) {
        this.selected = selected;
    }
}
