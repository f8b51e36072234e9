// Stand-in for the BaseRecyclerViewAdapterHelper library (not served here), written from this app's callers.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A row holder with short setters for the row's child views, each looked up by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /** Ids of the child views registered as clickable; clicks on them are not forwarded anywhere. */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    /** Returns the child view with the given id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T b(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    /** Sets the text of a TextView. */
    public BaseViewHolder a(int viewId, CharSequence value) {
        TextView view = b(viewId);
        view.setText(value);
        return this;
    }

    /** Shows the view, or hides it (GONE). */
    public BaseViewHolder b(int viewId, boolean visible) {
        b(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Sets the image resource of an ImageView. */
    public BaseViewHolder b(int viewId, int imageResId) {
        ImageView view = b(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /** Sets the checked state of a Checkable view. */
    public BaseViewHolder c(int viewId, boolean checked) {
        ((Checkable) b(viewId)).setChecked(checked);
        return this;
    }

    /** Sets the text colour of a TextView. */
    public BaseViewHolder e(int viewId, int textColor) {
        TextView view = b(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** Registers child views as clickable. */
    public BaseViewHolder a(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
        return this;
    }
}
