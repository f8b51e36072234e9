/*
 * Shows each resource module as a page number plus a row of round question buttons in a
 * FlexboxLayout; tapping a button opens VideoPlayActivity with that question's guid. While
 * building the buttons it also writes a display title into each question item from the prefix, the
 * page name and the question order, so setPrefix has to be called before the list binds for titles
 * to carry the prefix.
 */
package com.pelbelor.qiaokao.aphone.assistant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.pelbelor.qiaokao.aphone.BaseApplication;
import com.pelbelor.qiaokao.aphone.assistant.activity.VideoPlayActivity;
import com.pelbelor.qiaokao.aphone.assistant.entity.rsp.RspExamContent;
import com.pelbelor.zjqk.aphone.R;

import zhl.common.utils.DisplayUtils;

/**
 * 考点分析
 */
public class ExamPageAdapter extends BaseQuickAdapter<RspExamContent.ResourceModule, BaseViewHolder> {

    private Context context;
    /**
     * Prepended to each question title built in addPageButton; it is set only through setPrefix.
     */
    private String prefix;

    public ExamPageAdapter(Context context,int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RspExamContent.ResourceModule item) {
        String num = "";
        if (!TextUtils.isEmpty(item.module_name)) {
            // Takes the text between the first "第" and the last character as the page number, e.g.
            // "第12页" gives "12". If "第" is absent, indexOf returns -1 and the substring starts at
            // 0.
            int firstIndex = item.module_name.indexOf("第");
            num = item.module_name.substring(firstIndex + 1, item.module_name.length() - 1);
        }
        helper.setText(R.id.tv_teaching_assistant_page_num, num);

        FlexboxLayout flexbox = helper.getView(R.id.flex_box_layout);
        // Clears buttons left over from a recycled row before adding this module's questions, so
        // they do not pile up.
        flexbox.removeAllViews();
        for (RspExamContent.ResourceModuleQues ques : item.res_module_ques) {
            // Every question in the module shares the page name built from the extracted number,
            // so "12" gives "第12页".
            addPageButton(helper, flexbox, ques, "第" + num + "页");
        }
    }

    /**
     * 添加考点Item分析
     */
    private void addPageButton(BaseViewHolder holder, FlexboxLayout flexbox, RspExamContent.ResourceModuleQues item, String pageName) {
        TextView childView = new TextView(context);
        // Each button is a 25dp square with a 28dp left margin, converted to pixels for the layout
        // params.
        int size = DisplayUtils.dip2px(context, 25);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(size, size);
        layoutParams.leftMargin = DisplayUtils.dip2px(context, 28);
        childView.setBackgroundResource(R.drawable.teacher_assistant_math_exam_count_shape_circle);
        childView.setLayoutParams(layoutParams);
        childView.setTextSize(14);
        childView.setGravity(Gravity.CENTER);
        childView.setTextColor(BaseApplication.get().getResources().getColorStateList(R.color.subject_item_text));

        childView.setText(String.valueOf(item.ques_order));

        // Writes into the data item itself, so the title is rebuilt on every bind and reflects
        // whatever prefix is current at that moment.
        item.title = prefix + pageName + "第" + item.ques_order + "题";

        childView.setOnClickListener(view -> onQuesClick(item, view));

        flexbox.addView(childView);
    }

    /**
     * 考点小题点击
     */
    private void onQuesClick(RspExamContent.ResourceModuleQues item, View v) {
        // Only the guid is passed to the player.
        VideoPlayActivity.start(context, item.ques_guid);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
