/*
 * Maps this app's data-binding layouts to their generated binding classes for the androidx data
 * binding runtime. A static table turns each R.layout id into a local index from 1 to 32.
 * getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from tag string to R.layout id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding variable ids through InnerBrLookup, and collectDependencies adds the mapper of the base
 * adapters library so that mapper is consulted as well.
 */
package com.selsaria.tici;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaria.tici.databinding.ActivityAboutUsBindingImpl;
import com.selsaria.tici.databinding.ActivityAddScriptBindingImpl;
import com.selsaria.tici.databinding.ActivityAdviseBindingImpl;
import com.selsaria.tici.databinding.ActivityCustomerServiceBindingImpl;
import com.selsaria.tici.databinding.ActivityFolderItemBindingImpl;
import com.selsaria.tici.databinding.ActivityGetVideoBindingImpl;
import com.selsaria.tici.databinding.ActivityLoginBindingImpl;
import com.selsaria.tici.databinding.ActivityMainBindingImpl;
import com.selsaria.tici.databinding.ActivityRemoveWatermarkBindingImpl;
import com.selsaria.tici.databinding.ActivitySettingBindingImpl;
import com.selsaria.tici.databinding.ActivitySplashBindingImpl;
import com.selsaria.tici.databinding.ActivityTiciPlateBindingImpl;
import com.selsaria.tici.databinding.ActivityVipBindingImpl;
import com.selsaria.tici.databinding.ActivityWebviewBindingImpl;
import com.selsaria.tici.databinding.FragmentCreateBindingImpl;
import com.selsaria.tici.databinding.FragmentFolderBindingImpl;
import com.selsaria.tici.databinding.FragmentHomeBindingImpl;
import com.selsaria.tici.databinding.FragmentMyBindingImpl;
import com.selsaria.tici.databinding.FragmentScriptBindingImpl;
import com.selsaria.tici.databinding.ItemAboutUsBindingImpl;
import com.selsaria.tici.databinding.ItemCreateBindingImpl;
import com.selsaria.tici.databinding.ItemCustomerServiceBindingImpl;
import com.selsaria.tici.databinding.ItemFolderBindingImpl;
import com.selsaria.tici.databinding.ItemHomeBindingImpl;
import com.selsaria.tici.databinding.ItemMyBindingImpl;
import com.selsaria.tici.databinding.ItemScriptBindingImpl;
import com.selsaria.tici.databinding.ItemScriptSettingBindingImpl;
import com.selsaria.tici.databinding.ItemScriptSettingItemBindingImpl;
import com.selsaria.tici.databinding.ItemTextSettingBindingImpl;
import com.selsaria.tici.databinding.ItemVipBindingImpl;
import com.selsaria.tici.databinding.ItemVipItemBindingImpl;
import com.selsaria.tici.databinding.LayoutTiciFloatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance serves every layout listed below; the class keeps no per-instance state, only the
 * static tables, so all lookups are read-only after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of these layouts" and never collides with a real entry.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDSCRIPT = 2;

  private static final int LAYOUT_ACTIVITYADVISE = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 4;

  private static final int LAYOUT_ACTIVITYFOLDERITEM = 5;

  private static final int LAYOUT_ACTIVITYGETVIDEO = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYREMOVEWATERMARK = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTICIPLATE = 12;

  private static final int LAYOUT_ACTIVITYVIP = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_FRAGMENTCREATE = 15;

  private static final int LAYOUT_FRAGMENTFOLDER = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTMY = 18;

  private static final int LAYOUT_FRAGMENTSCRIPT = 19;

  private static final int LAYOUT_ITEMABOUTUS = 20;

  private static final int LAYOUT_ITEMCREATE = 21;

  private static final int LAYOUT_ITEMCUSTOMERSERVICE = 22;

  private static final int LAYOUT_ITEMFOLDER = 23;

  private static final int LAYOUT_ITEMHOME = 24;

  private static final int LAYOUT_ITEMMY = 25;

  private static final int LAYOUT_ITEMSCRIPT = 26;

  private static final int LAYOUT_ITEMSCRIPTSETTING = 27;

  private static final int LAYOUT_ITEMSCRIPTSETTINGITEM = 28;

  private static final int LAYOUT_ITEMTEXTSETTING = 29;

  private static final int LAYOUT_ITEMVIP = 30;

  private static final int LAYOUT_ITEMVIPITEM = 31;

  private static final int LAYOUT_LAYOUTTICIFLOATING = 32;

  /**
   * The capacity of 32 equals the number of entries put in the static block; it is only a sizing
   * hint, and the array would grow if more were added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Keys are R.layout resource ids and values are the local indexes above; a layout missing here
    // makes getDataBinder return null for it even if its BindingImpl class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_script, LAYOUT_ACTIVITYADDSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advise, LAYOUT_ACTIVITYADVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_item, LAYOUT_ACTIVITYFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_video, LAYOUT_ACTIVITYGETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_watermark, LAYOUT_ACTIVITYREMOVEWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tici_plate, LAYOUT_ACTIVITYTICIPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_script, LAYOUT_FRAGMENTSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_us, LAYOUT_ITEMABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create, LAYOUT_ITEMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_service, LAYOUT_ITEMCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script, LAYOUT_ITEMSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_setting, LAYOUT_ITEMSCRIPTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_script_setting_item, LAYOUT_ITEMSCRIPTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_setting, LAYOUT_ITEMTEXTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_item, LAYOUT_ITEMVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tici_floating, LAYOUT_LAYOUTTICIFLOATING);
  }

  /**
   * Builds the binding for a single root view: a resource id is first turned into a local index,
   * and only then are the tag and the binding class chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, get returns 0, the test below fails and the method returns
    // null, leaving that layout to another mapper such as the one from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws, unlike an unknown layout id, which returns null; the tag check happens
      // before the switch, so it applies to every known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the suffix _0, and throws
      // IllegalArgumentException for any other tag on a known layout. Example: a view from
      // R.layout.fragment_home maps to index 17, and with the tag "layout/fragment_home_0" yields
      // a FragmentHomeBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal compares string contents; a tag of another type, such as
          // an Integer, never matches and reaches the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSCRIPT: {
          if ("layout/activity_add_script_0".equals(tag)) {
            return new ActivityAddScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_script is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVISE: {
          if ("layout/activity_advise_0".equals(tag)) {
            return new ActivityAdviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDERITEM: {
          if ("layout/activity_folder_item_0".equals(tag)) {
            return new ActivityFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETVIDEO: {
          if ("layout/activity_get_video_0".equals(tag)) {
            return new ActivityGetVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEWATERMARK: {
          if ("layout/activity_remove_watermark_0".equals(tag)) {
            return new ActivityRemoveWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICIPLATE: {
          if ("layout/activity_tici_plate_0".equals(tag)) {
            return new ActivityTiciPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tici_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Indexes 15 to 19 are the fragment layouts; they follow the same tag rule as the activity
        // layouts above.
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDER: {
          if ("layout/fragment_folder_0".equals(tag)) {
            return new FragmentFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCRIPT: {
          if ("layout/fragment_script_0".equals(tag)) {
            return new FragmentScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_script is invalid. Received: " + tag);
        }
        // Indexes 20 to 31 are the item layouts, each checked against its own _0 tag exactly like
        // the cases before.
        case  LAYOUT_ITEMABOUTUS: {
          if ("layout/item_about_us_0".equals(tag)) {
            return new ItemAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATE: {
          if ("layout/item_create_0".equals(tag)) {
            return new ItemCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERSERVICE: {
          if ("layout/item_customer_service_0".equals(tag)) {
            return new ItemCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if ("layout/item_folder_0".equals(tag)) {
            return new ItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMY: {
          if ("layout/item_my_0".equals(tag)) {
            return new ItemMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCRIPT: {
          if ("layout/item_script_0".equals(tag)) {
            return new ItemScriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_script is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCRIPTSETTING: {
          if ("layout/item_script_setting_0".equals(tag)) {
            return new ItemScriptSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_script_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCRIPTSETTINGITEM: {
          if ("layout/item_script_setting_item_0".equals(tag)) {
            return new ItemScriptSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_script_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTSETTING: {
          if ("layout/item_text_setting_0".equals(tag)) {
            return new ItemTextSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPITEM: {
          if ("layout/item_vip_item_0".equals(tag)) {
            return new ItemVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_item is invalid. Received: " + tag);
        }
        // The last index, 32; a layout added to the table later needs both a new constant and a
        // new case here, or its index would fall through the switch to the null return.
        case  LAYOUT_LAYOUTTICIFLOATING: {
          if ("layout/layout_tici_floating_0".equals(tag)) {
            return new LayoutTiciFloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tici_floating is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id absent from the table (index 0), because every index the table holds
    // has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a binding whose root is given as several views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout whose first view has no tag still throws, but no case builds a binding from
    // several views, so every other path returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its resource id; the runtime can then pass that id to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_vip_0" returns R.layout.item_vip, while any tag not listed, including
    // one with another suffix, returns 0 through the null check below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name via InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unregistered id, so any id other than 0 to 3 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers whose layouts the runtime should also resolve.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 is only an initial size; one mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper supplies bindings registered by that library, which this class's
    // table does not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is the _all entry that data binding reserves for "every property"; ids 1 to 3 name the
   * variables data, viewModel and vm used by these layouts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each accepted tag string maps back to its R.layout
   * id, so getLayoutId and getDataBinder agree only while both list the same 32 layouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 32 matches the number of entries below; as a HashMap, lookups are by exact
     * string equality.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_script_0", R.layout.activity_add_script);
      sKeys.put("layout/activity_advise_0", R.layout.activity_advise);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_folder_item_0", R.layout.activity_folder_item);
      sKeys.put("layout/activity_get_video_0", R.layout.activity_get_video);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_remove_watermark_0", R.layout.activity_remove_watermark);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tici_plate_0", R.layout.activity_tici_plate);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_create_0", R.layout.fragment_create);
      sKeys.put("layout/fragment_folder_0", R.layout.fragment_folder);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_script_0", R.layout.fragment_script);
      sKeys.put("layout/item_about_us_0", R.layout.item_about_us);
      sKeys.put("layout/item_create_0", R.layout.item_create);
      sKeys.put("layout/item_customer_service_0", R.layout.item_customer_service);
      sKeys.put("layout/item_folder_0", R.layout.item_folder);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_my_0", R.layout.item_my);
      sKeys.put("layout/item_script_0", R.layout.item_script);
      sKeys.put("layout/item_script_setting_0", R.layout.item_script_setting);
      sKeys.put("layout/item_script_setting_item_0", R.layout.item_script_setting_item);
      sKeys.put("layout/item_text_setting_0", R.layout.item_text_setting);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_vip_item_0", R.layout.item_vip_item);
      sKeys.put("layout/layout_tici_floating_0", R.layout.layout_tici_floating);
    }
  }
}
