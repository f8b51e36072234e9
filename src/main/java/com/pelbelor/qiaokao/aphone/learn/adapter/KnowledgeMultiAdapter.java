/*
 * Displays a four-level knowledge tree in one list, choosing a layout per item type 1 to 4 and
 * casting each bound item to KnowledgeEntity. Levels 1 to 3 show text, with an expand arrow on
 * level 1 and grey text where showGray is set. Level-4 rows are the playable resources, carrying
 * an access badge, a learner count and a current-item marker. Two adapter-wide fields, playing and
 * currentResourceId, shape every level-4 row. Their setters do not refresh, so callers must notify
 * the adapter after changing them.
 */
package com.pelbelor.qiaokao.aphone.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelbelor.qiaokao.aphone.common.util.NumberUtil;
import com.pelbelor.qiaokao.aphone.learn.entity.KnowledgeEntity;
import com.pelbelor.zjqk.aphone.R;

import java.util.List;

/**
 * 描述：知识图谱 - 多级列表
 */
public class KnowledgeMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When true, every level-4 row shows the play badge and VIP styling regardless of its purview.
     */
    private boolean playing;
    /**
     * Resource id of the row marked as current; it starts at 0, so a resource whose id is 0 is
     * marked until another id is set.
     */
    private int currentResourceId;

    public KnowledgeMultiAdapter(List<MultiItemEntity> data) {
        super(data);
        // The type numbers registered here are the cases convert switches on.
        addItemType(1, R.layout.learn_knowledge_item_first);
        addItemType(2, R.layout.learn_knowledge_item_second);
        addItemType(3, R.layout.learn_knowledge_item_third);
        addItemType(4, R.layout.learn_knowledge_item_fouth);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type is the item type the entity reported, so each cast below assumes
        // that entity is a KnowledgeEntity.
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                KnowledgeEntity level1Item = (KnowledgeEntity) item;
                if (level1Item.isExpanded()) {
                    //展开
                    helper.setGone(R.id.view_divider, false);
                } else {
                    // setGone(id, true) shows a view and false removes it, so the divider is
                    // visible only while the level-1 node is collapsed.
                    helper.setGone(R.id.view_divider, true);
                }
                helper.setImageResource(R.id.img_learn_knowledge_fist_arrow, level1Item.isExpanded() ? R.drawable.learn_knowledge_arrow_up : R.drawable.learn_knowledge_arrow_right);
                helper.setText(R.id.tv_learn_knowledge_fist_desc,level1Item.content);
                break;
            case 2:
                KnowledgeEntity level2Item = (KnowledgeEntity) item;
                TextView two = helper.getView(R.id.tv_learn_knowledge_second_desc);
                two.setText(level2Item.content);
                if (level2Item.showGray) {
                    two.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
                } else {
                    two.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                }
                break;
            case 3:
                KnowledgeEntity level3Item = (KnowledgeEntity) item;
                TextView three = helper.getView(R.id.tv_learn_knowledge_third_desc);
                three.setText(level3Item.content);
                if (level3Item.showGray) {
                    three.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
                } else {
                    three.setTextColor(mContext.getResources().getColor(R.color.textColorPrimary));
                }
                break;
            case 4:
                // Registers the learn button as a child-click target, so taps on it reach the
                // adapter's child-click listener.
                helper.addOnClickListener(R.id.tv_knowledge_item_to_learn);

                KnowledgeEntity level4Item = (KnowledgeEntity) item;
                helper.setText(R.id.tv_learn_knowledge_fourth_desc,level4Item.content);
                // Each connector line is shown when its flag is true and removed otherwise.
                if (level4Item.showTopLine) {
                    helper.setGone(R.id.view_line_top, true);
                } else {
                    helper.setGone(R.id.view_line_top, false);
                }
                if (level4Item.showBottomLine) {
                    helper.setGone(R.id.view_line_bottom, true);
                } else {
                    helper.setGone(R.id.view_line_bottom, false);
                }
                View toLearn = helper.getView(R.id.tv_knowledge_item_to_learn);
                TextView knowledgeItemInfo = helper.getView(R.id.tv_knowledge_item_info);
                if (playing) {
                    knowledgeItemInfo.setText("播放");
                    helper.setImageResource(R.id.img_play_state, R.drawable.ic_play_vip);
                    toLearn.setBackgroundResource(R.drawable.learn_knowledge_item_vip);
                } else {
                    // Purview 2 gets the VIP badge and 1 the free badge; any other value sets
                    // nothing here, so the label, background and icon keep whatever the recycled
                    // view last held.
                    if (level4Item.purview == 2) {
                        knowledgeItemInfo.setText("VIP ");
                        toLearn.setBackgroundResource(R.drawable.learn_knowledge_item_vip);
                        helper.setImageResource(R.id.img_play_state, R.drawable.ic_play_vip);
                    } else if (level4Item.purview == 1) {
                        knowledgeItemInfo.setText("免费");
                        toLearn.setBackgroundResource(R.drawable.learn_knowledge_item_free);
                        helper.setImageResource(R.id.img_play_state, R.drawable.ic_play_free);
                    }
                }
                helper.setText(R.id.tv_knowledge_item_persons, NumberUtil.formatCount(level4Item.study_count) + "同学已学过");
                ImageView imgDefault = helper.getView(R.id.learn_knowledge_item_default);
                ImageView imgCurrent = helper.getView(R.id.learn_knowledge_item_current);
                // Swaps the default marker for the current one on the row whose resource_id
                // matches currentResourceId.
                if (currentResourceId == level4Item.resource_id) {
                    imgDefault.setVisibility(View.GONE);
                    imgCurrent.setVisibility(View.VISIBLE);
                } else {
                    imgDefault.setVisibility(View.VISIBLE);
                    imgCurrent.setVisibility(View.GONE);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Only stores the flag; a refresh such as notifyDataSetChanged is needed before visible rows
     * repaint.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setCurrentResourceId(int currentResourceId) {
        this.currentResourceId = currentResourceId;
    }
}
