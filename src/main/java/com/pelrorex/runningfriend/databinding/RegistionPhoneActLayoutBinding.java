/*
 * Binds the phone-registration layout to a RegistationPhoneActivity.Presenter and routes clicks on
 * five views to presenter methods. The static inflate and bind entry points build an instance. Its
 * constructor maps the view tree into fields and marks everything dirty. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the object lock, creates or reuses one cached listener per presenter
 * method, and attaches them. Bit 1 means the presenter changed and bit 2 means a full refresh, so
 * either bit triggers the listener pass.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.longin.RegistationPhoneActivity;

public class RegistionPhoneActLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts; it is passed unchanged to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are reached only by id; the
     * static block fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView black;
    @NonNull
    public final Button buttonCode;
    @NonNull
    public final EditText editSendCode;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final RelativeLayout hskSoleTitle;
    @NonNull
    public final ImageView passwordStateIv;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final LinearLayout registLoginLayout;
    @NonNull
    public final CheckBox userProtocol;
    /**
     * Target of every click listener built in executeBindings. While it is null, the next binding
     * pass removes the click handlers from all five views.
     */
    private RegistationPhoneActivity.Presenter mPresenter;
    /**
     * Cached listener objects, one per presenter method. Each is created on the first pass that
     * has a presenter and reused afterwards, so a later presenter change only retargets it.
     */
    private OnClickListenerImpl2 mPresenterOnClickCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterOnClickStatePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnClickSumbiLonginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterOnClickUserProtocolAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPresenterOnFinishAndroidViewViewOnClickListener;
    /**
     * setPresenter sets bit 1 and invalidateAll sets bit 2; zero means nothing waits to be bound.
     * Every read and write is inside synchronized(this) because setters and executeBindings touch
     * it.
     */
    private long mDirtyFlags;
    /**
     * Slots 0 and 4 are kept private only so bindings can reach them; slot 4 is the view that
     * receives the user-protocol click listener.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    /**
     * The super call gets 0 observed fields, which is why onFieldChange has nothing to handle.
     * mapBindings walks root once and fills 11 slots: slots 0 to 5 hold the bound views, and slots
     * 6 to 10 hold the id-only views listed in sViewsWithIds.
     */
    public RegistionPhoneActLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.black = (ImageView) bindings[1];
        // The binding tag used to find this view is cleared once the view is mapped. Views at
        // slots 6 to 10 are found by id and their tags are left alone.
        this.black.setTag(null);
        this.buttonCode = (Button) bindings[2];
        this.buttonCode.setTag(null);
        this.editSendCode = (EditText) bindings[8];
        this.edtPassword = (EditText) bindings[9];
        this.hskSoleTitle = (RelativeLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordStateIv = (ImageView) bindings[3];
        this.passwordStateIv.setTag(null);
        this.phoneText = (TextView) bindings[7];
        this.registLoginLayout = (LinearLayout) bindings[5];
        this.registLoginLayout.setTag(null);
        this.userProtocol = (CheckBox) bindings[10];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        this.setRootTag(root);
        // Schedules the first executeBindings, so the click wiring runs even if no presenter is
        // ever set; the listeners are then null.
        this.invalidateAll();
    }

    @NonNull
    public static RegistionPhoneActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegistionPhoneActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and creates the binding class registered for this
        // layout resource, which is why the cast holds.
        return (RegistionPhoneActLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.registion_phone_act_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RegistionPhoneActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegistionPhoneActLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated with no parent and attachToRoot false, so the returned root is not
        // in any hierarchy; bind then checks its tag.
        return bind(inflater.inflate(R.layout.registion_phone_act_layout, null, false), component);
    }

    @NonNull
    public static RegistionPhoneActLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegistionPhoneActLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root carrying this layout's tag is accepted. A view from any other layout, or one
        // without the tag, throws here before any field cast is attempted.
        if (!"layout/registion_phone_act_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new RegistionPhoneActLayoutBinding(component, view);
    }

    /**
     * Assigns 2 rather than OR-ing it in, since a full refresh already covers what the presenter
     * bit would trigger.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings has zeroed the
     * flags.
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
     * Generic entry used by the binding library. Id 1 is the presenter; any other id returns false
     * and changes nothing. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setPresenter((RegistationPhoneActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, sets bit 1, notifies observers of property 1, then schedules a rebind.
     * For example, a fresh binding holds flags 2; after this call they hold 3, and the next pass
     * sees 3 & 3 != 0 and attaches the listeners.
     */
    public void setPresenter(@Nullable RegistationPhoneActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RegistationPhoneActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * With zero observed fields given to the super constructor, no field change is ever reported
     * here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed together under the lock. A setter that runs during the pass
     * sets them again and causes another pass, so its change is not lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RegistationPhoneActivity.Presenter presenter = this.mPresenter;
        OnClickListenerImpl presenterOnFinish = null;
        OnClickListenerImpl1 presenterOnClickSumbiLongin = null;
        OnClickListenerImpl2 presenterOnClickCode = null;
        OnClickListenerImpl3 presenterOnClickUserProtocol = null;
        OnClickListenerImpl4 presenterOnClickStatePwd = null;
        // Listeners are built only when a bit is pending and a presenter exists; with a null
        // presenter all five locals stay null.
        if ((dirtyFlags & 3) != 0 && presenter != null) {
            OnClickListenerImpl finishListener;
            if (this.mPresenterOnFinishAndroidViewViewOnClickListener == null) {
                finishListener = new OnClickListenerImpl();
                this.mPresenterOnFinishAndroidViewViewOnClickListener = finishListener;
            } else {
                finishListener = this.mPresenterOnFinishAndroidViewViewOnClickListener;
            }
            // presenter is non-null here, so setValue retargets the cached listener and returns it
            // rather than null.
            presenterOnFinish = finishListener.setValue(presenter);
            OnClickListenerImpl1 sumbiLonginListener;
            if (this.mPresenterOnClickSumbiLonginAndroidViewViewOnClickListener == null) {
                sumbiLonginListener = new OnClickListenerImpl1();
                this.mPresenterOnClickSumbiLonginAndroidViewViewOnClickListener = sumbiLonginListener;
            } else {
                sumbiLonginListener = this.mPresenterOnClickSumbiLonginAndroidViewViewOnClickListener;
            }
            presenterOnClickSumbiLongin = sumbiLonginListener.setValue(presenter);
            OnClickListenerImpl2 codeListener;
            if (this.mPresenterOnClickCodeAndroidViewViewOnClickListener == null) {
                codeListener = new OnClickListenerImpl2();
                this.mPresenterOnClickCodeAndroidViewViewOnClickListener = codeListener;
            } else {
                codeListener = this.mPresenterOnClickCodeAndroidViewViewOnClickListener;
            }
            presenterOnClickCode = codeListener.setValue(presenter);
            OnClickListenerImpl3 userProtocolListener;
            if (this.mPresenterOnClickUserProtocolAndroidViewViewOnClickListener == null) {
                userProtocolListener = new OnClickListenerImpl3();
                this.mPresenterOnClickUserProtocolAndroidViewViewOnClickListener = userProtocolListener;
            } else {
                userProtocolListener = this.mPresenterOnClickUserProtocolAndroidViewViewOnClickListener;
            }
            presenterOnClickUserProtocol = userProtocolListener.setValue(presenter);
            OnClickListenerImpl4 statePwdListener;
            if (this.mPresenterOnClickStatePwdAndroidViewViewOnClickListener == null) {
                statePwdListener = new OnClickListenerImpl4();
                this.mPresenterOnClickStatePwdAndroidViewViewOnClickListener = statePwdListener;
            } else {
                statePwdListener = this.mPresenterOnClickStatePwdAndroidViewViewOnClickListener;
            }
            presenterOnClickStatePwd = statePwdListener.setValue(presenter);
        }
        // This block also runs when presenter is null. The five views then receive null, which
        // removes any handler attached by an earlier pass.
        if ((dirtyFlags & 3) != 0) {
            this.black.setOnClickListener(presenterOnFinish);
            this.buttonCode.setOnClickListener(presenterOnClickCode);
            // The user-protocol click goes to the TextView in slot 4, not to the userProtocol
            // CheckBox, which gets no listener in this class.
            this.mboundView4.setOnClickListener(presenterOnClickUserProtocol);
            this.passwordStateIv.setOnClickListener(presenterOnClickStatePwd);
            this.registLoginLayout.setOnClickListener(presenterOnClickSumbiLongin);
        }
    }

    static {
        sIncludes = null;
        // Slots 6 to 10 follow the six bound slots 0 to 5. The constructor reads each id-only view
        // back from the index listed here.
        sViewsWithIds = new SparseIntArray();
        RegistionPhoneActLayoutBinding.sViewsWithIds.put(R.id.hsk_sole_title, 6);
        RegistionPhoneActLayoutBinding.sViewsWithIds.put(R.id.phone_text, 7);
        RegistionPhoneActLayoutBinding.sViewsWithIds.put(R.id.edit_send_code, 8);
        RegistionPhoneActLayoutBinding.sViewsWithIds.put(R.id.edt_password, 9);
        RegistionPhoneActLayoutBinding.sViewsWithIds.put(R.id.user_protocol, 10);
    }

    /**
     * Forwards clicks on the back image to onFinish. Every listener class holds one presenter
     * reference that setValue replaces, so one instance serves every rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegistationPhoneActivity.Presenter value;

        public OnClickListenerImpl setValue(RegistationPhoneActivity.Presenter value) {
            this.value = value;
            // For a null presenter it returns null, so the caller attaches nothing instead of a
            // listener that could not forward the click.
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            // value is non-null whenever this runs, because executeBindings attaches this object
            // only after a non-null setValue.
            this.value.onFinish(view);
        }
    }

    /**
     * Forwards clicks on registLoginLayout to onClickSumbiLongin; it is reused and retargeted the
     * same way as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegistationPhoneActivity.Presenter value;

        public OnClickListenerImpl1 setValue(RegistationPhoneActivity.Presenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            this.value.onClickSumbiLongin(view);
        }
    }

    /**
     * Forwards clicks on buttonCode to onClickCode.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RegistationPhoneActivity.Presenter value;

        public OnClickListenerImpl2 setValue(RegistationPhoneActivity.Presenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            this.value.onClickCode(view);
        }
    }

    /**
     * Forwards clicks on the slot-4 TextView to onClickUserProtocol.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RegistationPhoneActivity.Presenter value;

        public OnClickListenerImpl3 setValue(RegistationPhoneActivity.Presenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            this.value.onClickUserProtocol(view);
        }
    }

    /**
     * Forwards clicks on passwordStateIv to onClickStatePwd.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private RegistationPhoneActivity.Presenter value;

        public OnClickListenerImpl4 setValue(RegistationPhoneActivity.Presenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            this.value.onClickStatePwd(view);
        }
    }
}
