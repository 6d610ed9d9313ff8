/*
 * Maps this module's three data-bound layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * first turns a layout resource id into a small local number. The view's tag is then checked
 * against the expected "layout/..._0" string before the matching BindingImpl is built. getLayoutId
 * runs the reverse path, from tag to resource id, through InnerLayoutIdLookup. Ids and tags this
 * module doesn't own yield null or 0.
 */
package com.obroria.designsystem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obroria.designsystem.databinding.ViewBannerNotJointBindingImpl;
import com.obroria.designsystem.databinding.ViewChooseIntervalBindingImpl;
import com.obroria.designsystem.databinding.ViewMiniTabFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not ours".
   */
  private static final int LAYOUT_VIEWBANNERNOTJOINT = 1;

  private static final int LAYOUT_VIEWCHOOSEINTERVAL = 2;

  private static final int LAYOUT_VIEWMINITABFILTER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.designsystem.R.layout.view_banner_not_joint, LAYOUT_VIEWBANNERNOTJOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.designsystem.R.layout.view_choose_interval, LAYOUT_VIEWCHOOSEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obroria.designsystem.R.layout.view_mini_tab_filter, LAYOUT_VIEWMINITABFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id looks up as 0, fails the > 0 test and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag fails at once instead of returning null, since the tag decides which
      // binding is valid.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWBANNERNOTJOINT: {
          // Example: view_banner_not_joint maps to 1, and only a tag equal to
          // "layout/view_banner_not_joint_0" builds its binding; any other tag throws with the
          // received value in the message.
          if ("layout/view_banner_not_joint_0".equals(tag)) {
            return new ViewBannerNotJointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_not_joint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOOSEINTERVAL: {
          if ("layout/view_choose_interval_0".equals(tag)) {
            return new ViewChooseIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choose_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINITABFILTER: {
          if ("layout/view_mini_tab_filter_0".equals(tag)) {
            return new ViewMiniTabFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mini_tab_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form has no layouts to serve here, so it always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0 as well, so 0 means no layout from this module.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, the catch-all "_all".
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the map in a nested class delays building it until getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // The keys are the same tag strings that getDataBinder compares against, so both directions
      // agree.
      sKeys.put("layout/view_banner_not_joint_0", com.obroria.designsystem.R.layout.view_banner_not_joint);
      sKeys.put("layout/view_choose_interval_0", com.obroria.designsystem.R.layout.view_choose_interval);
      sKeys.put("layout/view_mini_tab_filter_0", com.obroria.designsystem.R.layout.view_mini_tab_filter);
    }
  }
}
