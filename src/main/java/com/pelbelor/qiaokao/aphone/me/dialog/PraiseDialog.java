/*
 * Shows a dialog with a title and two buttons, and routes both buttons through one handler to a
 * listener. The listener gets the clicked view and this dialog, so it tells the buttons apart by
 * id and dismisses the dialog itself. The title travels in the fragment arguments, which only
 * newInstance fills.
 */
package com.pelbelor.qiaokao.aphone.me.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbelor.zjqk.aphone.R;

/**
 * 好评对话框: asks for a store rating (dialog_to_score) or opens the reward page (dialog_to_reward).
 * Each click goes to the listener with this dialog.
 */
public class PraiseDialog extends DialogFragment {
    private static final String KEY_TITLE = "title";
    /**
     * The listener lives only on this instance and not in the arguments; with none set, clicks do
     * nothing and the dialog stays open.
     */
    private OnDialogClickListener listener;

    public static PraiseDialog newInstance(String title) {
        PraiseDialog dialog = new PraiseDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_praise_dialog, container, false);
        ((TextView) view.findViewById(R.id.dialog_tv_title)).setText(getArguments().getString(KEY_TITLE));
        view.findViewById(R.id.dialog_to_score).setOnClickListener(this::onClick);
        view.findViewById(R.id.dialog_to_reward).setOnClickListener(this::onClick);
        return view;
    }

    private void onClick(View view) {
        if (listener != null) {
            listener.onDialogClick(view, this);
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        // The fixed tag lets the shown dialog be found in the manager by that tag.
        show(manager, "PraiseDialog");
    }

    public interface OnDialogClickListener {
        void onDialogClick(View view, DialogFragment dialog);
    }
}
