/*
 * Splash screen that styles the status bar, shows the activity_first layout and hands over to
 * WelcomeActivity three seconds later; onDestroy cancels the pending timer.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.utils.CommonUtil;

public class FirstActivity extends AppCompatActivity {
    private CountDownTimer countTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar text over a transparent bar is applied only where dark font is
        // supported; otherwise ImmersionBar runs with its defaults.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        } else {
            ImmersionBar.with(this).init();
        }
        setContentView(R.layout.activity_first);
        startCountTimer();
    }

    /**
     * 计时器
     */
    protected void startCountTimer() {
        // Runs for 3000 ms with empty ticks every 1000 ms, so only onFinish matters. Kept in a
        // field so onDestroy can cancel it, and WelcomeActivity does not open after this screen is
        // gone.
        countTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                CommonUtil.startActivity(FirstActivity.this, null, WelcomeActivity.class, true);
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
        }
    }


}
