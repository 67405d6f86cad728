/*
 * Maps activity_main's root FrameLayout into mainContainer, whose id MainActivity uses as the
 * target for HomeFragment. With no variables, the dirty flag only covers the one pass scheduled by
 * the constructor.
 */
package com.pelrorex.runningfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds activity_main, a root frame with no variables; the frame is exposed as mainContainer.
 */
public class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout mainContainer;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up is the count of observed local fields.
        super(bindingComponent, root, 0);
        // A single slot, index 0, holds the root frame; there are no includes or id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mainContainer = (FrameLayout) bindings[0];
        // Clears the tag used to locate the root view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // invalidate target to handle possible pending binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Starts from -1; the constructor's call narrows it to 0x1, and requestRebind
                // schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes nothing.
        return false;
    }
}
