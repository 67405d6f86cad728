/*
 * Login screen offering phone-and-password login and third-party login through WeChat or QQ.
 * initViews binds the Presenter for layout clicks, creates the service, looks up the inputs and
 * builds mLoginListener. That listener receives the third-party SDK result and forwards it to
 * loginByWeixin or loginByQQ, while password login goes from the checks in onClickSumbitLongin to
 * login. All three requests subscribe on the io scheduler, report on the main thread and store
 * their Disposable so onDestroy can dispose it. A 200 response opens MainActivity, or
 * ThirdLoginActivity for a third-party account whose isBindMobile is "0".
 */
package com.pelrorex.runningfriend.ui.longin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.api.bean.LoginThirdBean;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.LoginActLaytoutBinding;
import com.pelrorex.runningfriend.rxhttp.CommonObserver;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.shareLoginPay.LoginUtil;
import com.pelrorex.runningfriend.shareLoginPay.login.LoginListener;
import com.pelrorex.runningfriend.shareLoginPay.login.LoginResult;
import com.pelrorex.runningfriend.utils.ClearEditText;
import com.pelrorex.runningfriend.utils.CommonUtil;
import com.pelrorex.runningfriend.utils.StringUtils;
import com.pelrorex.runningfriend.utils.ToastUtil;
import com.pelrorex.runningfriend.utils.rxutils.TransformerLoading;
import com.pelrorex.runningfriend.view.dialog.CircleDialog;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.pelrorex.runningfriend.view.dialog.callback.ConfigText;
import com.pelrorex.runningfriend.view.dialog.params.TextParams;
import com.pelrorex.runningfriend.weex.service.WXEventService;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LonginActivit extends BaseDataBindActivity<LoginActLaytoutBinding> {
    public final static String TAG = LonginActivit.class.getSimpleName();
    /**
     * Collects the Disposable of every login request started here; onDestroy disposes and clears
     * it.
     */
    private List<Disposable> disposables = new ArrayList<>();
    private Gson mGson = new Gson();
    ImageView wechatIv;//微信登录
    ImageView qqIv;//qq登录
    TextView phoneCodeLoginTv;//手机快速登录
    protected ImageView passwordStateIv;//显示和隐藏密码
    private ClearEditText edtLogin;//输入手机号（登录）
    private EditText edtPassword;//输入密码（登录）
    private CustomProgressDialog mProgressDialog;
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    private LoginListener mLoginListener;
    private long mLastPressDownTime;


    @Override
    protected void initViews() {
        // Paired with the unregister call at the end of onDestroy.
        EventBus.getDefault().register(this);
        binding.setPresenter(new Presenter());
        // One progress dialog instance is shared by every request's loading transformer and
        // observer.
        mProgressDialog = new CustomProgressDialog(this, "正在加载");
        // A single service instance from the shared HttpClient serves all three login requests.
        mGeeRunnerServiceApi = HttpClient.getInstance()
                .createService(GeeRunnerServiceApi.class);
        edtLogin = findViewById(R.id.edt_login);
        edtPassword = findViewById(R.id.edt_password);
        passwordStateIv = binding.passwordStateIv;
        wechatIv = binding.includdethried.wechat;//微信登录
        qqIv = binding.includdethried.qq;//qq登录
        phoneCodeLoginTv = binding.includdethried.phoneCodeLogin;//手机快速登录
        //初始化点击事件（第三方登录）
        initClick();
        // Built after initClick. This works because the click handlers read this field only when
        // tapped, not when they are registered.
        mLoginListener = new LoginListener() {
            @Override
            public void loginSuccess(LoginResult loginResult) {
                //登录成功
                KLog.d(TAG, "登录成功-->" + loginResult);
                // A null result, or one without user info, is dropped silently: no request and no
                // message.
                if (loginResult != null && (loginResult.getUserInfo() != null)) {
                    // Copies the open id, nickname and avatar URL from the SDK profile into the
                    // request body.
                    LoginThirdBean mLoginBean = new LoginThirdBean();
                    mLoginBean.setOpenId(loginResult.getUserInfo().getOpenId());
                    mLoginBean.setNickName(loginResult.getUserInfo().getNickname());
                    mLoginBean.setHeadImageUrl(loginResult.getUserInfo().getHeadImageUrl());
                    // Same org id value as the second argument of pyLogin in login.
                    mLoginBean.setOrgId("1-22");

                    // Only platforms 3 and 1 lead to a server request, the same codes initClick
                    // passes to LoginUtil.login. Any other value ends here.
                    if (loginResult.getPlatform() == 3) {
                        //登录平台：3-----为微信平台
                        loginByWeixin(mLoginBean);
                    } else if (loginResult.getPlatform() == 1) {
                        //登录平台：1-----为qq平台
                        loginByQQ(mLoginBean);
                    }
                }
            }

            @Override
            public void loginFailure(Exception e) {
                //登录失败
                KLog.d(TAG, e);
                showToast(e.getMessage());
            }

            @Override
            public void loginCancel() {
                //登录取消
                KLog.d(TAG, "登录取消-->");
                showToast("用户取消登录");
            }
        };
    }

    /**
     * Hides the WeChat or QQ icon when WXEventService reports that app as not installed, yet
     * attaches the click handlers either way. The phone quick-login handler is empty, so tapping
     * it does nothing.
     */
    public void initClick() {
//        判断手机是否安装QQ和微信APP
        boolean isQQInstalled = WXEventService.isQQinAvilible(this);//==验证qq是否安装
        boolean isWX = WXEventService.isWeixinAvilible(this);//==验证微信是否安装
        if (!isQQInstalled) {
//            未安装QQ不显示QQ登录
            qqIv.setVisibility(View.GONE);
        }
        if (!isWX) {
//            未安装微信不显示微信登录
            wechatIv.setVisibility(View.GONE);
        }
        //微信-登录
        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起微信登录
                LoginUtil.login(LonginActivit.this, 3, mLoginListener);
            }
        });
        //qq-登录
        qqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发起qq登录
                LoginUtil.login(LonginActivit.this, 1, mLoginListener);
            }
        });
        //手机号快速登录
        phoneCodeLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Click handlers reached from the layout through binding.setPresenter in initViews.
     */
    public class Presenter {
        /**
         * 密码可见
         *
         * @param view
         */
        public void onClickStatePwd(View view) {
            // Toggles the password field's visibility through CommonUtil, passing the blank and
            // show drawables for the state icon.
            CommonUtil.setPassWordVisibleState(passwordStateIv, edtPassword, R.drawable.blank, R.drawable.show);
        }

        /**
         * 忘记密码
         *
         * @param view
         */
        public void onClickFogPassword(View view) {
            openActivity(null, RetrievePwdActivity.class, false);
        }

        /**
         * 免密注册登录
         *
         * @param view
         */
        public void onClickRegistLogin(View view) {
            openActivity(null, VerifyLoginActivity.class, false);
        }

        /**
         * 登录提交事件
         *
         * @param view
         */
        public void onClickSumbitLongin(View view) {
            // Both inputs are trimmed, so surrounding spaces neither count toward the length
            // checks nor reach the server.
            String phoneNumber = edtLogin.getText().toString().trim();
            String password = edtPassword.getText().toString().trim();
            // Checks run in this order, and the first failure shows a dialog and stops. For
            // example, a valid phone with password "12345" passes the phone checks, then fails the
            // six-character rule and sends no request.
            if (TextUtils.isEmpty(phoneNumber)) {
                mDialog("提示信息", "请输入手机号");
                return;
            }
            if (!StringUtils.isCellPhone(phoneNumber)) {
                mDialog("提示信息", "手机号不正确");
                return;
            }
            // Runs after isCellPhone, so it only rejects numbers that passed that check but are
            // shorter than 11 characters.
            if (phoneNumber.length() < 11) {
                mDialog("提示信息", "手机号码不正确");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                mDialog("提示信息", "请输入密码");
                return;
            }
            if (password.length() < 6) {
                mDialog("提示信息", "密码不正确：不能小于6位");
                return;
            }
            login(phoneNumber, password);//调用登录接口
        }

        /**
         * 返回
         *
         * @param view
         */
        public void onClickLeftBack(View view) {
            // Closes the login screen without sending any request.
            finish();
        }
    }

    //  ===微信===qq===登录===第三方登录===
    private void loginByWeixin(LoginThirdBean mLoginBean) {
        // Sends the third-party profile to the WeChat login endpoint; the bundle for
        // ThirdLoginActivity marks the type as "weixin".
        mGeeRunnerServiceApi.webchatLogin("YOUR_APP_KEY"
                , mLoginBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.switchSchedulers(mProgressDialog))
                .subscribe(new CommonObserver<LoginBean>(mProgressDialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                        // Storing the Disposable lets onDestroy cancel a request still running
                        // when the screen closes.
                        disposables.add(d);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        KLog.d("er", errorMsg);
                        // A failed request is only logged and toasted; the user stays on this
                        // screen.
                        ToastUtil.showToast(LonginActivit.this, errorMsg);
                    }

                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        KLog.d("e" + loginBean);
                        // Only code 200 counts as success. Any other code shows the server message
                        // in a dialog and stays here.
                        if (loginBean.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            // The whole response travels under "loginBean" on both branches.
                            bundle.putSerializable("loginBean", loginBean);
                            // An isBindMobile of "0" sends the user to ThirdLoginActivity with
                            // nickname, avatar, platform type, open id and member id. Any other
                            // value goes straight to MainActivity.
                            if (loginBean != null && loginBean.getData() != null && "0".equals(loginBean.getData().getIsBindMobile())) {
                                bundle.putString("nickname", loginBean.getData().getNickName());
                                bundle.putString("headimgurl", loginBean.getData().getHeadImageUrl());
                                bundle.putString("type", "weixin");
                                bundle.putString("mOpenid", loginBean.getData().getOpenId());
                                bundle.putSerializable("memberid", loginBean.getData().getMemberId());
                                openActivity(bundle, ThirdLoginActivity.class, false);
                            } else {
                                openActivity(bundle, MainActivity.class);
                            }
                        } else {
                            mDialog("提示", loginBean.getMessage());
                        }
                    }
                });
    }

    private void loginByQQ(LoginThirdBean mLoginBean) {
        // Same pipeline and handling as loginByWeixin, but it calls the QQ endpoint and its bundle
        // marks the type as "qq".
        mGeeRunnerServiceApi.qqLogin("YOUR_APP_KEY"
                , mLoginBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.switchSchedulers(mProgressDialog))
                .subscribe(new CommonObserver<LoginBean>(mProgressDialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        KLog.d("er", errorMsg);
                        ToastUtil.showToast(LonginActivit.this, errorMsg);
                    }

                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        KLog.d("e" + loginBean);
                        if (loginBean.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("loginBean", loginBean);
                            if (loginBean != null && loginBean.getData() != null && "0".equals(loginBean.getData().getIsBindMobile())) {
                                bundle.putString("nickname", loginBean.getData().getNickName());
                                bundle.putString("headimgurl", loginBean.getData().getHeadImageUrl());
                                bundle.putString("type", "qq");
                                bundle.putString("mOpenid", loginBean.getData().getOpenId());
                                bundle.putSerializable("memberid", loginBean.getData().getMemberId());
                                openActivity(bundle, ThirdLoginActivity.class, false);
                            } else {
                                openActivity(bundle, MainActivity.class);
                            }
                        } else {
                            mDialog("提示", loginBean.getMessage());
                        }
                    }
                });
    }

    //  ===密码===登录===
    private void login(String phoneNumber, String password) {
        // Sends app key, org id, phone and password. Unlike the third-party paths, a 200 response
        // always opens MainActivity with no bind-mobile check.
        mGeeRunnerServiceApi.pyLogin("YOUR_APP_KEY"
                , "1-22"
                , phoneNumber
                , password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.switchSchedulers(mProgressDialog))
                .subscribe(new CommonObserver<LoginBean>(mProgressDialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        KLog.d("er", errorMsg);
                        ToastUtil.showToast(LonginActivit.this, errorMsg);
                    }

                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        KLog.d("e" + loginBean);
                        if (loginBean.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("loginBean", loginBean);
                            openActivity(bundle, MainActivity.class);
                        } else {
                            mDialog("提示", loginBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Shared by the input checks and by failed responses. Builds a CircleDialog with centered
     * text, padding of 30 on every side and one "知道了" button with no listener attached.
     */
    public void mDialog(String title, String message) {
        new CircleDialog.Builder(this).setTitle(title)
                .setText(message)
                .setTextColor(getResources().getColor(R.color.text_color))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.gravity = Gravity.CENTER;
                        params.padding = new int[]{30, 30, 30, 30};
                    }
                })
                .setPositive("知道了", null)
                .show();
    }

    @Subscribe
    public void onEventMainThread(Object o) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every stored request, finished or not, then empties the list.
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                disposable.dispose();
            }
            disposables.clear();
        }
        // Undoes the registration made in initViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Names the layout that the LoginActLaytoutBinding type is generated from.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.login_act_laytout;
    }
}
