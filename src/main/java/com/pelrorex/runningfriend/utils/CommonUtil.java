/*
 * Static helpers for starting screens and toggling a password field's visibility.
 */
package com.pelrorex.runningfriend.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

public class CommonUtil {

    /**
     * 打开页面，bundle 作为 extras；finish 为 true 时关闭当前页面
     */
    public static void startActivity(Context context, Bundle bundle, Class<?> cls, boolean finish) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        // When finish is true the context must be an Activity, or the cast fails.
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * 切换密码的显示和隐藏，并换成对应的图标
     */
    public static void setPassWordVisibleState(ImageView imageView, EditText editText, int hiddenIcon, int shownIcon) {
        // Only the variation bits are compared: a TEXT plus PASSWORD field counts as hidden and
        // becomes VISIBLE_PASSWORD with shownIcon, while any other variation becomes PASSWORD with
        // hiddenIcon.
        boolean hidden = (editText.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        imageView.setImageResource(hidden ? shownIcon : hiddenIcon);
        // Puts the cursor back at the end of the text after the input type change.
        editText.setSelection(editText.length());
    }
}
