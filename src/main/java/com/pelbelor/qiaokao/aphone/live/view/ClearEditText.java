/*
 * Adds a tap-to-clear icon to the right edge of an AppCompatEditText. Each constructor reads the
 * clearIcon and emptyIcon attributes, then registers the view as its own TextWatcher and focus
 * listener. Text changes and focus changes pick which right icon shows, and a tap released over
 * that area empties the text. Outside watchers and focus listeners are not registered with the
 * framework. They are stored and called after the icon update, so at most one of each is kept.
 */
package com.pelbelor.qiaokao.aphone.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelbelor.zjqk.aphone.R;

import zhl.common.utils.DisplayUtils;

/**
 * 带清除功能的 ClearEditText
 *
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Right icon shown while the field has text. It is never null after initAttributes, because
     * the built-in icon is the fallback.
     */
    private Drawable clearDrawable;
    /**
     * Optional icon for an empty field. When it is null, an empty field shows no right icon at
     * all.
     */
    private Drawable emptyDrawable;
    /**
     * The single outside watcher. Each TextWatcher callback forwards to it after the icon update.
     */
    private TextWatcher textWatcher;
    /**
     * The single outside focus listener, called at the end of onFocusChange.
     */
    private OnFocusChangeListener focusListener;

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public ClearEditText(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    /**
     * The clearIcon attribute replaces the default clear icon, and emptyIcon is the optional
     * empty-state icon. Without an empty icon, the field starts with no visible right icon.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing defStyleAttr lets a theme style supply the icons as well as the XML tag. The
        // array is recycled as soon as both drawables are read.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyleAttr, 0);
        Drawable tempDrawable = a.getDrawable(R.styleable.ClearEditText_clearIcon);
        emptyDrawable = a.getDrawable(R.styleable.ClearEditText_emptyIcon);
        a.recycle();
        clearDrawable = getResources().getDrawable(R.drawable.edite_text_clear_icon);
        if (tempDrawable != null) {
            clearDrawable = tempDrawable;
        }
        // setCompoundDrawables draws with each drawable's own bounds, so every icon is sized to
        // its minimum width and height before first use.
        clearDrawable.setBounds(0, 0, clearDrawable.getMinimumWidth(), clearDrawable.getMinimumHeight());
        if (emptyDrawable != null) {
            emptyDrawable.setBounds(0, 0, emptyDrawable.getMinimumWidth(), emptyDrawable.getMinimumHeight());
            setRightDrawable(true, emptyDrawable);
        } else {
            setRightDrawable(false, clearDrawable);
        }
        // Passing this goes through the overrides below, which register the view itself with the
        // framework.
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The framework always gets this view, once, never the given watcher. A different watcher
        // is kept and called from the callbacks below, and only the last non-null one is kept.
        super.removeTextChangedListener(this);
        super.addTextChangedListener(this);
        // 如果自定义了 TextWatcher 监听则做好引用
        if (watcher != null && watcher != this) {
            this.textWatcher = watcher;
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // The framework listener is always this view. Any other listener passed in replaces the
        // stored focusListener, and null leaves the stored one in place.
        super.setOnFocusChangeListener(this);
        // 如果自定义了 OnFocusChangeListener 监听则做好引用
        if (l != null && l != this) {
            this.focusListener = l;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While there is text the clear icon shows. When the last character is deleted, the empty
        // icon takes its place, or no icon shows if there is none.
        if (s.length() > 0) {
            setRightDrawable(true, clearDrawable);
        } else {
            setRightDrawable(true, emptyDrawable);
        }

        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused: the same choice as onTextChanged. Unfocused with text: the clear icon is
        // hidden. Unfocused and empty: the empty icon stays, so it shows whether or not the field
        // has focus.
        if (hasFocus) {
            if (getText().length() > 0) {
                setRightDrawable(true, clearDrawable);
            } else {
                setRightDrawable(true, emptyDrawable);
            }
        } else {
            if (getText().length() > 0) {
                setRightDrawable(false, clearDrawable);
            } else {
                setRightDrawable(true, emptyDrawable);
            }
        }
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 清除按钮
     */
    protected void setRightDrawable(boolean isVisible, Drawable right) {
        // A null drawable removes every compound drawable. Otherwise, isVisible false also drops
        // the right icon, but the 5 dp padding is still set.
        if (right != null) {
            setCompoundDrawables(null, null, isVisible ? right : null, null);
            setCompoundDrawablePadding(DisplayUtils.dip2px(getContext(), 5.0F));
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable, so taps count only while some
        // right icon is shown.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit zone is clearDrawable's intrinsic width, just left of the right padding,
                // exclusive at both edges. It uses that width whichever icon is showing. For a 600
                // px view with 20 px right padding and a 48 px icon, x must be above 532 and below
                // 580.
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isInnerWidth) {
                    this.setText("");
                }
            }
        }
        // The event still reaches EditText, so the same tap also moves the cursor and takes focus
        // as usual.
        return super.onTouchEvent(event);
    }

}
