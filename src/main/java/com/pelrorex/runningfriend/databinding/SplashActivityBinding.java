/*
 * Holds direct references to the views of the splash_activity layout and connects one click
 * target, the skipReal text view, to a SplashActivity.Presenter. The constructor maps the inflated
 * tree into a ten-slot array, copies the slots into typed fields and marks everything dirty.
 * setPresenter records the presenter, sets a dirty bit and requests a rebind. executeBindings
 * later consumes the dirty bits and installs or removes the click listener. The bits in
 * mDirtyFlags are shared between the setter and the binding pass and are only read or written
 * under the instance lock.
 */
package com.pelrorex.runningfriend.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.longin.SplashActivity;

public class SplashActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splash_view, 2);
        sViewsWithIds.put(R.id.guide_fragment, 3);
        sViewsWithIds.put(R.id.ad_click_small, 4);
        sViewsWithIds.put(R.id.ad_click, 5);
        sViewsWithIds.put(R.id.ad_ignore, 6);
        sViewsWithIds.put(R.id.ad_skip_loading, 7);
        sViewsWithIds.put(R.id.splash_video_layout, 8);
        sViewsWithIds.put(R.id.splash_video_frame, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout adClick;
    @NonNull
    public final android.widget.ImageView adClickSmall;
    @NonNull
    public final android.widget.FrameLayout adIgnore;
    @NonNull
    public final android.widget.ImageView adSkipLoading;
    @NonNull
    public final android.widget.FrameLayout guideFragment;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView skipReal;
    @NonNull
    public final android.widget.FrameLayout splashVideoFrame;
    @NonNull
    public final android.widget.RelativeLayout splashVideoLayout;
    @NonNull
    public final android.widget.ImageView splashView;
    // variables
    @Nullable
    private SplashActivity.Presenter mPresenter;
    // listeners
    private OnClickListenerImpl mPresenterSkipRealListener;

    public SplashActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root, 1 is skipReal, and 2 to 9 come from sViewsWithIds. If a field
        // type does not match the view in the layout, the cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.adClick = ((android.widget.LinearLayout) bindings[5]);
        this.adClickSmall = ((android.widget.ImageView) bindings[4]);
        this.adIgnore = ((android.widget.FrameLayout) bindings[6]);
        this.adSkipLoading = ((android.widget.ImageView) bindings[7]);
        this.guideFragment = ((android.widget.FrameLayout) bindings[3]);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        // Root and skipReal are the only views whose tag is cleared, so later View.getTag calls on
        // them return null.
        this.rootLayout.setTag(null);
        this.skipReal = ((android.widget.TextView) bindings[1]);
        this.skipReal.setTag(null);
        this.splashVideoFrame = ((android.widget.FrameLayout) bindings[9]);
        this.splashVideoLayout = ((android.widget.RelativeLayout) bindings[8]);
        this.splashView = ((android.widget.ImageView) bindings[2]);
        setRootTag(root);
        // Leaves the invalidate-all bit set so the first binding pass sets the skip listener state
        // even if no presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the presenter changed;
                // executeBindings reacts to either through the mask 0x3.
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
     * Field initializers run before the constructor body, so this all-ones value is replaced with
     * 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id notifyPropertyChanged reports for the presenter; any other id
        // returns false and stores nothing.
        if (1 == variableId) {
            setPresenter((com.pelrorex.runningfriend.ui.longin.SplashActivity.Presenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable com.pelrorex.runningfriend.ui.longin.SplashActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so an invalidate-all request that has
            // not yet run is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.pelrorex.runningfriend.ui.longin.SplashActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setPresenter call arriving
            // after this point sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorex.runningfriend.ui.longin.SplashActivity.Presenter presenter = mPresenter;
        OnClickListenerImpl presenterSkipRealListener = null;

        // Example: after construction the flags are 2, and 2 & 0x3 is nonzero, so with no
        // presenter the listener stays null. After setPresenter(p) the flags are 1, and 1 & 0x3 is
        // nonzero, so the listener is re-pointed at p.
        if ((dirtyFlags & 0x3L) != 0) {





                if (presenter != null) {
                    // listener is reused and bound to the current presenter
                    if (mPresenterSkipRealListener == null) {
                        mPresenterSkipRealListener = new OnClickListenerImpl();
                    }
                    presenterSkipRealListener = mPresenterSkipRealListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so a null presenter turns off skip
            // clicks.
            this.skipReal.setOnClickListener(presenterSkipRealListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there are no field changes to
        // react to.
        return false;
    }


    /**
     * Forwards a click to the presenter's mSkipReal method. setValue returns null for a null
     * presenter, so no listener is installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelrorex.runningfriend.ui.longin.SplashActivity.Presenter value;
        public OnClickListenerImpl setValue(com.pelrorex.runningfriend.ui.longin.SplashActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.mSkipReal(view);
        }
    }
    @NonNull
    public static SplashActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot, the layout is inflated through DataBindingUtil, which
        // builds this binding for the result.
        return (SplashActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelrorex.runningfriend.R.layout.splash_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.pelrorex.runningfriend.R.layout.splash_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SplashActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the splash_activity layout marker, so the slot casts
        // never run on another layout.
        if (!"layout/splash_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SplashActivityBinding(bindingComponent, view);
    }
}
