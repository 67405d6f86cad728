/*
 * Maps layout resource ids and view tag strings to binding objects for a fixed set of layouts.
 * getLayoutId turns a root view's tag, such as "layout/splash_activity_0", into its layout id
 * through a static map. getDataBinder then takes that id and the view, checks the tag again and
 * constructs the matching binding class. convertBrIdToString turns small integer ids into names
 * from a two-entry array. A tag only leads to a binding if the same layout is listed both as a
 * switch case and as a map entry.
 */
package android.databinding;

import android.view.View;

import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.databinding.ActivityBaseBinding;
import com.pelrorex.runningfriend.databinding.ActivityMainBinding;
import com.pelrorex.runningfriend.databinding.ActivityWxCommonBinding;
import com.pelrorex.runningfriend.databinding.DialogTextSelectLayoutBinding;
import com.pelrorex.runningfriend.databinding.FopwdActLayoutBinding;
import com.pelrorex.runningfriend.databinding.FragmentWeexCommonLayoutBinding;
import com.pelrorex.runningfriend.databinding.LoginActLaytoutBinding;
import com.pelrorex.runningfriend.databinding.LoginImgLayoutBinding;
import com.pelrorex.runningfriend.databinding.RealNameLayoutBinding;
import com.pelrorex.runningfriend.databinding.RegistionPhoneActLayoutBinding;
import com.pelrorex.runningfriend.databinding.ResetActLayoutBinding;
import com.pelrorex.runningfriend.databinding.SplashActivityBinding;
import com.pelrorex.runningfriend.databinding.ThirdLoginActLayoutBinding;
import com.pelrorex.runningfriend.databinding.ToolbarBindLayoutBinding;
import com.pelrorex.runningfriend.databinding.VerifyPhoneLoginActLayoutBinding;
import com.pelrorex.runningfriend.databinding.WelcomeActLayoutBinding;

import java.util.HashMap;

/**
 * Holds no fields, so one instance can serve any number of callers, and every lookup depends only
 * on its arguments and the two static tables below.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  public DataBinderMapperImpl() {
  }

  /**
   * Chooses the binding class by layout id, then requires the view's tag to be exactly
   * "layout/<name>_0" for that same layout before constructing it. For example, id
   * R.layout.splash_activity with tag "layout/splash_activity_0" yields a SplashActivityBinding.
   * The same id with tag "layout/main_0" throws IllegalArgumentException, and an id with no case
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case  R.layout.activity_base: {
        // The tag is read once into a local so that the null check and the string comparison see
        // the same value.
        final Object tag = view.getTag();
        // A missing tag means the view was not inflated from one of these tagged layouts, so this
        // fails with a generic RuntimeException rather than returning null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the literal keeps a non-null tag of any type from throwing here; a tag
        // that is not the exact String simply fails the match and falls through to the exception
        // below.
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(bindingComponent, view);
        }
        // The received tag is put into the message so a mismatch between the id and the view's
        // actual layout can be traced.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  R.layout.activity_wx_common: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_wx_common_0".equals(tag)) {
          return new ActivityWxCommonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_common is invalid. Received: " + tag);
      }
      case  R.layout.dialog_text_select_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_text_select_layout_0".equals(tag)) {
          return new DialogTextSelectLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_select_layout is invalid. Received: " + tag);
      }
      case  R.layout.fopwd_act_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fopwd_act_layout_0".equals(tag)) {
          return new FopwdActLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fopwd_act_layout is invalid. Received: " + tag);
      }
      case  R.layout.fragment_weex_common_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_weex_common_layout_0".equals(tag)) {
          return new FragmentWeexCommonLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weex_common_layout is invalid. Received: " + tag);
      }
      case  R.layout.login_act_laytout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/login_act_laytout_0".equals(tag)) {
          return new LoginActLaytoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_act_laytout is invalid. Received: " + tag);
      }
      case  R.layout.login_img_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/login_img_layout_0".equals(tag)) {
          return new LoginImgLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_img_layout is invalid. Received: " + tag);
      }
      case  R.layout.real_name_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/real_name_layout_0".equals(tag)) {
          return new RealNameLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for real_name_layout is invalid. Received: " + tag);
      }
      case  R.layout.registion_phone_act_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/registion_phone_act_layout_0".equals(tag)) {
          return new RegistionPhoneActLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for registion_phone_act_layout is invalid. Received: " + tag);
      }
      case  R.layout.reset_act_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/reset_act_layout_0".equals(tag)) {
          return new ResetActLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reset_act_layout is invalid. Received: " + tag);
      }
      case  R.layout.splash_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  R.layout.third_login_act_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/third_login_act_layout_0".equals(tag)) {
          return new ThirdLoginActLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for third_login_act_layout is invalid. Received: " + tag);
      }
      case  R.layout.toolbar_bind_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/toolbar_bind_layout_0".equals(tag)) {
          return new ToolbarBindLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bind_layout is invalid. Received: " + tag);
      }
      case  R.layout.verify_phone_login_act_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/verify_phone_login_act_layout_0".equals(tag)) {
          return new VerifyPhoneLoginActLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verify_phone_login_act_layout is invalid. Received: " + tag);
      }
      case  R.layout.welcome_act_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/welcome_act_layout_0".equals(tag)) {
          return new WelcomeActLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welcome_act_layout is invalid. Received: " + tag);
      }
    }
    // Only layout ids without a case reach this line. Callers get null instead of an exception and
    // must check for it.
    return null;
  }

  /**
   * Reverse of the tag check above: returns the layout id whose case in getDataBinder expects this
   * tag, or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, without querying the map.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers the holder class's static initializer on first use, so the map
    // is filled before the first lookup and never again.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0, the same "no layout" answer as a null tag, so
    // "layout/splash_activity_1" maps to 0. A hit is unboxed to its int id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-root variant has no supported layouts, so it returns null for every id and view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Uses the id directly as an index into the name array. 0 gives "_all" and 1 gives "presenter";
   * -1 or 2 fail the bounds check and give null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked so negative ids and ids past the end never index the array.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * The position of each name is its numeric id, so entries must not be reordered or removed
   * without changing the ids that refer to them.
   */
  private static class InnerBrLookup {
    private static String[] sKeys = new String[]{
      "_all",
      "presenter"};


  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder and values are the matching layout
     * ids; 16 entries sit in an initial capacity of 17.
     */
    private static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Entries can be in any order because lookups are by key; each key must match, character for
      // character, the literal in its switch case.
      sKeys.put("layout/fopwd_act_layout_0", com.pelrorex.runningfriend.R.layout.fopwd_act_layout);
      sKeys.put("layout/real_name_layout_0", com.pelrorex.runningfriend.R.layout.real_name_layout);
      sKeys.put("layout/activity_wx_common_0", com.pelrorex.runningfriend.R.layout.activity_wx_common);
      sKeys.put("layout/verify_phone_login_act_layout_0", com.pelrorex.runningfriend.R.layout.verify_phone_login_act_layout);
      sKeys.put("layout/login_img_layout_0", com.pelrorex.runningfriend.R.layout.login_img_layout);
      sKeys.put("layout/toolbar_bind_layout_0", com.pelrorex.runningfriend.R.layout.toolbar_bind_layout);
      sKeys.put("layout/activity_base_0", com.pelrorex.runningfriend.R.layout.activity_base);
      sKeys.put("layout/reset_act_layout_0", com.pelrorex.runningfriend.R.layout.reset_act_layout);
      sKeys.put("layout/splash_activity_0", com.pelrorex.runningfriend.R.layout.splash_activity);
      sKeys.put("layout/activity_main_0", com.pelrorex.runningfriend.R.layout.activity_main);
      sKeys.put("layout/third_login_act_layout_0", com.pelrorex.runningfriend.R.layout.third_login_act_layout);
      sKeys.put("layout/dialog_text_select_layout_0", com.pelrorex.runningfriend.R.layout.dialog_text_select_layout);
      sKeys.put("layout/fragment_weex_common_layout_0", com.pelrorex.runningfriend.R.layout.fragment_weex_common_layout);
      sKeys.put("layout/welcome_act_layout_0", com.pelrorex.runningfriend.R.layout.welcome_act_layout);
      sKeys.put("layout/registion_phone_act_layout_0", com.pelrorex.runningfriend.R.layout.registion_phone_act_layout);
      sKeys.put("layout/login_act_laytout_0", com.pelrorex.runningfriend.R.layout.login_act_laytout);
    }
  }
}
