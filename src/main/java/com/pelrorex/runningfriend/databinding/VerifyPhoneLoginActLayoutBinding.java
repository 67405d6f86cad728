/*
 * Connects the views of a phone-verification layout to a presenter so that taps on them reach it.
 * The constructor maps the inflated tree into four slots, clears the tags on the bound views and
 * marks everything dirty. setPresenter stores the presenter and raises a dirty bit. The next
 * executeBindings pass, scheduled through the base class, reads and clears the flags under the
 * instance lock, then attaches or removes the two click listeners. Each listener object is created
 * once and then reused, holding whichever presenter was current at the last pass.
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

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.longin.VerifyLoginActivity;
import com.pelrorex.runningfriend.utils.ClearEditText;

/**
 * Binds verify_phone_login_act_layout to a VerifyLoginActivity.Presenter: black to onFinish and
 * sumbitNext to onClickSumbitNext. Dirty bit 0x1 is the presenter and 0x2 a full rebind.
 */
public class VerifyPhoneLoginActLayoutBinding extends ViewDataBinding {

    /**
     * Null means mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 comes from its id; slots 0 to 2 are the root and the views tagged binding_1, binding_2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_regsit_phone, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView black;
    @NonNull
    public final LinearLayout sumbitNext;
    @NonNull
    public final ClearEditText clearRegsitPhone;
    // variables
    @Nullable
    private VerifyLoginActivity.Presenter mPresenter;
    // listeners
    private OnClickListenerImpl mPresenterOnFinishAndroidViewViewOnClickListener;
    /**
     * Both listeners start null and are created on the first pass with a non-null presenter. Later
     * passes reuse them and only swap the presenter they hold.
     */
    private OnClickListenerImpl1 mPresenterOnClickSumbitNextAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public VerifyPhoneLoginActLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 0, tells the base class there are no observable fields to watch,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots: the root, the two tag-mapped views and the id-mapped edit text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.black = (ImageView) bindings[1];
        // Tags are cleared once mapping has read them; clearRegsitPhone keeps its tag because it
        // was found by id, not by tag.
        this.black.setTag(null);
        this.clearRegsitPhone = (ClearEditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sumbitNext = (LinearLayout) bindings[2];
        this.sumbitNext.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass, so
        // both click listeners are set (to null while no presenter exists) even if setPresenter is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending presenter bit is dropped; that loses
            // nothing because 0x2 alone passes the mask checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass has run after the latest setPresenter or
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this binding accepts, the same id setPresenter passes to
        // notifyPropertyChanged; any other id returns false to report it unhandled.
        if (1 == variableId) {
            setPresenter((VerifyLoginActivity.Presenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the presenter and flags it; the views get new listeners on the next binding
     * pass, not during this call.
     */
    public void setPresenter(@Nullable VerifyLoginActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass rather than running executeBindings directly, so several setPresenter
        // calls before it runs cost one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them under the same lock means a setPresenter that
            // arrives during the pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners in this pass get the same presenter.
        VerifyLoginActivity.Presenter presenter = mPresenter;
        View.OnClickListener onFinish = null;
        View.OnClickListener onClickSumbitNext = null;
        // 0x3 is the presenter bit or the full-rebind bit; a null presenter clears both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // setValue returns the listener itself for a non-null presenter, so across passes
                // the view keeps the same listener object and only the presenter inside it
                // changes.
                onFinish = ((mPresenterOnFinishAndroidViewViewOnClickListener == null) ? (mPresenterOnFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnFinishAndroidViewViewOnClickListener).setValue(presenter);
                onClickSumbitNext = ((mPresenterOnClickSumbitNextAndroidViewViewOnClickListener == null) ? (mPresenterOnClickSumbitNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnClickSumbitNextAndroidViewViewOnClickListener).setValue(presenter);
            }
            // Passing null removes the handler; for example, after setPresenter(null) a tap on
            // black does nothing.
            this.black.setOnClickListener(onFinish);
            this.sumbitNext.setOnClickListener(onClickSumbitNext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a change to react to.
        return false;
    }

    /**
     * Forwards a tap on black to the presenter's onFinish, passing the tapped view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private VerifyLoginActivity.Presenter value;

        public OnClickListenerImpl setValue(VerifyLoginActivity.Presenter value) {
            this.value = value;
            // For a null presenter the value is still stored, but null is returned so the caller
            // can hand null straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after a setValue with a non-null presenter.
            this.value.onFinish(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding taps on sumbitNext to onClickSumbitNext.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private VerifyLoginActivity.Presenter value;

        public OnClickListenerImpl1 setValue(VerifyLoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickSumbitNext(arg0);
        }
    }
}
