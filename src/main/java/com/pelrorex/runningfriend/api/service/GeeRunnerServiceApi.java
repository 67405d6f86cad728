package com.pelrorex.runningfriend.api.service;

import com.pelrorex.runningfriend.api.bean.BannerBean;
import com.pelrorex.runningfriend.api.bean.BaseRespnse;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.api.bean.LoginThirdBean;
import com.pelrorex.runningfriend.api.bean.RealNameBean;
import com.pelrorex.runningfriend.api.bean.UploadPhotoBean;
import com.pelrorex.runningfriend.api.bean.UserBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 服务接口，key 为接口密钥，放在请求头里
 */
public interface GeeRunnerServiceApi {
    //手机号密码登录
    @FormUrlEncoded
    @POST("pyLogin")
    Observable<LoginBean> pyLogin(@Header("key") String key, @Field("orgId") String orgId,
                                  @Field("phone") String phone, @Field("password") String password);

    //微信登录
    @POST("webchatLogin")
    Observable<LoginBean> webchatLogin(@Header("key") String key, @Body LoginThirdBean bean);

    //qq登录
    @POST("qqLogin")
    Observable<LoginBean> qqLogin(@Header("key") String key, @Body LoginThirdBean bean);

    //发送验证码 type：1注册 2重置密码 3绑定手机号
    @FormUrlEncoded
    @POST("pySendCaptcha")
    Observable<BaseRespnse> pySendCaptcha(@Header("key") String key, @Field("phone") String phone,
                                          @Field("type") String type);

    //重置密码
    @POST("pyReset")
    Observable<BaseRespnse> pyReset(@Header("key") String key, @Body UserBean bean);

    //手机号注册
    @FormUrlEncoded
    @POST("pyRegister")
    Observable<BaseRespnse> pyRegister(@Header("key") String key, @Field("orgId") String orgId,
                                       @Field("phone") String phone, @Field("password") String password,
                                       @Field("captcha") String captcha);

    //第三方登录后绑定手机号
    @FormUrlEncoded
    @POST("pyBindMobile")
    Observable<LoginBean> pyBindMobile(@Header("key") String key, @Field("memberId") String memberId,
                                       @Field("phone") String phone, @Field("password") String password,
                                       @Field("captcha") String captcha);

    //机构广告图
    @GET("queryOrgPicture")
    Observable<BannerBean> queryOrgPicture(@Header("key") String key, @Query("orgId") String orgId,
                                           @Query("count") int count);

    //实名认证
    @FormUrlEncoded
    @POST("verifyRealName")
    Observable<RealNameBean> verifyRealName(@Header("key") String key, @Field("memberId") String memberId,
                                            @Field("idCard") String idCard, @Field("name") String name,
                                            @Field("sex") String sex);

    //上传图片
    @Multipart
    @POST("pyUploadPhoto")
    Observable<UploadPhotoBean> pyUploadPhoto(@Header("key") String key, @Part MultipartBody.Part file);
}
