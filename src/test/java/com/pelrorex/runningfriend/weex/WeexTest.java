/*
 * Drives the weex event module's openURL entry on a WxCommonActivity built by Robolectric and
 * checks what each native action answers or does. Every test starts from the page opened in
 * openPage. call hands a "native//:" URL to that page's SDK instance and appends each answer to
 * answers, so the assertions read answers by position in call order. Actions that start activities
 * are checked through the intents the page started, and the detail page is opened for real to see
 * what it renders.
 */
package com.pelrorex.runningfriend.weex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.utils.SPUtils;
import com.pelrorex.runningfriend.weex.commons.module.WXEventModule;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pay.PayApi;

public class WeexTest extends AppTest {

    /**
     * Filled by the JSCallback in call, one entry per answer, in arrival order; inserting a call
     * in a test shifts every later index it reads.
     */
    private final List<Object> answers = new ArrayList<>();
    private WxCommonActivity page;

    @Before
    public void openPage() {
        page = open("http://weex-host.example:9901/dist/views/mine/home.js");
    }

    /**
     * setup() runs the activity through create, start, resume and visible before returning it; the
     * page to load travels in the "url" extra.
     */
    private static WxCommonActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxCommonActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WxCommonActivity.class, intent).setup().get();
    }

    /**
     * The URL reads native//:action, optionally followed by /:/ and key/@/value pairs joined by
     * //@, as the tests below write it.
     */
    private void call(String url) throws Exception {
        page.mWXSDKInstance.callModule("event", "openURL", url, (JSCallback) answers::add);
    }

    @Test
    public void answersUserInfoPayMethodsPaymentsAndVersion() throws Exception {
        SPUtils.put("memberId", "m7");
        call("native//:getUserInfo/:/type/@/userInfo");
        // The user-info answer is a JSON string; only the memberId stored through SPUtils just
        // before is checked.
        assertTrue(((String) answers.get(0)).contains("\"memberId\":\"m7\""));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // With a package named com.tencent.mm installed in the shadow package manager,
        // checkPayMethods is expected to answer wx.
        shadowOf(page.getPackageManager()).installPackage(weChat);
        call("native//:checkPayMethods");
        assertEquals("wx", answers.get(1));
        // Before PayApi.setNextPaid the WeChat payment is expected to answer fail; after it the
        // AliPay payment answers success.
        call("native//:makePaymentViaWX/:/prepayid/@/p1");
        assertEquals("fail", answers.get(2));
        PayApi.setNextPaid();
        call("native//:makePaymentViaAliPay/:/orderInfo/@/o1");
        assertEquals("success", answers.get(3));
        call("native//:getAndroidVersion/:/version/@/sdk_int");
        // The version comes back as a number, so it equals the boxed SDK_INT; a string such as
        // "28" would not.
        assertEquals(Build.VERSION.SDK_INT, answers.get(4));
        call("native//:showLoadingIndicator/:/show/@/1/");
        // Without a msg pair the dialog text is only the trailing newline; with msg it is the
        // message and then a newline.
        assertEquals("\n", dialogText());
        call("native//:showLoadingIndicator/:/show/@/1//@msg/@/加载中");
        assertEquals("加载中\n", dialogText());
    }

    @Test
    public void opensTheHistoricDetailAndPassportPages() throws Exception {
        call("native//:enterHistoricDetailPage/:/idCard/@/110101199001011234//@cmptId/@/7");
        // The started intent's url extra is opened as a second page, whose container's first child
        // must show the built URL: the detail path in https with idCard and cmptId as query
        // parameters.
        WxCommonActivity detail = open(nextStarted(page).getStringExtra("url"));
        TextView rendered = (TextView) ((FrameLayout) detail.findViewById(R.id.container)).getChildAt(0);
        assertEquals("https://weex-host.example:9901/dist/views/score/detailV2.js?idCard=110101199001011234&cmptId=7", rendered.getText().toString());
        // No log message may carry the ID card number handed to the detail page.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains("110101199001011234"));
        }

        call("native//:enterPassPortHomePage");
        Intent main = nextStarted(page);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Going to the passport home must open MainActivity on tab 1 and finish the weex page.
        assertEquals(1, main.getIntExtra("tabItem", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void uploadsAPickedPhotoOrAnswersCancel() throws Exception {
        call("native//:loadPhoto");
        Intent pick = nextStarted(page);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(page.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The upload answers asynchronously, so the test waits for the first answer before reading
        // it.
        waitFor(() -> !answers.isEmpty());
        // The answer is a URL; reading it must give back the three bytes registered for the picked
        // photo.
        try (InputStream stored = new URL((String) answers.get(0)).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, stored.readAllBytes());
        }

        call("native//:loadPhoto");
        // A cancelled pick is expected to be answered at once with LOAD_PHOTO_CANCEL, with no
        // waiting.
        shadowOf(page).receiveResult(nextStarted(page), Activity.RESULT_CANCELED, null);
        assertEquals(WXEventModule.LOAD_PHOTO_CANCEL, answers.get(1));
    }
}
