/*
 * Drives MainActivity end to end under Robolectric against the test API server. The first test
 * puts a real login result in the launch intent. It checks that the member id is stored and that
 * the real-name screen follows. The second test seeds a stored member id and ID number, then works
 * the home screen: its two Weex tabs, a photo callback scoped to one page, sharing, tab switching
 * and logoff. Both read the screen the activity opened next through nextStarted.
 */
package com.pelrorex.runningfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.base.BaseWeexFragment;
import com.pelrorex.runningfriend.ui.longin.LoginTest;
import com.pelrorex.runningfriend.ui.longin.LonginActivit;
import com.pelrorex.runningfriend.ui.me.RealNameActivity;
import com.pelrorex.runningfriend.utils.SPUtils;
import com.pelrorex.runningfriend.weex.commons.module.WXEventModule;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import share.ShareApi;

public class MainActivityTest extends AppTest {

    @Test
    public void savesTheLoginAndAsksForRealName() {
        String phone = "13700000901";
        LoginTest.register(phone, "123456");
        LoginBean login = LoginTest.api().pyLogin("k", "1-22", phone, "123456").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("loginBean", login);
        // setup() followed at once by destroy() means the member id must be saved and
        // RealNameActivity started during creation, since nothing runs after teardown.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().destroy().get();
        assertEquals(login.getData().getMemberId(), SPUtils.get("memberId", ""));
        assertEquals(RealNameActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeShowsWeexTabsSharesAndLogsOff() throws Exception {
        // Both values are stored before launch because the home page URL is built from them, as
        // the viewpager text check below expects.
        SPUtils.put("memberId", "m1");
        SPUtils.put("idCard", "110101199001011234");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package under this name makes the shadow package manager report it
        // installed; the share step below expects it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // Running posted main-thread work lets the tabs and Weex pages exist before they are
        // counted.
        ShadowLooper.idleMainLooper();
        XTabLayout tabs = a.findViewById(R.id.tab_color);
        assertEquals(2, tabs.getTabCount());
        assertTrue(texts(a.findViewById(R.id.viewpager)).contains("https://app-host.example:9901/dist/views/score/homeV2.js?idCard=110101199001011234&memberId=m1"));

        // a photo pick on a home page answers that page alone
        List<Fragment> pages = a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments();
        // mWXSDKInstance is private, so reflection reaches each page's instance to drive its event
        // module directly.
        Field instance = BaseWeexFragment.class.getDeclaredField("mWXSDKInstance");
        instance.setAccessible(true);
        // answers collects every callback from both pages in arrival order: page 1's user-info
        // request and page 0's photo pick.
        List<Object> answers = new ArrayList<>();
        ((WXSDKInstance) instance.get(pages.get(1))).callModule("event", "openURL", "native//:getUserInfo/:/type/@/userInfo", (JSCallback) answers::add);
        ((WXSDKInstance) instance.get(pages.get(0))).callModule("event", "openURL", "native//:loadPhoto", (JSCallback) answers::add);
        // Cancelling the picker must add exactly one answer, so a size of 2 shows the cancel went
        // to one page only, and the last answer is that page's cancel code.
        shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_CANCELED, null);
        assertEquals(2, answers.size());
        // the ID number goes over https alone, never into the log
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains("110101199001011234"));
        }
        assertEquals(WXEventModule.LOAD_PHOTO_CANCEL, answers.get(1));

        // The share icon opens a chooser; item 0 is expected to report success and leave a
        // non-empty image file.
        a.findViewById(R.id.share_img).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(ShareApi.lastShared().getString("image")).length() > 0);

        // Selecting the second tab should move the pager, hide the share icon and load the intro
        // page.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.GONE, a.findViewById(R.id.share_img).getVisibility());
        assertTrue(texts(a.findViewById(R.id.viewpager)).contains("https://app-host.example:9901/dist/views/olympic/intro.js"));

        // A fresh instance with a null callback is enough to send logoff, which should open the
        // login screen and finish this one.
        new WXSDKInstance(a).callModule("event", "openURL", "native//:logoff", null);
        assertEquals(LonginActivit.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Destroy closes the lifecycle that setup opened.
        controller.destroy();
    }
}
