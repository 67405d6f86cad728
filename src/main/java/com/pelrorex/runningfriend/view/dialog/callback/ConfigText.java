/*
 * Hook that lets a caller edit the body text settings of a CircleDialog.
 */
package com.pelrorex.runningfriend.view.dialog.callback;

import com.pelrorex.runningfriend.view.dialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
