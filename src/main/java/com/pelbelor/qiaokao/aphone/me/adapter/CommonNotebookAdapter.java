/*
 * Lays out each notebook row as a wrapping strip of small grey tag labels inside a FlexboxLayout.
 * convert reads no field of the entity. Every bind clears the strip and adds six labels that all
 * carry the same fixed text, so each row shows the same tags.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.pelbelor.qiaokao.aphone.me.entity.CommonNotebookEntity;
import com.pelbelor.zjqk.aphone.R;

import java.util.List;

import zhl.common.utils.DisplayUtils;

public class CommonNotebookAdapter extends BaseQuickAdapter<CommonNotebookEntity, BaseViewHolder> {
    public CommonNotebookAdapter(int layoutResId, @Nullable List<CommonNotebookEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonNotebookEntity item) {
        FlexboxLayout flexbox = helper.getView(R.id.flex_box_layout);
        addTagViews(flexbox);
    }

    private void addTagViews(FlexboxLayout flexbox) {
        // Recycled holders keep the views from their last bind. The strip is emptied first, or
        // tags would pile up each time a row is rebound while scrolling.
        flexbox.removeAllViews();
        for (int i = 0; i < 6; i++) {
            int tagH = DisplayUtils.dip2px(mContext, 24.0F);
            TextView textView = new TextView(mContext);
            // Each tag is 24 dp tall and as wide as its text plus 5 dp padding on each side, with
            // 10 dp to its right neighbour. Flexbox wraps tags to a new line when the row is full.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, tagH);
            params.rightMargin = DisplayUtils.dip2px(mContext, 10.0F);
            textView.setLayoutParams(params);
            int paddingH = DisplayUtils.dip2px(mContext, 5.0F);
            textView.setPadding(paddingH, 0, paddingH, 0);
            textView.setBackgroundResource(R.drawable.me_notebook_item_tag_bg);
            // Text is 12 sp, grey and centred on the tag background drawable.
            textView.setTextSize(12f);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setGravity(Gravity.CENTER);
            textView.setText("知识点未掌握");
            flexbox.addView(textView);
        }
    }
}
