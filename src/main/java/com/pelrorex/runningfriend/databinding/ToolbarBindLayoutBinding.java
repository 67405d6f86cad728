/*
 * Holds typed references to the views of the toolbar_bind_layout layout and binds no variables or
 * listeners. The constructor maps the tree into an eight-slot array, copies the slots into fields
 * and marks the binding dirty. executeBindings only clears the dirty flag, so a binding pass
 * changes no view. Callers use the public fields directly.
 */
package com.pelrorex.runningfriend.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrorex.runningfriend.R;

public class ToolbarBindLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.toolbar_tip, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.center_container, 4);
        sViewsWithIds.put(R.id.toolbar_title_left, 5);
        sViewsWithIds.put(R.id.center_title_txt, 6);
        sViewsWithIds.put(R.id.toolbar_title_right, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout centerContainer;
    @NonNull
    public final android.widget.TextView centerTitleTxt;
    /**
     * Private; outside code reaches the root through getRoot instead.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTip;
    @NonNull
    public final android.widget.TextView toolbarTitleLeft;
    @NonNull
    public final android.widget.TextView toolbarTitleRight;
    @NonNull
    public final android.view.View viewStatus;

    public ToolbarBindLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots. A mismatch between a field's type and its view in the layout fails here
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.centerContainer = ((android.widget.LinearLayout) bindings[4]);
        this.centerTitleTxt = ((android.widget.TextView) bindings[6]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // The root is the only view whose tag is cleared, so View.getTag on it returns null
        // afterwards.
        this.rootLayout.setTag(null);
        this.toolbar = ((android.support.v7.widget.Toolbar) bindings[3]);
        this.toolbarTip = ((android.widget.TextView) bindings[2]);
        this.toolbarTitleLeft = ((android.widget.TextView) bindings[5]);
        this.toolbarTitleRight = ((android.widget.TextView) bindings[7]);
        this.viewStatus = ((android.view.View) bindings[1]);
        setRootTag(root);
        // Sets the single dirty bit so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables to track.
                mDirtyFlags = 1;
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
     * Replaced by 1 when the constructor calls invalidateAll, because field initializers run
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; with no variables, nothing is written to the
            // views.
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the super constructor, so there is never anything to
        // react to.
        return false;
    }

    @NonNull
    public static ToolbarBindLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBindLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot, inflation goes through DataBindingUtil, which builds
        // this binding for the inflated root.
        return (ToolbarBindLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelrorex.runningfriend.R.layout.toolbar_bind_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarBindLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBindLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.pelrorex.runningfriend.R.layout.toolbar_bind_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ToolbarBindLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBindLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged with the toolbar_bind_layout marker is rejected before the constructor
        // casts its slots.
        if (!"layout/toolbar_bind_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBindLayoutBinding(bindingComponent, view);
    }
}
