/*
 * Builds a simple alert without an XML layout. The Builder setters only record values; show
 * creates a new Dialog on each call, stacking a centered title, the body text and one button
 * vertically in a LinearLayout. The body's gravity and padding come from a TextParams that
 * configText lets callers change before show.
 */
package com.pelrorex.runningfriend.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.view.dialog.callback.ConfigText;
import com.pelrorex.runningfriend.view.dialog.params.TextParams;

/**
 * 提示对话框：标题、正文和一个按钮，按钮关闭对话框并执行其监听
 */
public class CircleDialog {

    public static class Builder {
        private final Activity mActivity;
        /**
         * Centered text with no padding until configText changes it.
         */
        private final TextParams mTextParams = new TextParams();
        private String mTitle;
        private String mText;
        /**
         * Body text is black unless setTextColor is called.
         */
        private int mTextColor = Color.BLACK;
        private String mPositive;
        private View.OnClickListener mListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        public Builder setTextColor(int color) {
            mTextColor = color;
            return this;
        }

        public Builder configText(ConfigText configText) {
            // The callback runs at once on this builder's params, so a later configText call
            // overrides earlier changes to the same field.
            configText.onConfig(mTextParams);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            mPositive = text;
            mListener = listener;
            return this;
        }

        public void show() {
            final Dialog dialog = new Dialog(mActivity);
            LinearLayout layout = new LinearLayout(mActivity);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(mActivity);
            title.setGravity(Gravity.CENTER);
            title.setText(mTitle);
            layout.addView(title);
            TextView text = new TextView(mActivity);
            text.setGravity(mTextParams.gravity);
            int[] p = mTextParams.padding;
            // padding must hold four values, read as left, top, right, bottom; a shorter array
            // throws here.
            text.setPadding(p[0], p[1], p[2], p[3]);
            text.setTextColor(mTextColor);
            text.setText(mText);
            layout.addView(text);
            Button button = new Button(mActivity);
            button.setText(mPositive);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, and a null listener makes the
                    // button only close it.
                    dialog.dismiss();
                    if (mListener != null) {
                        mListener.onClick(v);
                    }
                }
            });
            layout.addView(button);
            dialog.setContentView(layout);
            dialog.show();
        }
    }
}
