/*
 * Binds the login_act_laytout view tree to a LonginActivit presenter and nests a
 * LoginImgLayoutBinding for the included login_img_layout. setPresenter sets bit 0x2.
 * invalidateAll sets 0x4 and also invalidates the include. A change reported by the include sets
 * 0x1. executeBindings takes and clears the flags under the lock; when 0x2 or 0x4 is set, it
 * attaches five presenter-backed click listeners: the back arrow, the password-state icon, the
 * register text, the submit row and the forgot-password text. It then always runs the include's
 * own pass. Lifecycle owners and pending-binding checks are also forwarded to the include.
 */
package com.pelrorex.runningfriend.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.longin.LonginActivit;
import com.pelrorex.runningfriend.utils.ClearEditText;

public class LoginActLaytoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots in all; the include sits under the view in slot 2 (mboundView2), and its
        // binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"login_img_layout"}, new int[]{8}, new int[]{R.layout.login_img_layout});
        // Slots 9–13 are the ID lookups, which the constructor casts into headerImg, layout,
        // edtLogin, linearLayout1 and edtPassword.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_img, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.edt_login, 11);
        sViewsWithIds.put(R.id.linearLayout1, 12);
        sViewsWithIds.put(R.id.edt_password, 13);
    }
    // views
    @NonNull
    public final ClearEditText edtLogin;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final ImageView headerImg;
    /**
     * The constructor fills this from slot 8. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all call into it directly, so each of them expects it to be present.
     */
    @Nullable
    public final LoginImgLayoutBinding includdethried;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView leftBack;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final ImageView passwordStateIv;
    @NonNull
    public final TextView registLoginText;
    @NonNull
    public final LinearLayout sumbitLongin;
    @NonNull
    public final TextView textFogPassword;
    // variables
    @Nullable
    private LonginActivit.Presenter mPresenter;
    // listeners
    private OnClickListenerImpl2 mPresenterOnClickFogPasswordAndroidViewViewOnClickListener;
    /**
     * Five lazily created listener objects, one for each click target; each is reused across
     * passes, and only its presenter reference is replaced.
     */
    private OnClickListenerImpl3 mPresenterOnClickLeftBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnClickRegistLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterOnClickStatePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPresenterOnClickSumbitLonginAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public LoginActLaytoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One watched local field, the include, indexed 0. That index is the case handled in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.edtLogin = (ClearEditText) bindings[11];
        this.edtPassword = (EditText) bindings[13];
        this.headerImg = (ImageView) bindings[9];
        this.includdethried = (LoginImgLayoutBinding) bindings[8];
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.includdethried);
        this.layout = (LinearLayout) bindings[10];
        this.leftBack = (ImageView) bindings[1];
        this.leftBack.setTag(null);
        this.linearLayout1 = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordStateIv = (ImageView) bindings[4];
        this.passwordStateIv.setTag(null);
        this.registLoginText = (TextView) bindings[7];
        this.registLoginText.setTag(null);
        this.sumbitLongin = (LinearLayout) bindings[5];
        this.sumbitLongin.setTag(null);
        this.textFogPassword = (TextView) bindings[6];
        this.textFogPassword.setTag(null);
        setRootTag(root);
        // invalidate target to handle possible pending binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, replacing the starting -1; 0x4 lies inside the 0x6 mask that
            // executeBindings tests, so the next pass still attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately; its pass runs
        // through executeBindingsOn at the end of this binding's pass.
        includdethried.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are all zero.
        if (includdethried.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setPresenter and other ids return false; a value of another type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setPresenter((com.pelrorex.runningfriend.ui.longin.LonginActivit.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable LonginActivit.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is the presenter bit. It is OR-ed in, so an invalidateAll or include change
            // that is already waiting keeps its bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 1, then schedules the pass that rebuilds the
        // listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public LonginActivit.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        includdethried.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, which matches the count of 1 passed to the super
        // constructor; every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncluddethried((LoginImgLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluddethried(LoginImgLayoutBinding IncluddeThried, int fieldId) {
        // Only a change with field id 0 sets bit 0x1, and returning true tells the caller a rebind
        // is due; other field ids return false and change no flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a bit set during the pass
        // survives for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.pelrorex.runningfriend.ui.longin.LonginActivit.Presenter presenter = mPresenter;
        // All five locals stay null unless a presenter is set, so with no presenter every target
        // below gets a null listener.
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickSumbitLonginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickRegistLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickFogPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickLeftBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickStatePwdAndroidViewViewOnClickListener = null;

        // Bits 0x2 (presenter) and 0x4 (invalidateAll) enter this branch; bit 0x1 on its own does
        // not. Example: an include change leaves only 0x1, and 0x1 & 0x6 = 0, so the listeners
        // stay as they were and only the include's pass at the end runs.
        if ((dirtyFlags & 0x6L) != 0) {


            // Each cached listener is created on first use and then pointed at the current
            // presenter; setValue returns the object itself because the presenter is non-null
            // here.
            if (presenter != null) {
                // read presenter::onClickSumbitLongin
                androidViewViewOnClickListenerOnClickSumbitLonginAndroidViewViewOnClickListener = ((mPresenterOnClickSumbitLonginAndroidViewViewOnClickListener == null) ? (mPresenterOnClickSumbitLonginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickSumbitLonginAndroidViewViewOnClickListener).setValue(presenter);
                // read presenter::onClickRegistLogin
                androidViewViewOnClickListenerOnClickRegistLoginAndroidViewViewOnClickListener = ((mPresenterOnClickRegistLoginAndroidViewViewOnClickListener == null) ? (mPresenterOnClickRegistLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnClickRegistLoginAndroidViewViewOnClickListener).setValue(presenter);
                // read presenter::onClickFogPassword
                androidViewViewOnClickListenerOnClickFogPasswordAndroidViewViewOnClickListener = ((mPresenterOnClickFogPasswordAndroidViewViewOnClickListener == null) ? (mPresenterOnClickFogPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterOnClickFogPasswordAndroidViewViewOnClickListener).setValue(presenter);
                // read presenter::onClickLeftBack
                androidViewViewOnClickListenerOnClickLeftBackAndroidViewViewOnClickListener = ((mPresenterOnClickLeftBackAndroidViewViewOnClickListener == null) ? (mPresenterOnClickLeftBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterOnClickLeftBackAndroidViewViewOnClickListener).setValue(presenter);
                // read presenter::onClickStatePwd
                androidViewViewOnClickListenerOnClickStatePwdAndroidViewViewOnClickListener = ((mPresenterOnClickStatePwdAndroidViewViewOnClickListener == null) ? (mPresenterOnClickStatePwdAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterOnClickStatePwdAndroidViewViewOnClickListener).setValue(presenter);
            }
        }
        // Applies all five results, null ones included, so clearing the presenter takes click
        // handling off every target.
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftBack.setOnClickListener(androidViewViewOnClickListenerOnClickLeftBackAndroidViewViewOnClickListener);
            this.passwordStateIv.setOnClickListener(androidViewViewOnClickListenerOnClickStatePwdAndroidViewViewOnClickListener);
            this.registLoginText.setOnClickListener(androidViewViewOnClickListenerOnClickRegistLoginAndroidViewViewOnClickListener);
            this.sumbitLongin.setOnClickListener(androidViewViewOnClickListenerOnClickSumbitLonginAndroidViewViewOnClickListener);
            this.textFogPassword.setOnClickListener(androidViewViewOnClickListenerOnClickFogPasswordAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever this binding's flags are, so the include can execute its own
        // pending bindings.
        executeBindingsOn(includdethried);
    }

    @NonNull
    public static LoginActLaytoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActLaytoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the layout id; the two-argument overloads below
        // inflate with no parent and go through bind.
        return (LoginActLaytoutBinding) DataBindingUtil.inflate(inflater, R.layout.login_act_laytout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginActLaytoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActLaytoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the root-tag check in bind.
        return bind(inflater.inflate(R.layout.login_act_laytout, null, false), bindingComponent);
    }

    @NonNull
    public static LoginActLaytoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActLaytoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, fails with a RuntimeException before any
        // slot is mapped.
        if (!"layout/login_act_laytout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActLaytoutBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): includdeThried
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LonginActivit.Presenter value;

        /**
         * Returns null for a null presenter, so the caller's expression yields no listener; within
         * this binding it is only called after the null check in executeBindings.
         */
        public OnClickListenerImpl setValue(LonginActivit.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value was set to a non-null presenter before this listener was attached to the
            // submit row.
            this.value.onClickSumbitLongin(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl; clicks on the register text go to onClickRegistLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LonginActivit.Presenter value;

        public OnClickListenerImpl1 setValue(LonginActivit.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRegistLogin(arg0);
        }
    }

    /**
     * Same pattern; clicks on the forgot-password text go to onClickFogPassword.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private LonginActivit.Presenter value;

        public OnClickListenerImpl2 setValue(LonginActivit.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFogPassword(arg0);
        }
    }

    /**
     * Same pattern; clicks on the leftBack image go to onClickLeftBack.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private LonginActivit.Presenter value;

        public OnClickListenerImpl3 setValue(LonginActivit.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLeftBack(arg0);
        }
    }

    /**
     * Same pattern; clicks on the password-state icon go to onClickStatePwd.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private LonginActivit.Presenter value;

        public OnClickListenerImpl4 setValue(LonginActivit.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStatePwd(arg0);
        }
    }
}
