/*
 * Receives the index of the item chosen in a LoopView.
 */
package com.pelrorex.runningfriend.view.textselectorview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
