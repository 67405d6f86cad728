/*
 * Binding for the third-party login row. The root LinearLayout and the WeChat, QQ and phone-code
 * views are mapped once in the constructor and exposed as public fields. It has no variables or
 * observed fields, so its flag only marks a pass as pending after invalidateAll.
 */
package com.pelrorex.runningfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.R;

/**
 * Binds login_img_layout, the third-party login row included by the login screen. It has no
 * variables and only exposes its views.
 */
public class LoginImgLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 of the four-slot bindings array. Slot 0 is the root row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wechat, 1);
        sViewsWithIds.put(R.id.qq, 2);
        sViewsWithIds.put(R.id.phone_code_login, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView wechat;
    @NonNull
    public final ImageView qq;
    @NonNull
    public final TextView phoneCodeLogin;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public LoginImgLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 says no local fields are observed.
        super(bindingComponent, root, 0);
        // Four slots and no includes; the ids in sViewsWithIds fill slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.wechat = (ImageView) bindings[1];
        this.qq = (ImageView) bindings[2];
        // phoneCodeLogin is a TextView and the other two are ImageViews, so each cast must match
        // the view type in the layout.
        this.phoneCodeLogin = (TextView) bindings[3];
        setRootTag(root);
        // invalidate target to handle possible pending binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the initial -1 to 0x1; any non-zero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only resets the flag, so the views' state comes entirely from the layout.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never re-dirty this binding.
        return false;
    }
}
