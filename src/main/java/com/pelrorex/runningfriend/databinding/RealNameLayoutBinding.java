/*
 * Binds the real-name form and its included toolbar to a RealNameActivity.Presenter. The sex field
 * and the submit button get click listeners that call the presenter's onClickSelectSex and
 * onClickSumit. Setting the presenter marks the binding dirty. The next executeBindings installs
 * or clears both listeners, then runs the toolbar's own bindings.
 */
package com.pelrorex.runningfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.me.RealNameActivity;

/**
 * Binds real_name_layout and its included toolbar. Dirty bits: 0x1 the include changed, 0x2 the
 * presenter changed, 0x4 a full rebind.
 */
public class RealNameLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. Slot 0, the root, includes toolbar_bind_layout, whose binding lands in slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_bind_layout"}, new int[]{3}, new int[]{R.layout.toolbar_bind_layout});
        sViewsWithIds = new SparseIntArray();
        // The two EditTexts carry no expressions, so they are found by id into slots 4 and 5 and
        // keep their tags.
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.user_nmber, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView sexInput;
    @NonNull
    public final TextView sumbitReal;
    @NonNull
    public final ToolbarBindLayoutBinding toolbarLayout;
    @NonNull
    public final EditText userNmber;
    // variables
    @Nullable
    private RealNameActivity.Presenter mPresenter;
    // listeners
    private OnClickListenerImpl mPresenterOnClickSelectSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterOnClickSumitAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public RealNameLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field: the included toolbar binding, watched as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[4];
        // Slots 1 and 2 hold the two views with click expressions; their tags are cleared once
        // mapped.
        this.sexInput = (TextView) bindings[1];
        this.sexInput.setTag(null);
        this.sumbitReal = (TextView) bindings[2];
        this.sumbitReal.setTag(null);
        this.toolbarLayout = (ToolbarBindLayoutBinding) bindings[3];
        setContainedBinding(this.toolbarLayout);
        this.userNmber = (EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for a full rebind. Because executeBindings tests 0x6, it forces the
            // listeners to be set, as on the first pass.
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding's own flags are clear.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the presenter; any other id returns false.
        if (1 == variableId) {
            setPresenter((RealNameActivity.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable RealNameActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x2 & 0x6 is non-zero, so the next pass rebuilds the listeners for the new
            // presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; only its field 0 marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealNameActivity.Presenter presenter = mPresenter;
        OnClickListenerImpl presenterOnClickSelectSex = null;
        OnClickListenerImpl1 presenterOnClickSumit = null;
        // Example: after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listeners are
        // set. When only the toolbar changed the flags are 0x1, 0x1 & 0x6 = 0, and only the
        // toolbar's bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter both locals stay null and the setters below clear the handlers.
            if (presenter != null) {
                // The listener is created on first use and reused afterwards. setValue repoints it
                // at the current presenter and returns it.
                presenterOnClickSelectSex = (mPresenterOnClickSelectSexAndroidViewViewOnClickListener == null ? (mPresenterOnClickSelectSexAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickSelectSexAndroidViewViewOnClickListener).setValue(presenter);
                presenterOnClickSumit = (mPresenterOnClickSumitAndroidViewViewOnClickListener == null ? (mPresenterOnClickSumitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnClickSumitAndroidViewViewOnClickListener).setValue(presenter);
            }
            this.sexInput.setOnClickListener(presenterOnClickSelectSex);
            this.sumbitReal.setOnClickListener(presenterOnClickSumit);
        }
        // Runs on every pass, whatever the flags.
        executeBindingsOn(toolbarLayout);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RealNameActivity.Presenter value;

        public OnClickListenerImpl setValue(RealNameActivity.Presenter value) {
            this.value = value;
            // Returns null for a null presenter, so the view is left with no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, since the view only receives
            // a listener after setValue was given a non-null presenter.
            this.value.onClickSelectSex(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RealNameActivity.Presenter value;

        public OnClickListenerImpl1 setValue(RealNameActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickSumit(arg0);
        }
    }
}
