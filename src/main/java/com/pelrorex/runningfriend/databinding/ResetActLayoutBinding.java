/*
 * Binds the password-reset layout to a ResetPwdActivity.Presenter and routes clicks on five views
 * to presenter methods. Instances come from the static inflate and bind methods, which check the
 * root's layout tag before construction. Construction maps 12 slots and requests a full pass.
 * setPresenter marks bit 1 and invalidateAll sets bit 2 in mDirtyFlags. executeBindings consumes
 * those bits under the lock, retargets five cached listeners at the current presenter, and sets
 * them on the views, or sets null when there is no presenter.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.longin.ResetPwdActivity;

/**
 * Views reached only by id appear as public fields without any binding work; the remaining fields
 * exist to carry click listeners.
 */
public class ResetActLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView black;
    @NonNull
    public final Button buttonCode;
    @NonNull
    public final EditText editSendCode;
    @NonNull
    public final RelativeLayout hskSoleTitle;
    @NonNull
    public final ImageView passwordStateIv;
    @NonNull
    public final ImageView passwordStateIv2;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final EditText pwdInput;
    @NonNull
    public final EditText pwdInputAgain;
    @NonNull
    public final LinearLayout sumbitReset;
    /**
     * Presenter that all five listeners forward to; a null value makes the next pass detach every
     * click handler.
     */
    private ResetPwdActivity.Presenter mPresenter;
    /**
     * One cached listener per presenter method. Each is built lazily during the first pass that
     * has a presenter, then only retargeted by setValue.
     */
    private OnClickListenerImpl1 mPresenterOnClickCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterOnClickStatePwd2AndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterOnClickStatePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterOnClickSumbitResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPresenterOnFinishAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 1 means a new presenter and 2 means a full refresh. Any bit in mask 3 makes
     * executeBindings rewire the listeners.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * LinearLayout in slot 2; its tag is cleared at construction and no click listener is attached
     * to it here.
     */
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Passes 0 observed fields to the super constructor. mapBindings fills 12 slots: slots 0 to 6
     * are tagged bound views and slots 7 to 11 come from sViewsWithIds.
     */
    public ResetActLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set at first; invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.black = (ImageView) bindings[1];
        // Clears the lookup tag from each bound view after it is mapped; the id-only views such as
        // editSendCode keep theirs.
        this.black.setTag(null);
        this.buttonCode = (Button) bindings[3];
        this.buttonCode.setTag(null);
        this.editSendCode = (EditText) bindings[9];
        this.hskSoleTitle = (RelativeLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordStateIv = (ImageView) bindings[4];
        this.passwordStateIv.setTag(null);
        this.passwordStateIv2 = (ImageView) bindings[5];
        this.passwordStateIv2.setTag(null);
        this.phoneText = (TextView) bindings[8];
        this.pwdInput = (EditText) bindings[10];
        this.pwdInputAgain = (EditText) bindings[11];
        this.sumbitReset = (LinearLayout) bindings[6];
        this.sumbitReset.setTag(null);
        // Records this binding on the root so the library can later find the binding from the
        // view.
        this.setRootTag(root);
        // Queues the first binding pass so click wiring happens even before setPresenter is
        // called.
        this.invalidateAll();
    }

    @NonNull
    public static ResetActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Goes through DataBindingUtil, which returns the binding class registered for
        // reset_act_layout; that is what makes the cast valid.
        return (ResetActLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.reset_act_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ResetActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The layout is inflated detached, with a null parent and attachToRoot false, and is then
        // verified by bind.
        return bind(inflater.inflate(R.layout.reset_act_layout, null, false), component);
    }

    @NonNull
    public static ResetActLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetActLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any root not tagged for this layout with a RuntimeException that includes the
        // tag it found, before any slot is cast.
        if (!"layout/reset_act_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ResetActLayoutBinding(component, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 because a full pass subsumes a pending presenter bit.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * Reports work pending whenever any bit is set; executeBindings is the only place shown that
     * clears them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the presenter, is accepted; any other id returns false with no side
     * effect. A non-Presenter value fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setPresenter((ResetPwdActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field before marking bit 1 so the pass triggered by requestRebind sees the new
     * presenter. For example, a null presenter set after construction still makes flags 2 | 1 = 3,
     * and the pass clears all five handlers.
     */
    public void setPresenter(@Nullable ResetPwdActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ResetPwdActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Nothing observable is tracked, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags in one locked step. Bits set later by another call survive
     * and schedule their own pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetPwdActivity.Presenter presenter = this.mPresenter;
        OnClickListenerImpl presenterOnFinish = null;
        OnClickListenerImpl1 presenterOnClickCode = null;
        OnClickListenerImpl2 presenterOnClickSumbitReset = null;
        OnClickListenerImpl3 presenterOnClickStatePwd2 = null;
        OnClickListenerImpl4 presenterOnClickStatePwd = null;
        // Requires both a pending bit and a non-null presenter; otherwise the five listener locals
        // stay null.
        if ((dirtyFlags & 3) != 0 && presenter != null) {
            OnClickListenerImpl finishListener;
            if (this.mPresenterOnFinishAndroidViewViewOnClickListener == null) {
                finishListener = new OnClickListenerImpl();
                this.mPresenterOnFinishAndroidViewViewOnClickListener = finishListener;
            } else {
                finishListener = this.mPresenterOnFinishAndroidViewViewOnClickListener;
            }
            // Reuses the cached instance when one exists; setValue returns it because presenter is
            // non-null at this point.
            presenterOnFinish = finishListener.setValue(presenter);
            OnClickListenerImpl1 codeListener;
            if (this.mPresenterOnClickCodeAndroidViewViewOnClickListener == null) {
                codeListener = new OnClickListenerImpl1();
                this.mPresenterOnClickCodeAndroidViewViewOnClickListener = codeListener;
            } else {
                codeListener = this.mPresenterOnClickCodeAndroidViewViewOnClickListener;
            }
            presenterOnClickCode = codeListener.setValue(presenter);
            OnClickListenerImpl2 sumbitResetListener;
            if (this.mPresenterOnClickSumbitResetAndroidViewViewOnClickListener == null) {
                sumbitResetListener = new OnClickListenerImpl2();
                this.mPresenterOnClickSumbitResetAndroidViewViewOnClickListener = sumbitResetListener;
            } else {
                sumbitResetListener = this.mPresenterOnClickSumbitResetAndroidViewViewOnClickListener;
            }
            presenterOnClickSumbitReset = sumbitResetListener.setValue(presenter);
            OnClickListenerImpl3 statePwd2Listener;
            if (this.mPresenterOnClickStatePwd2AndroidViewViewOnClickListener == null) {
                statePwd2Listener = new OnClickListenerImpl3();
                this.mPresenterOnClickStatePwd2AndroidViewViewOnClickListener = statePwd2Listener;
            } else {
                statePwd2Listener = this.mPresenterOnClickStatePwd2AndroidViewViewOnClickListener;
            }
            presenterOnClickStatePwd2 = statePwd2Listener.setValue(presenter);
            OnClickListenerImpl4 statePwdListener;
            if (this.mPresenterOnClickStatePwdAndroidViewViewOnClickListener == null) {
                statePwdListener = new OnClickListenerImpl4();
                this.mPresenterOnClickStatePwdAndroidViewViewOnClickListener = statePwdListener;
            } else {
                statePwdListener = this.mPresenterOnClickStatePwdAndroidViewViewOnClickListener;
            }
            presenterOnClickStatePwd = statePwdListener.setValue(presenter);
        }
        // This runs for a null presenter too, so each view gets a null listener and loses its old
        // handler.
        if ((dirtyFlags & 3) != 0) {
            this.black.setOnClickListener(presenterOnFinish);
            this.buttonCode.setOnClickListener(presenterOnClickCode);
            this.passwordStateIv.setOnClickListener(presenterOnClickStatePwd);
            // The second visibility toggle gets its own listener, routed to onClickStatePwd2
            // rather than onClickStatePwd.
            this.passwordStateIv2.setOnClickListener(presenterOnClickStatePwd2);
            this.sumbitReset.setOnClickListener(presenterOnClickSumbitReset);
        }
    }

    static {
        sIncludes = null;
        // Ids map to slots 7 to 11, after the seven bound slots 0 to 6; the constructor casts
        // those same indexes.
        sViewsWithIds = new SparseIntArray();
        ResetActLayoutBinding.sViewsWithIds.put(R.id.hsk_sole_title, 7);
        ResetActLayoutBinding.sViewsWithIds.put(R.id.phone_text, 8);
        ResetActLayoutBinding.sViewsWithIds.put(R.id.edit_send_code, 9);
        ResetActLayoutBinding.sViewsWithIds.put(R.id.pwd_input, 10);
        ResetActLayoutBinding.sViewsWithIds.put(R.id.pwd_input_again, 11);
    }

    /**
     * Sends clicks on the back image to onFinish. Like the other four listener classes, it keeps
     * one replaceable presenter reference.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ResetPwdActivity.Presenter value;

        public OnClickListenerImpl setValue(ResetPwdActivity.Presenter value) {
            this.value = value;
            // Returns null when given null, so a missing presenter leads to no attached listener.
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            // Reached only after a non-null setValue, since a null setValue result is never
            // attached.
            this.value.onFinish(view);
        }
    }

    /**
     * Sends buttonCode clicks to onClickCode.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ResetPwdActivity.Presenter value;

        public OnClickListenerImpl1 setValue(ResetPwdActivity.Presenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            this.value.onClickCode(view);
        }
    }

    /**
     * Sends sumbitReset clicks to onClickSumbitReset.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ResetPwdActivity.Presenter value;

        public OnClickListenerImpl2 setValue(ResetPwdActivity.Presenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            this.value.onClickSumbitReset(view);
        }
    }

    /**
     * Sends passwordStateIv2 clicks to onClickStatePwd2.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private ResetPwdActivity.Presenter value;

        public OnClickListenerImpl3 setValue(ResetPwdActivity.Presenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            this.value.onClickStatePwd2(view);
        }
    }

    /**
     * Sends passwordStateIv clicks to onClickStatePwd.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private ResetPwdActivity.Presenter value;

        public OnClickListenerImpl4 setValue(ResetPwdActivity.Presenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            this.value.onClickStatePwd(view);
        }
    }
}
