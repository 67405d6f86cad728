/*
 * Each fragment owns one Weex instance, created with the host activity in onCreateView. Subclasses
 * choose the page in loadWeexPage by calling loadUrl, which renders into the layout's container
 * frame. Activity results that reach the fragment are passed on to that instance.
 */
package com.pelrorex.runningfriend.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrorex.runningfriend.databinding.FragmentWeexCommonLayoutBinding;
import com.taobao.weex.WXSDKInstance;

/**
 * weex页面Fragment基类
 */
public abstract class BaseWeexFragment extends Fragment {

    private FragmentWeexCommonLayoutBinding binding;
    private WXSDKInstance mWXSDKInstance;

    protected abstract void loadWeexPage();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWeexCommonLayoutBinding.inflate(inflater, container, false);
        mWXSDKInstance = new WXSDKInstance(getActivity());
        loadWeexPage();
        return binding.getRoot();
    }

    protected void loadUrl(String url) {
        // Valid only from loadWeexPage onward, since binding and mWXSDKInstance are both set in
        // onCreateView just before that call.
        mWXSDKInstance.renderByUrl(url, binding.container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MainActivity reaches this through its nested fragment loop, so Weex modules receive
        // results such as picked images.
        mWXSDKInstance.onActivityResult(requestCode, resultCode, data);
    }
}
