/*
 * Plain mutable settings, read once when CircleDialog.Builder.show runs.
 */
package com.pelrorex.runningfriend.view.dialog.params;

import android.view.Gravity;

/**
 * 对话框正文的位置和内边距（左、上、右、下）
 */
public class TextParams {
    public int gravity = Gravity.CENTER;
    public int[] padding = {0, 0, 0, 0};
}
