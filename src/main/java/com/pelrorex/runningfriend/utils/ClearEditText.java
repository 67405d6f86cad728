/*
 * The right drawable is recomputed on every text change, and the touch handler treats a release
 * over that drawable as a request to clear.
 */
package com.pelrorex.runningfriend.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.pelrorex.runningfriend.R;

/**
 * 输入框：有内容时右侧显示清除图标，点击图标清空内容
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot changes, and it holds
        // the icon exactly when the text is non-empty.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                text.length() > 0 ? getContext().getDrawable(R.drawable.clear_icon) : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight spans the right drawable plus padding, so this tests for a release
        // over the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Clearing fires onTextChanged, which removes the icon again.
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
