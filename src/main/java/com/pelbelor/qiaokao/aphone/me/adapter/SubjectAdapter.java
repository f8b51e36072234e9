/*
 * Shows a two-level subject list: ITEM_FIRST headers that expand and collapse, and ITEM_SECOND
 * rows whose question guids are laid out as numbered cells in a wrapping grid. Tapping a cell
 * toggles its guid in selectedGuids and reports the new count to the CheckChangeListener. Guids in
 * the downloaded list show a download mark and ignore taps. Each item's type picks both its layout
 * and the class it is cast to in convert.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View types. Every item must report one of these, since convert casts an ITEM_FIRST item to
     * SubjectFirstItem and an ITEM_SECOND item to SubjectSecondItem.
     */
    public static final int ITEM_FIRST = 1;
    public static final int ITEM_SECOND = 2;

    /**
     * The list given to the constructor, kept by reference, so the caller's later changes show on
     * the next bind.
     */
    private ArrayList<String> downloadedGuids;
    /**
     * Picked guids in tap order. getSelectedGuids returns this list itself, so callers see later
     * changes.
     */
    private ArrayList<String> selectedGuids;
    private CheckChangeListener checkChangeListener;

    public SubjectAdapter(List<MultiItemEntity> data, ArrayList<String> list) {
        super(data);
        addItemType(ITEM_FIRST, R.layout.assistant_subject_first);
        addItemType(ITEM_SECOND, R.layout.assistant_subject_second);
        this.downloadedGuids = list;
        selectedGuids = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_FIRST:
                SubjectFirstItem firstItem = (SubjectFirstItem) item;
                helper.setText(R.id.subject_first_tv_content, firstItem.name);
                // indexOf scans the data list with equals, so the check costs one pass over the
                // list on every header bind.
                if (getData().indexOf(item) == 0) {//标题是list中第一项时不显示顶部线条
                    helper.getView(R.id.subject_first_line_top).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.subject_first_line_top).setVisibility(View.VISIBLE);
                }
                // The close icon shows while the header is expanded and the more icon while it is
                // collapsed.
                helper.setImageResource(R.id.subject_first_img_function, firstItem.isExpanded() ? R.drawable.assistant_subject_first_close : R.drawable.assistant_subject_first_more);
                break;
            case ITEM_SECOND:
                SubjectSecondItem secondItem = (SubjectSecondItem) item;
                // A part_id of 0 hides the column view and leaves part_name unread. Any other
                // value shows the column with part_name.
                if (secondItem.part_id == 0) {
                    helper.getView(R.id.view_subject_second_column).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_subject_second_column).setVisibility(View.VISIBLE);
                    helper.setText(R.id.subject_second_tv_content, secondItem.part_name);
                }

                FlexboxLayout flexbox = helper.getView(R.id.flex_box_layout);
                // Recycled rows still hold cells from their last bind, so the grid is cleared
                // before this row's guids are added.
                flexbox.removeAllViews();

                for (GuidItem guid : secondItem.guid_list) {
                    addGuidView(flexbox, guid);
                }
                break;
            default:
                break;
        }
    }

    private void addGuidView(FlexboxLayout flexbox, GuidItem guid) {
        // Each cell is inflated without a parent and rebuilt on every bind. Its marks are set from
        // the two lists, not kept in the view.
        View questionView = LayoutInflater.from(mContext).inflate(R.layout.me_video_cache_subject, null, false);
        TextView tvNum = questionView.findViewById(R.id.tv_num);
        ImageView imgVideoSelected = questionView.findViewById(R.id.img_video_selected);
        ImageView imgVideoDownload = questionView.findViewById(R.id.img_video_download);
        tvNum.setText(String.valueOf(guid.ques_order));

        // For example, a guid picked earlier and then scrolled away shows its mark again when its
        // row is rebound.
        if (selectedGuids.contains(guid.ques_guid)) {
            imgVideoSelected.setVisibility(View.VISIBLE);
        } else {
            imgVideoSelected.setVisibility(View.INVISIBLE);
        }

        if (downloadedGuids.contains(guid.ques_guid)) {
            imgVideoDownload.setVisibility(View.VISIBLE);
        } else {
            imgVideoDownload.setVisibility(View.INVISIBLE);
        }

        questionView.setOnClickListener(v -> toggleSelected(guid, imgVideoSelected, v));
        flexbox.addView(questionView);
    }

    private void toggleSelected(GuidItem guid, ImageView imgVideoSelected, View v) {
        // Downloaded guids cannot be picked, and a tap on one does not call the listener.
        if (downloadedGuids.contains(guid.ques_guid)) {
            return;
        }

        // The mark's visibility is the current state. Hiding it removes the guid and showing it
        // adds the guid, so the mark and the list change together.
        if (imgVideoSelected.getVisibility() == View.VISIBLE) {
            imgVideoSelected.setVisibility(View.INVISIBLE);
            selectedGuids.remove(guid.ques_guid);
        } else {
            imgVideoSelected.setVisibility(View.VISIBLE);
            selectedGuids.add(guid.ques_guid);
        }
        // The listener gets the size of selectedGuids after the change, for example 3 after a
        // third guid is picked.
        notifyCheckChanged();
    }

    public void setCheckChangeListener(CheckChangeListener l) {
        checkChangeListener = l;
    }

    private void notifyCheckChanged() {
        if (checkChangeListener != null) {
            checkChangeListener.checkChange(selectedGuids.size());
        }
    }

    public ArrayList<String> getSelectedGuids() {
        return selectedGuids;
    }

    public interface CheckChangeListener {
        public void checkChange(int checked);
    }
}
