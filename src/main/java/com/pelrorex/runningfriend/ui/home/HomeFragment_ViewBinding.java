/*
 * Binds HomeFragment's views. The constructor looks up the pager, tab layout and share icon by id,
 * stores them in the fragment's fields and routes share icon clicks to shareCore. unbind reverses
 * this and may run only once.
 */
package com.pelrorex.runningfriend.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrorex.runningfriend.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener from the share icon.
   */
  private View view2131296577;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
    this.target = fragment;

    fragment.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    fragment.mTabColor = Utils.findRequiredViewAsType(source, R.id.tab_color, "field 'mTabColor'", XTabLayout.class);
    View view;
    // Throws if the id is missing, naming the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'share_img' and method 'shareCore'");
    fragment.share_img = Utils.castView(view, R.id.share_img, "field 'share_img'", ImageView.class);
    view2131296577 = view;
    // Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.shareCore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTabColor = null;
    target.share_img = null;

    // Removing the listener stops the view holding a reference to the fragment.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
