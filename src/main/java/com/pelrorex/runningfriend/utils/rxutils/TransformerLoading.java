/*
 * Wraps any Observable so that a progress dialog tracks its lifetime. It does not change
 * schedulers, so where it is composed decides which threads its steps run on.
 */
package com.pelrorex.runningfriend.utils.rxutils;

import com.pelrorex.runningfriend.view.dialog.CustomProgressDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading dialog when the request starts and dismisses it when the request ends.
 */
public class TransformerLoading {

    public static <T> ObservableTransformer<T, T> switchSchedulers(final CustomProgressDialog dialog) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Runs when the downstream subscribes, before any item arrives.
                        dialog.show();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        // doFinally runs once after complete, error or dispose, so the dialog
                        // never stays up after the request ends.
                        dialog.dismiss();
                    }
                });
            }
        };
    }
}
