/*
 * Lists saved study materials with name, grade and term, video count, size and cover, and lets the
 * user pick rows while in edit mode. The selection lives in selectedList and is matched with
 * DataEntity.equals. Row checkboxes, selectAll, clearSelection and deleteSelected all change it,
 * and most of them report the new count to the CheckChangeListener. Switching edit mode on or off
 * drops the selection and redraws every row.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbelor.qiaokao.aphone.assistant.entity.DataEntity;
import com.pelbelor.qiaokao.aphone.common.util.GradeUtil;
import com.pelbelor.qiaokao.aphone.common.util.FileSizeFormatter;
import com.pelbelor.qiaokao.aphone.common.util.ImageLoader;
import com.pelbelor.zjqk.aphone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资料
 *
 */
public class DataAdapter extends BaseQuickAdapter<DataEntity, BaseViewHolder> {
    /**
     * Selected entities in the order they were picked, with no repeats. getSelectedList returns
     * this list itself, so callers see later changes.
     */
    private List<DataEntity> selectedList = new ArrayList<>();
    private boolean editMode;//是否编辑状态
    private CheckChangeListener checkListener;

    public DataAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataEntity item) {
        helper.setText(R.id.data_tv_name, item.name);
        String gradeTerm = GradeUtil.getGradeName(item.grade) + GradeUtil.getTermName(item.term);
        helper.setText(R.id.data_tv_grade, gradeTerm);
        String videoCount = item.video_count + "个视频";
        helper.setText(R.id.data_tv_video_count, videoCount);
        String size = FileSizeFormatter.formatSize(item.video_size);
        helper.setText(R.id.data_tv_size, size);

        // The checkbox is visible only in edit mode. Its visibility is set only when it differs
        // from the wanted state.
        CheckBox checkBox = helper.getView(R.id.data_check_box);
        if (editMode) {
            if (checkBox.getVisibility() != View.VISIBLE) {
                checkBox.setVisibility(View.VISIBLE);
            }
        } else {
            if (checkBox.getVisibility() != View.GONE) {
                checkBox.setVisibility(View.GONE);
            }
        }

        // A recycled checkbox still holds the previous item's listener. Clearing it first keeps
        // setChecked from adding or removing that old item.
        checkBox.setOnCheckedChangeListener(null);
        if (selectedList.contains(item)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The new listener is bound to this row's item, so a tap updates the selection for the
        // item now shown.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemCheckedChanged(item, buttonView, isChecked));

        String imgUrl = item.cover_img_url;
        ImageView imgView = helper.getView(R.id.data_img);
        ImageLoader.displayCover(imgView, imgUrl);
    }

    private void onItemCheckedChanged(DataEntity item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The contains check keeps an item from entering the list twice.
            if (!selectedList.contains(item)) {
                selectedList.add(item);
            }
        } else {
            selectedList.remove(item);
        }
        notifyCheckChanged();
    }

    /**
     * Clears the selection and redraws, but does not call the listener.
     */
    public void setEditMode(boolean isEditMode) {
        editMode = isEditMode;
        selectedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Only empties the list. Rows keep their drawn checks until the next redraw, and the listener
     * is not called.
     */
    public void resetSelection() {
        selectedList.clear();
    }

    public void selectAll() {
        selectedList.clear();
        selectedList.addAll(getData());
        notifyDataSetChanged();
        notifyCheckChanged();
    }

    public void clearSelection() {
        selectedList.clear();
        notifyDataSetChanged();
        notifyCheckChanged();
    }

    public void setCheckChangeListener(CheckChangeListener l) {
        checkListener = l;
    }

    private void notifyCheckChanged() {
        if (checkListener != null) {
            checkListener.checkChange(selectedList.size());
        }
    }

    /**
     * Removes each selected entity from the backing data by equals, then clears the selection and
     * redraws. The listener is called only when no data is left, with a count of 0.
     */
    public void deleteSelected() {
        for (DataEntity entity : selectedList) {
            getData().remove(entity);
        }
        selectedList.clear();
        notifyDataSetChanged();
        if (getData().size() == 0) {
            notifyCheckChanged();
        }
    }


    public List<DataEntity> getSelectedList() {
        return selectedList;
    }

    public interface CheckChangeListener {
        public void checkChange(int checked);
    }
}
