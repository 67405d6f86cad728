/*
 * First step of a password reset: it checks the phone number the user typed and asks the server to
 * send a verification code. When the server replies with code 200, it opens ResetPwdActivity and
 * passes the number under the "phone" key, which that screen reads in its initViews. initViews
 * must run before the Presenter is used, because it creates the service, the progress dialog and
 * the input reference. Request subscriptions go into mDisposable and are disposed in onDestroy.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.socks.library.KLog;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.BaseRespnse;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.FopwdActLayoutBinding;
import com.pelrorex.runningfriend.rxhttp.CommonObserver;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.utils.ClearEditText;
import com.pelrorex.runningfriend.utils.StringUtils;
import com.pelrorex.runningfriend.utils.rxutils.TransformerLoading;
import com.pelrorex.runningfriend.view.dialog.CircleDialog;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.pelrorex.runningfriend.view.dialog.callback.ConfigText;
import com.pelrorex.runningfriend.view.dialog.params.TextParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RetrievePwdActivity extends BaseDataBindActivity<FopwdActLayoutBinding> {
    /**
     * Third argument of pySendCaptcha; ResetPwdActivity resends the code with this same value.
     */
    private static final String mType = "2";
    //输入框
    private ClearEditText clearFinddPhone;
    //服务接口
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    /**
     * Holds the request subscriptions so onDestroy can dispose them.
     */
    private List<Disposable> mDisposable = new ArrayList<>();
    private CustomProgressDialog mProgressDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.fopwd_act_layout;
    }
    @Override
    protected void initViews() {
        mGeeRunnerServiceApi = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
        mProgressDialog = new CustomProgressDialog(this, "正在加载");
        binding.setPresenter(new Presenter());
        //获取布局
        clearFinddPhone=findViewById(R.id.clear_findd_phone);
    }

    private void sendMeg(String phonenum){
        // The request runs on the io scheduler and its result arrives on the main thread. phonenum
        // is used in the anonymous observer, so it must stay effectively final.
        mGeeRunnerServiceApi.pySendCaptcha("YOUR_API_KEY",phonenum,mType)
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
                        KLog.d("err",s);
                        showToast(s);

                    }

                    @Override
                    protected void onSuccess(BaseRespnse baseRespnse) {
                        KLog.d("e"+baseRespnse);
                        // Only code 200 moves on to the reset screen. Any other code shows the
                        // server's message, and the user stays here to correct the number.
                        if (baseRespnse.getCode()==200){
                            Bundle bundle=new Bundle();
                            // The key must match the getString("phone") call in ResetPwdActivity,
                            // or that screen shows and resets an empty account.
                            bundle.putString("phone",phonenum);
                                openActivity(bundle,ResetPwdActivity.class,false);
                            }else {
                            showToast(baseRespnse.getMessage());
                        }


                    }
                });

    }

    /**
     * Same dialog style as on the reset screen: centered text, 30 px padding and a dismiss-only
     * positive button.
     */
    public void mDialog(String title,String text){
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
        super.onDestroy();
        // Disposing a pending code request keeps its callbacks from opening ResetPwdActivity or
        // showing toasts after this screen is gone.
        if (mDisposable != null) {
            for (Disposable d : mDisposable) {
                d.dispose();
            }
            mDisposable.clear();
        }
    }

    public class Presenter {
        public void onFinish(View view){
            finish();
        }
        /**
         * An empty field shows the "must not be empty" dialog. A value that fails isCellPhone, or
         * that passes it but has fewer than 11 characters (for example a 10-character string),
         * shows the "incorrect number" dialog. Only a number that passes all three checks is sent.
         */
        public void onClickSumbitNext(View view){
            String phonenum = clearFinddPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phonenum)) {
                mDialog("提示信息","手机号不能为空");
                return;
            }
            if (!StringUtils.isCellPhone(phonenum)) {
                mDialog("提示信息","手机号不正确");
                return;
            }
            if (phonenum.length() < 11) {
                mDialog("提示信息","手机号不正确");
                return;
            }
            sendMeg(phonenum);

        }
    }

}
