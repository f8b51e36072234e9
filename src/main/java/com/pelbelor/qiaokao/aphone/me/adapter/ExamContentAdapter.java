/*
 * Shows an exam's resource modules, one row per module, each with a wrapping grid of numbered
 * question cells that can be picked. Tapping a cell adds or removes its ques_guid in the adapter's
 * own selection list and reports the new count to the CountListener. Cells whose guid is in the
 * list given to the constructor show a download mark and ignore taps. Binding also writes a
 * display title into each question from the title prefix, the page and the order.
 */
package com.pelbelor.qiaokao.aphone.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspExamContent;
import com.pelbelor.zjqk.aphone.R;

import java.util.ArrayList;

public class ExamContentAdapter extends BaseQuickAdapter<RspExamContent.ResourceModule, BaseViewHolder> {
    private Context context;
    private String titlePrefix;//视频名称前缀
    private CountListener countListener;

    /**
     * Picked question guids. getSelectedGuids returns this list itself.
     */
    private ArrayList<String> subjectGuidList;

    /**
     * The caller's list, kept by reference, so the caller's later changes show on the next bind.
     */
    private ArrayList<String> downLoadingSubjectGuidList;

    public ExamContentAdapter(Context context, int layoutResId, ArrayList<String> list) {
        super(layoutResId);
        this.context = context;
        this.downLoadingSubjectGuidList = list;
        this.subjectGuidList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, RspExamContent.ResourceModule item) {
        String page = item.module_name;
        helper.setText(R.id.tv_teaching_assistant_page_num, page);

        FlexboxLayout flexbox = helper.getView(R.id.flex_box_layout);
        // Cells from a recycled row's last bind are removed before this module's questions are
        // added.
        flexbox.removeAllViews();
        for (RspExamContent.ResourceModuleQues ques : item.res_module_ques) {
            addQuestionView(helper, flexbox, ques, ("第" + page + "页"));
        }
    }

    private void addQuestionView(BaseViewHolder helper, FlexboxLayout flexbox, RspExamContent.ResourceModuleQues ques, String sectionName) {
        View questionView = LayoutInflater.from(context).inflate(R.layout.me_video_cache_subject, null, false);
        TextView tvNum = questionView.findViewById(R.id.tv_num);
        ImageView imgVideoSelected = questionView.findViewById(R.id.img_video_selected);
        ImageView imgVideoDownload = questionView.findViewById(R.id.img_video_download);
        tvNum.setText(String.valueOf(ques.ques_order));
        // With prefix "X", module name "3" and order 5, the title becomes "X第3页第5题".
        // setTitlePrefix must run before binding, or the title starts with "null".
        ques.title = (titlePrefix + sectionName + "第" + ques.ques_order + "题");

        // Cells are rebuilt on every bind, so the selected mark is restored from subjectGuidList.
        if (subjectGuidList.contains(ques.ques_guid)) {
            imgVideoSelected.setVisibility(View.VISIBLE);
        } else {
            imgVideoSelected.setVisibility(View.INVISIBLE);
        }

        if (downLoadingSubjectGuidList.contains(ques.ques_guid)) {
            imgVideoDownload.setVisibility(View.VISIBLE);
        } else {
            imgVideoDownload.setVisibility(View.INVISIBLE);
        }

        questionView.setOnClickListener(v -> toggleSelected(ques, imgVideoSelected, v));
        flexbox.addView(questionView);
    }

    private void toggleSelected(RspExamContent.ResourceModuleQues ques, ImageView imgVideoSelected, View v) {
        // Guids in the downloading list cannot be picked.
        if (downLoadingSubjectGuidList.contains(ques.ques_guid)) {
            return;
        }

        // The mark's visibility is the cell's current state. A tap flips the mark and the list
        // together, and a guid is added only when its mark was hidden.
        if (imgVideoSelected.getVisibility() == View.VISIBLE) {
            imgVideoSelected.setVisibility(View.INVISIBLE);
            subjectGuidList.remove(ques.ques_guid);
        } else {
            imgVideoSelected.setVisibility(View.VISIBLE);
            subjectGuidList.add(ques.ques_guid);
        }
        notifyCountChanged();
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public void setCountListener(CountListener l) {
        countListener = l;
    }

    private void notifyCountChanged() {
        if (countListener != null) {
            countListener.onCountChanged(subjectGuidList.size());
        }
    }

    public ArrayList<String> getSelectedGuids() {
        return subjectGuidList;
    }

    public interface CountListener {
        public void onCountChanged(int count);
    }
}
