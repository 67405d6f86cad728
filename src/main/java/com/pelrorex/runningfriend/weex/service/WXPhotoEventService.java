/*
 * Lets a Weex page pick a gallery image and upload it. choosePhoto keeps the activity and callback
 * and starts the picker. The host must pass its onActivityResult here, where the image is read,
 * sent as a multipart form and the outcome handed to the callback. Each path after a pick invokes
 * the callback once, with the server's data, a cancel value or a failure value.
 */
package com.pelrorex.runningfriend.weex.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.pelrorex.runningfriend.api.bean.UploadPhotoBean;
import com.pelrorex.runningfriend.api.service.GeeRunnerServiceApi;
import com.pelrorex.runningfriend.rxhttp.CommonObserver;
import com.pelrorex.runningfriend.rxhttp.HttpClient;
import com.pelrorex.runningfriend.utils.rxutils.TransformerLoading;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;
import com.pelrorex.runningfriend.weex.commons.module.WXEventModule;
import com.taobao.weex.bridge.JSCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * weex选择图片并上传
 */
public class WXPhotoEventService {

    private AppCompatActivity mActivity;
    /**
     * Stays null until choosePhoto runs, which tells onActivityResult whether this service started
     * the pick.
     */
    private JSCallback mJsCallback;

    public void choosePhoto(AppCompatActivity activity, JSCallback jsCallback) {
        mActivity = activity;
        mJsCallback = jsCallback;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 188);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //本页面没有选图
        if (mJsCallback == null) {
            return;
        }
        // A cancelled pick, or a result without a content Uri, is reported as a cancel rather than
        // a failure.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            mJsCallback.invoke(WXEventModule.LOAD_PHOTO_CANCEL);
            return;
        }
        byte[] photo;
        try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData())) {
            // The whole image is read into memory; a read error is reported as an upload failure
            // and nothing is sent.
            photo = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            mJsCallback.invoke(WXEventModule.LOAD_PHOTO_FAILUPLOADING);
            return;
        }
        // Sent under the form field "file" with a fixed file name, whatever the picked image's
        // real type.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "photo.jpg",
                RequestBody.create(MediaType.parse("image/*"), photo));
        CustomProgressDialog progressDialog = new CustomProgressDialog(mActivity, "正在上传");
        HttpClient.getInstance().createService(GeeRunnerServiceApi.class).pyUploadPhoto("YOUR_API_KEY", file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(TransformerLoading.<UploadPhotoBean>switchSchedulers(progressDialog))
                .subscribe(new CommonObserver<UploadPhotoBean>(progressDialog) {
                    @Override
                    protected void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        mJsCallback.invoke(WXEventModule.LOAD_PHOTO_FAILUPLOADING);
                    }

                    @Override
                    protected void onSuccess(UploadPhotoBean uploadPhotoBean) {
                        // A code of 200 passes the server's data to the page; any other code
                        // counts as a failed upload.
                        mJsCallback.invoke(uploadPhotoBean.getCode() == 200 ? uploadPhotoBean.getData()
                                : WXEventModule.LOAD_PHOTO_FAILUPLOADING);
                    }
                });
    }
}
