/*
 * Collects a user's name, ID card number and sex, checks that none is empty, and sends them with
 * the stored member id to a real-name verification request. The Presenter bound to the layout
 * receives the button clicks: choosing sex opens a bottom wheel dialog that writes into the sex
 * field, and submitting validates the three fields before calling getRealName. A response code of
 * 200 saves the details through SPUtils and opens MainActivity with the stored login info; any
 * other code shows the server's message. Each request's Disposable is kept in a list and disposed
 * in onDestroy.
 */
package com.pelrorex.runningfriend.ui.me;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.socks.library.KLog;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.RealNameBean;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.base.BaseDataBindActivity;
import com.pelrorex.runningfriend.databinding.RealNameLayoutBinding;
import com.pelrorex.runningfriend.rxhttp.CommonObserver;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.ui.longin.LonginActivit;
import com.pelrorex.runningfriend.utils.SPUtils;
import com.pelrorex.runningfriend.utils.rxutils.TransformerLoading;
import com.pelrorex.runningfriend.view.dialog.CircleDialog;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.pelrorex.runningfriend.view.dialog.callback.ConfigText;
import com.pelrorex.runningfriend.view.dialog.params.TextParams;
import com.pelrorex.runningfriend.view.textselectorview.LoopView;
import com.pelrorex.runningfriend.view.textselectorview.OnItemSelectedListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RealNameActivity extends BaseDataBindActivity<RealNameLayoutBinding> {
    private GeeRunnerServiceApi mGeeRunnerServiceApi;
    private EditText name, userNmber;
    private TextView mSexTv;
    /**
     * Code sent to the server and saved locally, set in getRealName from the sex text: "0" for 男,
     * "1" for 女.
     */
    private String sex;
    /**
     * Filled from doOnSubscribe for each request and emptied in onDestroy, so a response cannot
     * reach the observer after the screen is gone.
     */
    private List<Disposable> mDisposable = new ArrayList<>();
    private CustomProgressDialog mProgressDialog;
    private ArrayList<String> mTextList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.real_name_layout;
    }

    @Override
    protected void initViews() {
        binding.setPresenter(new Presenter());//使用MVVM模式
        binding.toolbarLayout.centerTitleTxt.setText(R.string.real_name);
        binding.toolbarLayout.toolbarTitleRight.setText(R.string.change_account);
        binding.toolbarLayout.toolbarTitleRight.setTextColor(getResources().getColor(R.color.text_right));
        Drawable drawable =  getResources().getDrawable(R.drawable.back_icon);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.toolbarLayout.toolbarTitleLeft.setCompoundDrawables(drawable, null, null, null);
        binding.toolbarLayout.toolbarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //返回隐藏
        binding.toolbarLayout.toolbarTitleLeft.setVisibility(View.INVISIBLE);
        binding.toolbarLayout.toolbarTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(null, LonginActivit.class, false);
            }
        });

        // The service and the progress dialog are created here and must exist before any submit,
        // because getRealName uses both.
        mGeeRunnerServiceApi = HttpClient.getInstance().createService(GeeRunnerServiceApi.class);
        mProgressDialog = new CustomProgressDialog(this, "正在加载");
        name = findViewById(R.id.name);
        userNmber = findViewById(R.id.user_nmber);
        mSexTv = findViewById(R.id.sex_input);


    }
    public class Presenter{
        public void onClickSelectSex (View view){
            ArrayList<String> mTextList = new ArrayList<>();
            mTextList.add("男");
            mTextList.add("女");
            showTextSelector(mTextList);
        }
        public void onClickSumit (View view){
            String nameText = name.getText().toString().trim();
            String userNmberText = userNmber.getText().toString().trim();
            String sexText = mSexTv.getText().toString().trim();
            // Fields are checked in the order name, ID number, sex; the first empty one shows a
            // prompt and returns, so one tap shows at most one message.
            if (TextUtils.isEmpty(nameText)) {
                mDialog("提示信息","请输入您的姓名");
                return;
            }else if (TextUtils.isEmpty(userNmberText)){
                mDialog("提示信息","请输入您的身份证号码");
                return;
            }else if (TextUtils.isEmpty(sexText)){
                mDialog("提示信息","请输入您的性别");
                return;
            }
            getRealName(nameText,userNmberText,sexText);
        }
    }
    /**
     * Maps the sex text to its code, then sends the request on the io scheduler and handles the
     * result on the main thread. Text other than 男 or 女 leaves the sex field at its previous
     * value.
     */
    public void getRealName(String name, String idCard,String sexText) {
        if (!TextUtils.isEmpty(sexText)){
            if (sexText.equals("男")){
                sex ="0";
            }else if (sexText.equals("女")){
                sex ="1";
            }
        }
        // With no stored memberId the empty default is sent.
        String memberId = SPUtils.get("memberId", "");
        mGeeRunnerServiceApi.verifyRealName("YOUR_API_KEY",  memberId,idCard,name, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.<RealNameBean>switchSchedulers(mProgressDialog))
                .subscribe(new CommonObserver<RealNameBean>(mProgressDialog) {
                    @Override
                    protected void doOnSubscribe(Disposable disposable) {
                        mDisposable.add(disposable);
                    }

                    @Override
                    protected void onError(String errMsg) {
                        // Failures are only logged; the user sees no message.
                        KLog.d("err",errMsg);
                    }

                    @Override
                    protected void onSuccess(RealNameBean realNameBean) {
                        KLog.d("real",realNameBean);
                        // Only code 200 counts as verified; for example a code of 400 skips saving
                        // and shows realNameBean's message in a dialog.
                        if (realNameBean.getCode()==200){
                            saveCertificationInfo( sex, idCard,  name,realNameBean.getData());
                            Bundle bundle = new Bundle();
                            // Login info is read back from SPUtils and passed under the key
                            // "loginBean".
                            bundle.putSerializable("loginBean", SPUtils.readLoginInfo());
                            openActivity(bundle,MainActivity.class);
                        }else {
                            mDialog("提示",realNameBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Stores the verified values under four keys; passportStatus holds the data string the server
     * returned.
     */
    private void saveCertificationInfo(String sex, String idCard, String name,String data) {
        //保存身份证号
        SPUtils.put("idCard",idCard);
        SPUtils.put("realName",name);
        SPUtils.put("sex",sex);
        SPUtils.put("passportStatus",data);
    }
    /**
     * Shows a one-button CircleDialog with centered text and 30 padding on each side; the positive
     * button has no listener attached.
     */
    public void mDialog(String title,String message) {
        new CircleDialog.Builder(RealNameActivity.this).setTitle(title)
                .setText(message)
                .setTextColor(getResources().getColor(R.color.text_color))
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.gravity = Gravity.CENTER;
                        params.padding = new int[]{30, 30, 30, 30};
                    }
                }).setPositive("知道了", null)
                .show();
    }
    /**
     * Builds a full-width dialog anchored to the bottom of the screen, holding a non-looping wheel
     * over the given strings.
     */
    private void showTextSelector(final ArrayList<String> stringsList) {
        final Dialog dialog = new Dialog(this, R.style.AnimBottom);
        dialog.setContentView(R.layout.dialog_text_select_layout);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        // Back and outside touches cannot close it, so only the OK text dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView textView = dialog.findViewById(R.id.txt_ok);
        final LoopView loopView = dialog.findViewById(R.id.text_loop_view);
        loopView.setNotLoop();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected index reads from the same list the wheel shows, so index 1 gives 女.
                mSexTv.setText(stringsList.get(loopView.getSelectedItem()));

                // The wheel goes back to its first item before the dialog closes.
                loopView.setCurrentPosition(0);
                dialog.dismiss();
            }
        });
        // The field follows the wheel as it scrolls, so it already shows a choice before OK is
        // tapped.
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mSexTv.setText(stringsList.get(index));
            }
        });
        loopView.setItems(stringsList);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each stored subscription is disposed, then the list is cleared.
        if (null != mDisposable) {
            for (Disposable d : mDisposable) {
                d.dispose();
            }
            mDisposable.clear();
        }
    }
}
