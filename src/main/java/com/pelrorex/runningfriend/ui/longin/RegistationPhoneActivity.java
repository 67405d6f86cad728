/*
 * Completes sign-up for the phone number given in the intent extra phone. The Presenter, bound in
 * initViews, drives the screen: asking for a code starts a 60-second countdown on the button and
 * sends the captcha request, and submitting checks the code, password length and agreement box
 * before calling register. A 200 reply to register leads straight to login with the same password,
 * and a 200 login reply closes VerifyLoginActivity and opens MainActivity carrying the LoginBean.
 * Every subscription adds its Disposable to one list, which onDestroy disposes.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.socks.library.KLog;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.BaseRespnse;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.RegistionPhoneActLayoutBinding;
import com.pelrorex.runningfriend.rxhttp.CommonObserver;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.utils.CommonUtil;
import com.pelrorex.runningfriend.utils.rxutils.TransformerLoading;
import com.pelrorex.runningfriend.view.dialog.CircleDialog;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.pelrorex.runningfriend.view.dialog.callback.ConfigText;
import com.pelrorex.runningfriend.view.dialog.params.TextParams;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 手机号注册：验证码、密码、用户协议，注册后登录进入首页
 */
public class RegistationPhoneActivity extends BaseDataBindActivity<RegistionPhoneActLayoutBinding> {
    /**
     * Passed as the type argument of pySendCaptcha.
     */
    private static final String mType = "1";
    /**
     * Countdown length in seconds, and also the number of ticks taken from the interval.
     */
    private static final long time = 60;
    /**
     * Read once from the intent in initViews and reused for the captcha, register and login
     * requests; nothing on this screen edits it.
     */
    private String phone;
    /**
     * Each request and countdown adds its Disposable here. The list is emptied only in onDestroy,
     * so it grows with every tap for the life of the activity.
     */
    private List<Disposable> mDisposable = new ArrayList<>();
    //服务接口
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    //loading进度条
    private CustomProgressDialog mProgressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.registion_phone_act_layout;
    }

    @Override
    protected void initViews() {
        // The presenter is set before anything else so the layout's click handlers work as soon as
        // the binding runs.
        binding.setPresenter(new Presenter());
        mGeeRunnerServiceApi = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
        // One dialog is shared by all three requests, and each CommonObserver dismisses it when
        // its request ends.
        mProgressDialog = new CustomProgressDialog(this, "正在加载");
        //获取手机号
        phone = getIntent().getStringExtra("phone");
        binding.phoneText.setText(phone);
    }

    private void sendMeg(String phonenum) {
        // Results are observed on the main thread, so the callbacks below can show toasts
        // directly.
        mGeeRunnerServiceApi.pySendCaptcha("YOUR_API_KEY", phonenum, mType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.switchSchedulers(mProgressDialog))
                .subscribe(new CommonObserver<BaseRespnse>(mProgressDialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    protected void onError(String s) {
                        KLog.d("er", s);
                        showToast(s);
                    }

                    @Override
                    protected void onSuccess(BaseRespnse baseRespnse) {
                        KLog.d("e" + baseRespnse);
                        // Every reply is shown as a toast whatever its code; unlike register and
                        // login, the code is not checked here.
                        showToast(baseRespnse.getMessage());
                    }
                });
    }

    //注册，成功后登录
    private void register(String code, final String pwd) {
        // The number sent is the phone field from the intent, not anything typed on this screen.
        mGeeRunnerServiceApi.pyRegister("YOUR_API_KEY", "1-22", phone, pwd, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.switchSchedulers(mProgressDialog))
                .subscribe(new CommonObserver<BaseRespnse>(mProgressDialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    protected void onError(String s) {
                        KLog.d("er", s);
                        showToast(s);
                    }

                    @Override
                    protected void onSuccess(BaseRespnse baseRespnse) {
                        KLog.d("e" + baseRespnse);
                        if (baseRespnse.getCode() == 200) {
                            // pwd is final so this anonymous observer can capture it for the
                            // second request. Only code 200 continues to login; any other code
                            // shows the server's message in a dialog.
                            login(pwd);
                        } else {
                            mDialog("提示", baseRespnse.getMessage());
                        }
                    }
                });
    }

    //登录，成功后进入首页
    private void login(String pwd) {
        mGeeRunnerServiceApi.pyLogin("YOUR_API_KEY", "1-22", phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.switchSchedulers(mProgressDialog))
                .subscribe(new CommonObserver<LoginBean>(mProgressDialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    protected void onError(String s) {
                        KLog.d("er", s);
                        showToast(s);
                    }

                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        KLog.d("e" + loginBean);
                        if (loginBean.getCode() == 200) {
                            // The activity is closed by its class name before MainActivity opens.
                            // The bean travels as a Serializable extra under the key loginBean,
                            // which requires LoginBean to stay Serializable.
                            closeActivity(VerifyLoginActivity.class.getName());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("loginBean", loginBean);
                            openActivity(bundle, MainActivity.class);
                        } else {
                            mDialog("提示", loginBean.getMessage());
                        }
                    }
                });
    }

    //倒计时
    private void mTimeDown() {
        // interval emits 0, 1, 2 and so on; take(60) keeps 0 to 59, and the map turns them into 59
        // down to 0. The button reads 60 S at subscribe, 59 S after one second and 0 S after
        // sixty, and then onComplete restores it.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(time)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return time - aLong - 1;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs on the subscribing thread before the first tick, so
                        // the button is disabled at once and cannot start a second countdown while
                        // this one runs.
                        binding.buttonCode.setEnabled(false);
                        binding.buttonCode.setBackgroundResource(R.drawable.button_register_style);
                        binding.buttonCode.setText(time + "  S");
                    }
                }).observeOn(AndroidSchedulers.mainThread())//回到主线程处理
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        // Runs on the main thread because of the observeOn above, so the button
                        // can be changed directly.
                        binding.buttonCode.setText(value + "  S");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached only when all 60 ticks have run; a countdown disposed in
                        // onDestroy never gets here.
                        binding.buttonCode.setEnabled(true);
                        binding.buttonCode.setBackgroundResource(R.drawable.button_register_bg_style);
                        binding.buttonCode.setText("重新获取");
                    }
                });
    }

    /**
     * Shows a centred message with one button; every validation failure and every server rejection
     * on this screen goes through it.
     */
    public void mDialog(String title, String text) {
        new CircleDialog.Builder(this)
                .setTitle(title)
                .setText(text)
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

    @Override
    protected void onDestroy() {
        // Disposing stops pending requests and any running countdown, so their callbacks no longer
        // touch the binding after the activity is gone.
        super.onDestroy();
        if (mDisposable != null) {
            for (Disposable d : mDisposable) {
                d.dispose();
            }
            mDisposable.clear();
        }
    }

    /**
     * An inner, non-static class, so its handlers can reach the activity's binding, dialogs and
     * requests; the layout calls them through the binding.
     */
    public class Presenter {
        public void onFinish(View view) {
            finish();
        }

        /**
         * The phone number is not checked here, and the countdown starts before the request, so
         * the button stays locked even if sending fails.
         */
        public void onClickCode(View view) {
            //倒计时
            mTimeDown();
            sendMeg(phone);
        }

        public void onClickStatePwd(View view) {//P可见
            CommonUtil.setPassWordVisibleState(binding.passwordStateIv, binding.edtPassword, R.drawable.blank, R.drawable.show);
        }

        public void onClickUserProtocol(View view) {
            mDialog("用户协议", "注册或登录即表示您同意：本应用只将您的手机号、昵称和头像用于账号登录与成绩查询，"
                    + "不会提供给第三方；请妥善保管您的密码，因密码泄露造成的损失由您自行承担。");
        }

        //注册
        public void onClickSumbiLongin(View view) {
            // Both inputs are trimmed, so a code of only spaces counts as empty, and " 12345 "
            // counts as five password characters and is rejected.
            String code = binding.editSendCode.getText().toString().trim();
            String pwd = binding.edtPassword.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                mDialog("提示信息", "请输入验证码");
                return;
            }
            // Checks run in the order code, password, agreement; the first one that fails shows
            // its dialog and stops, so a tap shows at most one message.
            if (pwd.length() < 6) {
                mDialog("提示信息", "为了您的账户安全，密码需要至少6位字符");
                return;
            }
            if (!binding.userProtocol.isChecked()) {
                mDialog("提示信息", "请阅读并同意《用户协议》");
                return;
            }
            // Only the code and password come from the form; register takes the number from the
            // phone field.
            register(code, pwd);
        }
    }
}
