/*
 * Shows skin choices as rounded thumbnails. Each is either a solid color parsed from a string, or
 * an image loaded from a local cached file when one exists and from its URL otherwise. The
 * selected skin gets a border color; selection is matched by id, and setSelectedSkin does not
 * refresh rows.
 */
package com.pelbelor.qiaokao.aphone.assistant.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelbelor.qiaokao.aphone.common.utils.PathUtils;
import com.pelbelor.tsdvideo.entity.RspSkin;
import com.pelbelor.zjqk.aphone.R;

import java.io.File;
import java.util.List;

public class SkinAdapter extends BaseQuickAdapter<RspSkin,BaseViewHolder>{
    /**
     * Matched against items by id; null means no skin is highlighted.
     */
    private RspSkin selectedSkin;
    public SkinAdapter(int layoutResId, @Nullable List<RspSkin> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspSkin item) {
        RoundedImageView skin = helper.getView(R.id.skin_type);
        if (item.type == RspSkin.SKIN_TYPE_COLOR) {
            if (!TextUtils.isEmpty(item.back_img_color)) {
                // Color.parseColor throws IllegalArgumentException for an unrecognized color
                // string; empty strings are skipped before it is called.
                skin.setImageDrawable(new ColorDrawable(Color.parseColor(item.back_img_color)));
            }
        } else if (item.type == RspSkin.SKIN_TYPE_IMAGE) {
            // Prefers a file at the local path derived from the URL, so a downloaded skin loads
            // without the network.
            String skinPath = PathUtils.getLocalPath(item.back_img_url);
            File skinFile = new File(skinPath);
            if (skinFile.exists()) {
                Glide.with(skin).load(skinFile).into(skin);
            } else {
                Glide.with(skin).load(item.back_img_url).into(skin);
            }
        }

        if (selectedSkin != null && selectedSkin.id == item.id) {
            skin.setBorderColor(Color.parseColor("#f22f54"));
        } else {
            // Border color 0 is fully transparent, which clears the highlight on recycled rows.
            skin.setBorderColor(0);
        }
    }

    public void setSelectedSkin(RspSkin selectedSkin) {
        this.selectedSkin = selectedSkin;
    }

    public RspSkin getSelectedSkin() {
        return selectedSkin;
    }
}
