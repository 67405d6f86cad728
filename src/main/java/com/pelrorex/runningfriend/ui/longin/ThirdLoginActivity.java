package com.pelrorex.runningfriend.ui.longin;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.ThirdLoginActLayoutBinding;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.utils.CommonUtil;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 微信/QQ 登录后绑定手机号：验证码、密码、用户协议，绑定后进入首页。
 */
public class ThirdLoginActivity extends BaseDataBindActivity<ThirdLoginActLayoutBinding> {
    private static final String mType = "3";
    private String memberid;
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    private CustomProgressDialog mProgressDialog;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.third_login_act_layout;
    }

    @Override
    protected void initViews() {
        binding.setPresenter(new Presenter());
        mGeeRunnerServiceApi = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
        mProgressDialog = new CustomProgressDialog(this, "正在加载");
        Bundle bundle = getIntent().getExtras();
        memberid = bundle.getString("memberid");
        binding.textThirdTit.setText(("qq".equals(bundle.getString("type")) ? "QQ" : "微信") + "登录");
        binding.textThirdNick.setText(bundle.getString("nickname"));
        Glide.with(this).load(bundle.getString("headimgurl")).into(binding.headerImg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.clear();
    }

    public class Presenter {
        public void onClickStatePwd(View view) {//P可见
            CommonUtil.setPassWordVisibleState(binding.passwordStateIv, binding.passPassword, R.drawable.blank, R.drawable.show);
        }

        public void onClickCode(View view) {
            String phonenum = binding.clearRegsitPhone.getText().toString().trim();
            if (RegistationPhoneActivity.phoneOk(ThirdLoginActivity.this, phonenum)) {
                RegistationPhoneActivity.countDown(binding.buttonCode, mDisposable);
                RegistationPhoneActivity.request(ThirdLoginActivity.this, mGeeRunnerServiceApi.pySendCaptcha(RegistationPhoneActivity.KEY, phonenum, mType),
                        mProgressDialog, mDisposable, baseRespnse -> showToast(baseRespnse.getMessage()));
            }
        }

        public void onClickUserProtocol(View view) {
            RegistationPhoneActivity.showProtocol(ThirdLoginActivity.this);
        }

        //绑定手机号
        public void onClickSumbitLogin(View view) {
            String phonenum = binding.clearRegsitPhone.getText().toString().trim();
            String code = binding.editSendCode.getText().toString().trim();
            String pwd = binding.passPassword.getText().toString().trim();
            if (RegistationPhoneActivity.phoneOk(ThirdLoginActivity.this, phonenum)
                    && RegistationPhoneActivity.formOk(ThirdLoginActivity.this, code, pwd, binding.userProtocol)) {
                RegistationPhoneActivity.request(ThirdLoginActivity.this, mGeeRunnerServiceApi.pyBindMobile(RegistationPhoneActivity.KEY, memberid, phonenum, pwd, code),
                        mProgressDialog, mDisposable, loginBean -> RegistationPhoneActivity.openMain(ThirdLoginActivity.this, loginBean));
            }
        }
    }
}
