/*
 * Splits an RxJava Observer into three callbacks for one request: doOnSubscribe receives the
 * Disposable, onSuccess gets each emitted item, and onError(String) gets a message to show the
 * user. The progress dialog passed in is dismissed when the stream ends, by completion or by
 * error, and never on subscribe or on an item.
 */
package com.pelrorex.runningfriend.rxhttp;

import com.google.gson.stream.MalformedJsonException;
import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

import java.io.EOFException;
import java.io.IOException;

/**
 * Observer of one request: hands the result to onSuccess and turns a failure into a readable
 * message for onError(String). The loading dialog is dismissed when the request ends.
 */
public abstract class CommonObserver<T> implements Observer<T> {
    private final CustomProgressDialog mProgressDialog;

    public CommonObserver(CustomProgressDialog progressDialog) {
        mProgressDialog = progressDialog;
    }

    protected abstract void doOnSubscribe(Disposable d);

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        mProgressDialog.dismiss();
        // A non-success HTTP status shows its code; for example, a 500 reply becomes 服务器错误：500.
        if (e instanceof HttpException) {
            onError("服务器错误：" + ((HttpException) e).code());
        } else if (e instanceof IOException && !(e instanceof MalformedJsonException) && !(e instanceof EOFException)) {
            onError("网络连接失败，请检查网络");
        } else {
            // Every other throwable, for example a NullPointerException, also gets the parse
            // message.
            onError("数据解析错误");
        }
    }

    @Override
    public void onComplete() {
        mProgressDialog.dismiss();
    }
}
