/*
 * Dialog built with a given theme and layout that stays open when the user touches outside it.
 */
package com.pelrorex.runningfriend.utils;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int layoutResId;

    public BaseDialog(Context context, int theme, int layoutResId) {
        super(context, theme);
        setContentView(layoutResId);
        this.layoutResId = layoutResId;
        setCanceledOnTouchOutside(false);
    }
}
