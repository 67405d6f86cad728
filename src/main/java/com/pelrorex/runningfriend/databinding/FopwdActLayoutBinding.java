/*
 * Binds the fopwd_act_layout view tree to a RetrievePwdActivity presenter, exposes the views it
 * needs as fields, and routes two click targets to presenter methods. The constructor maps the
 * inflated tree into slots and then marks the binding dirty. setPresenter sets flag bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the flags under the object lock; when
 * bit 0x1 or 0x2 is set, it sends clicks on the black image to onFinish and clicks on the
 * mboundView3 row to onClickSumbitNext. The static bind methods check the root view's tag before
 * they construct a binding.
 */
package com.pelrorex.runningfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.longin.RetrievePwdActivity;
import com.pelrorex.runningfriend.utils.ClearEditText;

public class FopwdActLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view IDs to slots 4–6 of the array that mapBindings fills; the constructor casts
     * those slots into hskSoleTitle, clearFinddPhone and editSendCode.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsk_sole_title, 4);
        sViewsWithIds.put(R.id.clear_findd_phone, 5);
        sViewsWithIds.put(R.id.edit_send_code, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final ImageView black;
    @NonNull
    public final ClearEditText clearFinddPhone;
    @NonNull
    public final TextView editSendCode;
    @NonNull
    public final RelativeLayout hskSoleTitle;
    // variables
    @Nullable
    private RetrievePwdActivity.Presenter mPresenter;
    // listeners
    private OnClickListenerImpl mPresenterOnFinishAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created lazily in executeBindings and reused on later passes; only
     * the presenter reference inside them is replaced.
     */
    private OnClickListenerImpl1 mPresenterOnClickSumbitNextAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public FopwdActLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked, which matches the onFieldChange
        // override returning false.
        super(bindingComponent, root, 0);
        // Seven slots: 0–3 hold the views whose tags the lines below reset to null once they are
        // mapped, and 4–6 are the ID lookups from sViewsWithIds; no include layouts are passed.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.black = (ImageView) bindings[1];
        this.black.setTag(null);
        this.clearFinddPhone = (ClearEditText) bindings[5];
        this.editSendCode = (TextView) bindings[6];
        this.hskSoleTitle = (RelativeLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidate target to handle possible pending binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the starting -1 rather than adding to it, so the presenter bit is
                // dropped. The next pass still rebinds the listeners, because 0x2 lies inside the
                // 0x3 mask that executeBindings() tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this reports true from construction until the first pass
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and it goes to setPresenter; any other id returns false so the
        // caller can see it was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setPresenter((com.pelrorex.runningfriend.ui.longin.RetrievePwdActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable RetrievePwdActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Setting the bit under the lock lets a call made during a pass survive, since
            // executeBindings() clears the flags only once, at its start.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable id 1 changed; the rebind request that
        // follows schedules the pass that reattaches the listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RetrievePwdActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter on another thread either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.pelrorex.runningfriend.ui.longin.RetrievePwdActivity.Presenter presenter = mPresenter;
        // Both locals stay null unless a presenter is set, so a null presenter ends with null
        // listeners on both views below.
        android.view.View.OnClickListener androidViewViewOnClickListenerOnFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickSumbitNextAndroidViewViewOnClickListener = null;

        // Bit 0x1 (presenter) or bit 0x2 (invalidateAll) enters this branch. Example: the
        // constructor leaves 0x2, and a setPresenter(p) before the pass makes the flags 0x3; in
        // either case the result of the & is non-zero, so the listeners are built around p.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each cached listener is created on first use and then pointed at the current
                // presenter; setValue hands back the same object because the presenter is non-null
                // here.
                if (presenter != null) {
                    // read presenter::onFinish
                    androidViewViewOnClickListenerOnFinishAndroidViewViewOnClickListener = ((mPresenterOnFinishAndroidViewViewOnClickListener == null) ? (mPresenterOnFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnFinishAndroidViewViewOnClickListener).setValue(presenter);
                    // read presenter::onClickSumbitNext
                    androidViewViewOnClickListenerOnClickSumbitNextAndroidViewViewOnClickListener = ((mPresenterOnClickSumbitNextAndroidViewViewOnClickListener == null) ? (mPresenterOnClickSumbitNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnClickSumbitNextAndroidViewViewOnClickListener).setValue(presenter);
                }
        }
        // Uses the same mask as above, so the views get exactly the listeners just computed, null
        // ones included; a null listener takes click handling off that view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.black.setOnClickListener(androidViewViewOnClickListenerOnFinishAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListenerOnClickSumbitNextAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FopwdActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil; the four-argument form
        // lets a caller supply its own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FopwdActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FopwdActLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.fopwd_act_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FopwdActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FopwdActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fopwd_act_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FopwdActLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FopwdActLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a root from any other layout, or one with no tag,
        // fails here with a RuntimeException.
        if (!"layout/fopwd_act_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FopwdActLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to record and no rebind to
        // request.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RetrievePwdActivity.Presenter value;
        /**
         * Returns null instead of itself for a null presenter, so the caller's expression yields
         * no listener; within this binding it is only called after the null check in
         * executeBindings.
         */
        public OnClickListenerImpl setValue(RetrievePwdActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the presenter from the last setValue call; the listener is attached only
            // when that call returned this, which means a non-null presenter.
            this.value.onFinish(arg0);
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but clicks on the mboundView3 row go to
     * onClickSumbitNext.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RetrievePwdActivity.Presenter value;
        public OnClickListenerImpl1 setValue(RetrievePwdActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSumbitNext(arg0);
        }
    }
}
