/*
 * Binds each material entry's description into a row whose width and alignment follow a column
 * count set by the caller. The entry whose id equals the selected id is coloured blue. Both
 * setters only store their value and rows reflect it at their next bind, so callers refresh the
 * adapter themselves.
 */
package com.pelbelor.qiaokao.aphone.learn.adapter;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.App;
import com.pelbelor.qiaokao.aphone.learn.entity.CommonMaterialEntity;
import com.pelbelor.zjqk.aphone.R;

public class CommonMaterialAdapter extends BaseQuickAdapter<CommonMaterialEntity, BaseViewHolder> {
    public static final int NO_SELECTION = -1;
    /**
     * Starts at -1 so no entry is coloured until an id is chosen.
     */
    private int selectedId = NO_SELECTION;
    private int columnCount;

    public CommonMaterialAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMaterialEntity item) {
        TextView tvDesc = helper.getView(R.id.tv_desc);
        // The cast requires tv_desc to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDesc.getLayoutParams();
        if (columnCount == 2) {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else if (columnCount == 3) {
            layoutParams.width = App.getScreenWidth() / 3;
            layoutParams.gravity = Gravity.RIGHT;
        } else {
            layoutParams.width = App.getScreenWidth() / 3;
            layoutParams.gravity = Gravity.LEFT;
        }
        tvDesc.setLayoutParams(layoutParams);
        if (item.id == selectedId) {
            tvDesc.setTextColor(mContext.getResources().getColor(R.color.textColorPrimaryBlue));
        } else {
            tvDesc.setTextColor(mContext.getResources().getColor(R.color.textColorSecondary));
        }
        helper.setText(R.id.tv_desc, item.desc);
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

}
