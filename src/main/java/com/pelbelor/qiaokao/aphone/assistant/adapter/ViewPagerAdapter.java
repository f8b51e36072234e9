/*
 * Acts as a RecyclerView adapter for a pager with a fixed ten pages, each inflated from the same
 * item layout. Binding sets nothing, so every page shows the layout exactly as inflated.
 */
package com.pelbelor.qiaokao.aphone.assistant.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbelor.zjqk.aphone.R;

public class ViewPagerAdapter extends RecyclerView.Adapter {

    /**
     * A plain holder with no view references that only wraps the inflated page.
     */
    public static class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        public ViewPagerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private FragmentManager fragmentManager;


    public ViewPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at ten regardless of any data.
        return 10;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPagerViewHolder(parent, viewType);
    }

    public ViewPagerViewHolder createPagerViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but with attachToRoot false, so the parent's layout params
        // apply while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assistant_exam_video_play_viewpager_item, parent, false);
        return new ViewPagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a ViewPagerViewHolder.
        bindPagerViewHolder((ViewPagerViewHolder) holder, position);
    }


    public void bindPagerViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
    }
}
