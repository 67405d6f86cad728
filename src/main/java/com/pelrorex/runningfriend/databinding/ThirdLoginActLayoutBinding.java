/*
 * Exposes the views of the third_login_act_layout layout as typed fields and routes four click
 * targets to a ThirdLoginActivity.Presenter: the code button, the protocol text, the
 * password-state icon and the submit row. The constructor maps the tree into a thirteen-slot
 * array, copies the slots into fields and marks everything dirty. setPresenter records the
 * presenter, sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the instance lock and installs or removes all four listeners together. Each listener
 * is a small reusable class that forwards onClick to one presenter method.
 */
package com.pelrorex.runningfriend.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.longin.ThirdLoginActivity;

public class ThirdLoginActLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_third_tit, 6);
        sViewsWithIds.put(R.id.header_img, 7);
        sViewsWithIds.put(R.id.text_third_nick, 8);
        sViewsWithIds.put(R.id.clear_regsit_phone, 9);
        sViewsWithIds.put(R.id.edit_send_code, 10);
        sViewsWithIds.put(R.id.pass_password, 11);
        sViewsWithIds.put(R.id.user_protocol, 12);
    }
    // views
    @NonNull
    public final android.widget.Button buttonCode;
    @NonNull
    public final com.pelrorex.runningfriend.utils.ClearEditText clearRegsitPhone;
    @NonNull
    public final android.widget.EditText editSendCode;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView headerImg;
    /**
     * Private, so outside code reaches the root only through the binding's root view.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Private; it is used here only as a click target for the user-protocol handler.
     */
    @NonNull
    private final android.widget.TextView protocolText;
    @NonNull
    public final android.widget.EditText passPassword;
    @NonNull
    public final android.widget.ImageView passwordStateIv;
    @NonNull
    public final android.widget.LinearLayout sumbitLogin;
    @NonNull
    public final android.widget.TextView textThirdNick;
    @NonNull
    public final android.widget.TextView textThirdTit;
    @NonNull
    public final android.widget.LinearLayout thirdContent;
    @NonNull
    public final android.widget.CheckBox userProtocol;
    // variables
    @Nullable
    private ThirdLoginActivity.Presenter mPresenter;
    // listeners
    private OnClickListenerImpl1 mPresenterCodeListener;
    private OnClickListenerImpl3 mPresenterStatePwdListener;
    private OnClickListenerImpl mPresenterSubmitLoginListener;
    private OnClickListenerImpl2 mPresenterUserProtocolListener;

    public ThirdLoginActLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: 0 root, 1 thirdContent, 2 buttonCode, 3 passwordStateIv, 4 protocolText,
        // 5 sumbitLogin, and 6 to 12 from sViewsWithIds. A field type that does not match its view
        // fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.buttonCode = ((android.widget.Button) bindings[2]);
        this.buttonCode.setTag(null);
        this.clearRegsitPhone = ((com.pelrorex.runningfriend.utils.ClearEditText) bindings[9]);
        this.editSendCode = ((android.widget.EditText) bindings[10]);
        this.headerImg = ((de.hdodenhof.circleimageview.CircleImageView) bindings[7]);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.protocolText = ((android.widget.TextView) bindings[4]);
        this.protocolText.setTag(null);
        this.passPassword = ((android.widget.EditText) bindings[11]);
        this.passwordStateIv = ((android.widget.ImageView) bindings[3]);
        this.passwordStateIv.setTag(null);
        this.sumbitLogin = ((android.widget.LinearLayout) bindings[5]);
        this.sumbitLogin.setTag(null);
        this.textThirdNick = ((android.widget.TextView) bindings[8]);
        this.textThirdTit = ((android.widget.TextView) bindings[6]);
        this.thirdContent = ((android.widget.LinearLayout) bindings[1]);
        // thirdContent has its tag cleared but gets no listener in executeBindings; only slots 2
        // to 5 receive click handling.
        this.thirdContent.setTag(null);
        this.userProtocol = ((android.widget.CheckBox) bindings[12]);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass runs and sets all four listeners, to null if no
        // presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything and 0x1 means the presenter changed; executeBindings
                // tests both with the mask 0x3.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaced by 2 when the constructor calls invalidateAll, because field initializers run
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; it is also the id notifyPropertyChanged reports for the
        // presenter. Any other id returns false.
        if (1 == variableId) {
            setPresenter((ThirdLoginActivity.Presenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable ThirdLoginActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps any bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ThirdLoginActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a presenter set after this point raises a
            // new bit and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThirdLoginActivity.Presenter presenter = mPresenter;
        OnClickListenerImpl1 presenterCodeListener = null;

        OnClickListenerImpl3 presenterStatePwdListener = null;
        OnClickListenerImpl presenterSubmitLoginListener = null;
        OnClickListenerImpl2 presenterUserProtocolListener = null;

        // Example: after setPresenter(p) the flags are 1, and 1 & 0x3 is nonzero, so all four
        // listeners get p. If p is null, all four locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {





                // When the presenter is null the listener fields are left as they are. They are
                // not attached, because the views receive null below.
                if (presenter != null) {
                    // listeners are reused and bound to the current presenter
                    if (mPresenterSubmitLoginListener == null) {
                        mPresenterSubmitLoginListener = new OnClickListenerImpl();
                    }
                    presenterSubmitLoginListener = mPresenterSubmitLoginListener.setValue(presenter);
                    if (mPresenterCodeListener == null) {
                        mPresenterCodeListener = new OnClickListenerImpl1();
                    }
                    presenterCodeListener = mPresenterCodeListener.setValue(presenter);
                    if (mPresenterUserProtocolListener == null) {
                        mPresenterUserProtocolListener = new OnClickListenerImpl2();
                    }
                    presenterUserProtocolListener = mPresenterUserProtocolListener.setValue(presenter);
                    if (mPresenterStatePwdListener == null) {
                        mPresenterStatePwdListener = new OnClickListenerImpl3();
                    }
                    presenterStatePwdListener = mPresenterStatePwdListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four setters always run as a group, so every click target reflects the same
            // presenter. A null listener removes click handling from that view.
            this.buttonCode.setOnClickListener(presenterCodeListener);
            this.protocolText.setOnClickListener(presenterUserProtocolListener);
            this.passwordStateIv.setOnClickListener(presenterStatePwdListener);
            this.sumbitLogin.setOnClickListener(presenterSubmitLoginListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the super constructor, so no field change ever needs
        // handling.
        return false;
    }


    /**
     * Forwards to onClickStatePwd and is attached to passwordStateIv.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ThirdLoginActivity.Presenter value;
        public OnClickListenerImpl3 setValue(ThirdLoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickStatePwd(view);
        }
    }
    /**
     * Forwards to onClickSumbitLogin and is attached to the sumbitLogin row. As in the other three
     * listeners, setValue returns null for a null presenter so that no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ThirdLoginActivity.Presenter value;
        public OnClickListenerImpl setValue(ThirdLoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSumbitLogin(view);
        }
    }
    /**
     * Forwards to onClickCode and is attached to buttonCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ThirdLoginActivity.Presenter value;
        public OnClickListenerImpl1 setValue(ThirdLoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickCode(view);
        }
    }
    /**
     * Forwards to onClickUserProtocol and is attached to protocolText, not to the userProtocol
     * check box.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ThirdLoginActivity.Presenter value;
        public OnClickListenerImpl2 setValue(ThirdLoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickUserProtocol(view);
        }
    }
    @NonNull
    public static ThirdLoginActLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThirdLoginActLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot, inflation goes through DataBindingUtil, which constructs
        // this binding for the inflated root.
        return (ThirdLoginActLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelrorex.runningfriend.R.layout.third_login_act_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ThirdLoginActLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThirdLoginActLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before the
        // slot casts.
        return bind(inflater.inflate(com.pelrorex.runningfriend.R.layout.third_login_act_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ThirdLoginActLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThirdLoginActLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged with the third_login_act_layout marker is rejected before the
        // constructor casts its slots.
        if (!"layout/third_login_act_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ThirdLoginActLayoutBinding(bindingComponent, view);
    }
}
