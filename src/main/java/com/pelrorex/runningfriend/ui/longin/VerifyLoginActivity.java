package com.pelrorex.runningfriend.ui.longin;

import android.os.Bundle;
import android.view.View;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.VerifyPhoneLoginActLayoutBinding;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 免密注册登录：输入手机号，发送注册验证码后进入 RegistationPhoneActivity。
 */
public class VerifyLoginActivity extends BaseDataBindActivity<VerifyPhoneLoginActLayoutBinding> {
    private static final String mType = "1";
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    private CustomProgressDialog mProgressDialog;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.verify_phone_login_act_layout;
    }

    @Override
    protected void initViews() {
        mGeeRunnerServiceApi = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
        mProgressDialog = new CustomProgressDialog(this, "正在加载");
        binding.setPresenter(new Presenter());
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

        public void onClickSumbitNext(View view) {
            String phonenum = binding.clearRegsitPhone.getText().toString().trim();
            if (!RegistationPhoneActivity.phoneOk(VerifyLoginActivity.this, phonenum)) {
                return;
            }
            RegistationPhoneActivity.request(VerifyLoginActivity.this, mGeeRunnerServiceApi.pySendCaptcha(RegistationPhoneActivity.KEY, phonenum, mType),
                    mProgressDialog, mDisposable, baseRespnse -> {
                        if (baseRespnse.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phonenum);
                            openActivity(bundle, RegistationPhoneActivity.class, false);
                        } else {
                            showToast(baseRespnse.getMessage());
                        }
                    });
        }
    }
}
