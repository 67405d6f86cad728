/*
 * Covers WeChat sign-in from the login screen. SignIn.answerWith sets the reply the sign-in step
 * receives. A new user is sent to ThirdLoginActivity to bind a phone with a type "3" code and then
 * reaches MainActivity. The second test sets no reply and expects the cancel toast.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.shareLoginPay.login.result.WxUser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import signin.SignIn;

import static com.pelrorex.runningfriend.ui.longin.RegistrationTest.fill;
import static com.pelrorex.runningfriend.ui.longin.RegistrationTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ThirdLoginTest extends AppTest {

    /**
     * Runs before each test so both see the package installed.
     */
    @Before
    public void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void newWeChatUserBindsAPhoneAndReachesMain() {
        // The avatar URL points under base_url, so loading it stays on the test server.
        SignIn.answerWith(3, new WxUser("wx-open-62", "跑步的鱼", System.getProperty("base_url") + "head.png", 1, "u62", "浙江", "杭州"));
        LonginActivit login = Robolectric.setupActivity(LonginActivit.class);
        login.findViewById(R.id.wechat).performClick();
        Intent intent = next(login);
        assertEquals(ThirdLoginActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ThirdLoginActivity> controller = Robolectric.buildActivity(ThirdLoginActivity.class, intent).setup();
        ThirdLoginActivity third = controller.get();
        // Title and nickname are expected to come from the WxUser handed to answerWith.
        assertEquals("微信登录", ((TextView) third.findViewById(R.id.text_third_tit)).getText().toString());
        assertEquals("跑步的鱼", ((TextView) third.findViewById(R.id.text_third_nick)).getText().toString());
        fill(third, R.id.clear_regsit_phone, "13900000062");
        third.findViewById(R.id.button_code).performClick();
        // The code button disables itself as soon as it is tapped, before the send completes.
        assertFalse(third.findViewById(R.id.button_code).isEnabled());
        // The code request is asynchronous, so the test waits until ApiServer has recorded a type
        // "3" code for this phone.
        waitFor(() -> ApiServer.sentCode("13900000062", "3") != null);
        fill(third, R.id.edit_send_code, ApiServer.sentCode("13900000062", "3"));
        fill(third, R.id.pass_password, "secret6");
        // The agreement must be ticked before submitting, as on the registration screen.
        third.findViewById(R.id.user_protocol).performClick();
        third.findViewById(R.id.sumbit_login).performClick();
        intent = next(third);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", ((LoginBean) intent.getSerializableExtra("loginBean")).getData().getIsBindMobile());
        // the countdown ticks on in real time until the screen is destroyed
        controller.destroy();
    }

    @Test
    public void cancelledSignInShowsTheCancelToast() {
        Robolectric.setupActivity(LonginActivit.class).findViewById(R.id.wechat).performClick();
        // No reply was set in this test, and the click alone is expected to raise the cancel
        // toast.
        assertEquals("用户取消登录", ShadowToast.getTextOfLatestToast());
    }
}
