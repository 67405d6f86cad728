package com.pelrorex.runningfriend.api;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.api.bean.BannerBean;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.api.bean.LoginThirdBean;
import com.pelrorex.runningfriend.api.bean.UserBean;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.rxhttp.HttpClient;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class ApiTest extends AppTest {
    private static final String KEY = "YOUR_API_KEY", ORG = "1-22";
    private final GeeRunnerServiceApi api = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);

    private String register(String phone, String password) {
        api.pySendCaptcha(KEY, phone, "1").blockingFirst();
        assertEquals(200, api.pyRegister(KEY, ORG, phone, password, ApiServer.sentCode(phone, "1")).blockingFirst().getCode());
        return phone;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void registeredMemberLogsInWithItsPasswordOnly() {
        api.pySendCaptcha(KEY, "13700000001", "1").blockingFirst();
        assertEquals("验证码错误", api.pyRegister(KEY, ORG, "13700000001", "abc123", "x").blockingFirst().getMessage());
        String phone = register("13700000001", "abc123");
        assertEquals(400, api.pyRegister(KEY, ORG, phone, "x", "123456").blockingFirst().getCode());
        LoginBean wrong = api.pyLogin(KEY, ORG, phone, "abc124").blockingFirst();
        assertEquals(400, wrong.getCode());
        assertEquals("密码错误", wrong.getMessage());
        assertEquals("1", api.pyLogin(KEY, ORG, phone, "abc123").blockingFirst().getData().getIsBindMobile());
    }

    @Test
    public void resetChangesThePassword() {
        assertEquals(404, api.pyReset(KEY, new UserBean(ORG, "13700000002", "x")).blockingFirst().getCode());
        String phone = register("13700000002", "abc123");
        assertEquals(200, api.pyReset(KEY, new UserBean(ORG, phone, "new456")).blockingFirst().getCode());
        assertEquals(400, api.pyLogin(KEY, ORG, phone, "abc123").blockingFirst().getCode());
        assertEquals(200, api.pyLogin(KEY, ORG, phone, "new456").blockingFirst().getCode());
    }

    @Test
    public void thirdPartyMemberIsUnboundUntilAPhoneIsBound() {
        LoginThirdBean third = new LoginThirdBean();
        third.setOpenId("wx-open-1");
        third.setNickName("跑友");
        LoginBean.DataBean member = api.webchatLogin(KEY, third).blockingFirst().getData();
        assertEquals("0", member.getIsBindMobile());
        api.pySendCaptcha(KEY, "13700000003", "3").blockingFirst();
        LoginBean bound = api.pyBindMobile(KEY, member.getMemberId(), "13700000003", "abc123",
                ApiServer.sentCode("13700000003", "3")).blockingFirst();
        assertEquals("1", bound.getData().getIsBindMobile());
        assertEquals(member.getMemberId(), api.webchatLogin(KEY, third).blockingFirst().getData().getMemberId());
        assertEquals("跑友", api.pyLogin(KEY, ORG, "13700000003", "abc123").blockingFirst().getData().getNickName());
    }

    @Test
    public void picturesAreAtMostTheCountAndUploadsAreServedBack() throws Exception {
        BannerBean banner = api.queryOrgPicture(KEY, ORG, 2).blockingFirst();
        assertEquals(2, banner.getData().size());
        assertEquals(0x89, fetch(banner.getData().get(0).getUrl())[0] & 0xff);
        byte[] photo = {1, 2, 3, (byte) 0xff, '\r', '\n', '-', '-'};
        String url = api.pyUploadPhoto(KEY, MultipartBody.Part.createFormData("file", "a.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), photo))).blockingFirst().getData();
        assertArrayEquals(photo, fetch(url));
    }
}
