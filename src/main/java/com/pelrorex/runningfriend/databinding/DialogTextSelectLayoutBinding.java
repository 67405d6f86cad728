/*
 * Binding for the text-select dialog with no variables. It maps the root LinearLayout plus the
 * LoopView and the OK TextView, both found by id, and its flag only tracks the one pass that
 * follows construction.
 */
package com.pelrorex.runningfriend.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.view.textselectorview.LoopView;

/**
 * Binds dialog_text_select_layout. It holds no variables and only exposes the layout's views.
 */
public class DialogTextSelectLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to binding slots: txt_ok to 1 and text_loop_view to 2, with slot 0 the root.
        sViewsWithIds.put(R.id.txt_ok, 1);
        sViewsWithIds.put(R.id.text_loop_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LoopView textLoopView;
    @NonNull
    public final TextView txtOk;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public DialogTextSelectLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the tagged root plus the two id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot order follows sViewsWithIds, not field order. The id-found views keep their tags;
        // only the root's tag is cleared.
        this.textLoopView = (LoopView) bindings[2];
        this.txtOk = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with the single 0x1 bit; requestRebind schedules the pass
            // that zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
