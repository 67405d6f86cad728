/*
 * Second step of a password reset: it shows the phone number passed in the launching intent, lets
 * the user request the verification code again with a 60-second countdown on the code button, and
 * submits a new password once local checks pass. The Presenter methods are bound from the layout
 * and call into sendMeg, mTimeDown and resetPwd. initViews must run before any Presenter call,
 * because it creates the service, the progress dialog and the view references those methods use.
 * Every network and countdown subscription adds its Disposable to the shared mDisposable list, and
 * onDestroy disposes them all. After a successful reset it closes RetrievePwdActivity by class
 * name and opens LonginActivit.
 */
package com.pelrorex.runningfriend.ui.longin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.socks.library.KLog;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.BaseRespnse;
import com.pelrorex.runningfriend.api.bean.UserBean;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.ResetActLayoutBinding;
import com.pelrorex.runningfriend.rxhttp.CommonObserver;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.utils.CommonUtil;
import com.pelrorex.runningfriend.utils.StringUtils;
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

public class ResetPwdActivity extends BaseDataBindActivity<ResetActLayoutBinding>{

    /**
     * Passed as the third argument of pySendCaptcha; RetrievePwdActivity sends the same "2" when
     * it first requests the code.
     */
    private static final String mType = "2";
    /**
     * Filled from the intent extras in initViews; resetPwd sends this value, not the text read
     * back from mPhoneText.
     */
    String phone;
    Bundle bundle;
    private EditText pwdInput;
    private EditText pwdInputAgain;
    private TextView mPhoneText;
    //倒计时
    private Button buttonCode;
    /**
     * Built lazily by mTimeDown on the first valid code request and reused by every later request.
     */
    private Observable mObservable;
    private Observer mObserver;
    /**
     * Countdown length in seconds; it is also the number of ticks taken and the first value shown
     * on the button.
     */
    private static final long time=60;
    protected ImageView pwdStateView;//密码是否可见
    protected ImageView pwdStateViewAgain;
    /**
     * Collects the subscriptions from both requests and the countdown, so onDestroy can stop all
     * of them at once.
     */
    private List<Disposable> mDisposable = new ArrayList<>();
    //服务接口
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    //loading进度条
    private CustomProgressDialog mProgressDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.reset_act_layout;
    }

    @Override
    protected void initViews() {
        binding.setPresenter(new Presenter());
        mGeeRunnerServiceApi = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
        //loading
        mProgressDialog = new CustomProgressDialog(this, "正在加载");
        //获取手机号
        bundle = getIntent().getExtras();
        // The launching intent must carry extras with a "phone" string; RetrievePwdActivity puts
        // it under that key. getExtras returns null when there are no extras.
        phone = bundle.getString("phone");
        //获取布局
        mPhoneText = binding.phoneText;
        pwdInput = findViewById(R.id.pwd_input);
        pwdInputAgain=findViewById(R.id.pwd_input_again);
        pwdStateView = binding.passwordStateIv;
        pwdStateViewAgain=binding.passwordStateIv2;
        buttonCode = binding.buttonCode;
        // onClickCode reads the number back from this view, so the code request goes to the number
        // shown here.
        mPhoneText.setText(phone);
    }


    private void sendMeg(String phonenum ){
            // The request runs on the io scheduler and results come back on the main thread.
            // TransformerLoading and CommonObserver both get mProgressDialog. Any successful
            // response only shows the server's message, whatever its code.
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
                        KLog.d("er",s);
                        showToast(s);

                    }

                    @Override
                    protected void onSuccess(BaseRespnse baseRespnse) {
                            KLog.d("e"+baseRespnse);
                            showToast(baseRespnse.getMessage());
                    }
                });
    }




    private void resetPwd(String phonenum,String pwnum){
        // Account data for the reset: the fixed "1-22" value, the phone from the extras and the
        // new password.
        final UserBean bean=new UserBean("1-22",phonenum,pwnum);
        mGeeRunnerServiceApi.pyReset("YOUR_API_KEY",bean)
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
                        KLog.d("er",s);
                        showToast(s);
                    }

                    @Override
                    protected void onSuccess(BaseRespnse baseRespnse) {
                                KLog.d("e"+baseRespnse);
                                // Only code 200 counts as success. Any other code shows the
                                // server's message and leaves the user on this screen to try
                                // again.
                                if (baseRespnse.getCode() == 200) {
                                    showToast("恭喜您，重置成功");
                                    closeActivity(RetrievePwdActivity.class.getName());
                                    openActivity(null,LonginActivit.class,true);
                                }else {
                                    showToast(baseRespnse.getMessage());
                                }
                    }
                });
    }


    //倒计时
    public void mTimeDown() {

        // interval emits 0, 1, 2… once a second, take stops after 60 values, and map turns n into
        // 60 − n − 1. The button therefore shows 60 on subscribe, then 59 down to 0, and completes
        // after the value 0.
        mObservable = Observable.interval(1, TimeUnit.SECONDS)
                .take(time)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return time - aLong - 1;
                    }
                }).subscribeOn(Schedulers.computation())//运行在子线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        buttonCode.setEnabled(false);
                        buttonCode.setBackgroundResource(R.drawable.button_register_style);
                        buttonCode.setText(time+"  S");
                    }
                }).observeOn(AndroidSchedulers.mainThread());//回到主线程处理

        // A single observer instance handles every countdown subscription and writes the remaining
        // seconds into the button.
        mObserver = new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Long value) {

                buttonCode.setText(value+"  S");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // Runs after the last tick: the button is enabled again with the resend label and
                // its normal background, so the user can ask for another code.
                buttonCode.setEnabled(true);
                buttonCode.setBackgroundResource(R.drawable.button_register_bg_style);
                buttonCode.setText("重新获取");
            }
        };
    }
    /**
     * Shows a centered message with 30 px padding on every side and one positive button with no
     * listener, so the button only dismisses the dialog.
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
        // Disposing stops pending request callbacks and the countdown, so they cannot touch this
        // activity's views after it is destroyed.
        if (mDisposable != null) {
            for (Disposable d : mDisposable) {
                d.dispose();
            }
            mDisposable.clear();
        }
    }
    /**
     * Data-binding handler set in initViews. As an inner class it reads the activity's fields
     * directly.
     */
    public class Presenter {
        public void onFinish(View view){
            finish();
        }
        /**
         * Toggles whether the first password field is visible, using pwdStateView as its icon.
         * onClickStatePwd2 does the same for the confirmation field.
         */
        public void onClickStatePwd(View view) {//P可见
            CommonUtil.setPassWordVisibleState(pwdStateView,pwdInput, R.drawable.blank, R.drawable.show);
        }
        public void onClickStatePwd2(View view) {//P可见
            CommonUtil.setPassWordVisibleState(pwdStateViewAgain,pwdInputAgain, R.drawable.blank, R.drawable.show);
        }
        /**
         * Checks run in order: empty, then isCellPhone, then fewer than 11 characters. Each
         * failure shows a dialog and returns before the countdown or the request starts.
         */
        public void onClickCode(View view){
            String phonenum = mPhoneText.getText().toString().trim();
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
            //倒计时
            if (mObservable==null){
                mTimeDown();
                mObservable.subscribe(mObserver);//订阅观察者，开始执行
            }else {
                mObservable.subscribe(mObserver);//订阅观察者，开始执行
            }
                // The countdown has already started, so it keeps running even if this request
                // fails.
                sendMeg(phonenum);

        }
        //重置密码
        public void onClickSumbitReset(View view){
            // Both fields are trimmed before checking, so "abc123 " and "abc123" count as equal. A
            // 5-character password such as "abc12" fails the length check.
            String pwd=pwdInput.getText().toString().trim();
            String pwdAgain=pwdInputAgain.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                mDialog("提示信息","密码不能为空");
                return;
            }
            if (pwd.length()<6){
                mDialog("提示信息","为了您的账户安全，密码需要至少6位字符");
                return;
            }
            if (!pwdAgain.equals(pwd)) {
                mDialog("提示信息","两次密码不一致，请重新输入");
                return;
            }
            // At this point pwdAgain equals pwd. The phone comes from the extras.
            resetPwd(phone,pwdAgain);

        }
    }
}
