package com.pelrorex.runningfriend.ui.longin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.socks.library.KLog;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.LoginBean;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.RegistionPhoneActLayoutBinding;
import com.pelrorex.runningfriend.rxhttp.CommonObserver;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.utils.CommonUtil;
import com.pelrorex.runningfriend.utils.StringUtils;
import com.pelrorex.runningfriend.utils.ToastUtil;
import com.pelrorex.runningfriend.utils.rxutils.TransformerLoading;
import com.pelrorex.runningfriend.view.dialog.CircleDialog;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.pelrorex.runningfriend.view.dialog.callback.ConfigText;
import com.pelrorex.runningfriend.view.dialog.params.TextParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * 手机号注册：验证码、密码、用户协议，注册后登录进入首页。
 * The static helpers are shared by VerifyLoginActivity and ThirdLoginActivity.
 */
public class RegistationPhoneActivity extends BaseDataBindActivity<RegistionPhoneActLayoutBinding> {
    static final String KEY = "YOUR_API_KEY";
    private static final String mType = "1";
    private static final long time = 60;
    private String phone;
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    private CustomProgressDialog mProgressDialog;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.registion_phone_act_layout;
    }

    @Override
    protected void initViews() {
        binding.setPresenter(new Presenter());
        mGeeRunnerServiceApi = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
        mProgressDialog = new CustomProgressDialog(this, "正在加载");
        phone = getIntent().getStringExtra("phone");
        binding.phoneText.setText(phone);
    }

    //注册，成功后登录
    private void register(String code, String pwd) {
        request(this, mGeeRunnerServiceApi.pyRegister(KEY, "1-22", phone, pwd, code), mProgressDialog, mDisposable, baseRespnse -> {
            if (baseRespnse.getCode() != 200) {
                mDialog(this, "提示", baseRespnse.getMessage());
                return;
            }
            request(this, mGeeRunnerServiceApi.pyLogin(KEY, "1-22", phone, pwd), mProgressDialog, mDisposable, loginBean -> {
                if (loginBean.getCode() == 200) {
                    closeActivity(VerifyLoginActivity.class.getName());
                }
                openMain(this, loginBean);
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.clear();
    }

    public class Presenter {
        public void onFinish(View view) {
            finish();
        }

        public void onClickCode(View view) {
            countDown(binding.buttonCode, mDisposable);
            request(RegistationPhoneActivity.this, mGeeRunnerServiceApi.pySendCaptcha(KEY, phone, mType), mProgressDialog, mDisposable,
                    baseRespnse -> showToast(baseRespnse.getMessage()));
        }

        public void onClickStatePwd(View view) {//P可见
            CommonUtil.setPassWordVisibleState(binding.passwordStateIv, binding.edtPassword, R.drawable.blank, R.drawable.show);
        }

        public void onClickUserProtocol(View view) {
            showProtocol(RegistationPhoneActivity.this);
        }

        public void onClickSumbiLongin(View view) {
            String code = binding.editSendCode.getText().toString().trim();
            String pwd = binding.edtPassword.getText().toString().trim();
            if (formOk(RegistationPhoneActivity.this, code, pwd, binding.userProtocol)) {
                register(code, pwd);
            }
        }
    }

    static <T> void request(Activity activity, Observable<T> observable, CustomProgressDialog dialog, CompositeDisposable disposables, Consumer<T> success) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.switchSchedulers(dialog))
                .subscribe(new CommonObserver<T>(dialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onError(String s) {
                        KLog.d("er", s);
                        ToastUtil.showToast(activity, s);
                    }

                    @Override
                    protected void onSuccess(T t) {
                        KLog.d("e" + t);
                        success.accept(t);
                    }
                });
    }

    //code 200 进入首页，否则提示
    static void openMain(Activity activity, LoginBean loginBean) {
        if (loginBean.getCode() != 200) {
            mDialog(activity, "提示", loginBean.getMessage());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("loginBean", loginBean);
        CommonUtil.startActivity(activity, bundle, MainActivity.class, true);
    }

    //倒计时
    static void countDown(Button buttonCode, CompositeDisposable disposables) {
        buttonCode.setEnabled(false);
        buttonCode.setBackgroundResource(R.drawable.button_register_style);
        buttonCode.setText(time + "  S");
        disposables.add(Observable.interval(1, TimeUnit.SECONDS).take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> buttonCode.setText((time - aLong - 1) + "  S"), e -> {
                }, () -> {
                    buttonCode.setEnabled(true);
                    buttonCode.setBackgroundResource(R.drawable.button_register_bg_style);
                    buttonCode.setText("重新获取");
                }));
    }

    static boolean phoneOk(Activity activity, String phonenum) {
        if (TextUtils.isEmpty(phonenum)) {
            mDialog(activity, "提示信息", "手机号不能为空");
            return false;
        }
        if (!StringUtils.isCellPhone(phonenum) || phonenum.length() < 11) {
            mDialog(activity, "提示信息", "手机号不正确");
            return false;
        }
        return true;
    }

    static boolean formOk(Activity activity, String code, String pwd, CheckBox userProtocol) {
        if (TextUtils.isEmpty(code)) {
            mDialog(activity, "提示信息", "请输入验证码");
            return false;
        }
        if (pwd.length() < 6) {
            mDialog(activity, "提示信息", "为了您的账户安全，密码需要至少6位字符");
            return false;
        }
        if (!userProtocol.isChecked()) {
            mDialog(activity, "提示信息", "请阅读并同意《用户协议》");
            return false;
        }
        return true;
    }

    static void showProtocol(Activity activity) {
        mDialog(activity, "用户协议", "注册或登录即表示您同意：本应用只将您的手机号、昵称和头像用于账号登录与成绩查询，"
                + "不会提供给第三方；请妥善保管您的密码，因密码泄露造成的损失由您自行承担。");
    }

    static void mDialog(Activity activity, String title, String text) {
        new CircleDialog.Builder(activity)
                .setTitle(title)
                .setText(text)
                .setTextColor(activity.getResources().getColor(R.color.text_color))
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
}
