/*
 * Callback for a list item click, passing the clicked view and its Cmpt.
 */
package com.pelrorex.runningfriend.utils;

import android.view.View;

import com.pelrorex.runningfriend.api.bean.Cmpt;

/**
 * 列表项点击
 */
public interface OnItemClickListener {
    void onItemClick(View view, Cmpt cmpt);
}
