/*
 * Resolves six layout resources to their generated binding classes for Android data binding. A
 * layout resource id is first turned into a small internal index (1 to 6) through a sparse lookup,
 * then a switch checks the root view's tag string and builds the matching binding. getLayoutId
 * runs the reverse direction, from tag string to resource id, while convertBrIdToString turns
 * variable ids into names. collectDependencies adds the base-adapters library mapper.
 */
package ralveza.training.localize.helper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpLargeLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpMediumLocaleHelperBindingImpl;
import ralveza.training.localize.helper.databinding.ViewNativeCpSmallLocaleHelperBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER = 1;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER = 2;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER = 3;

  private static final int LAYOUT_VIEWNATIVECPLARGELOCALEHELPER = 4;

  private static final int LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER = 5;

  private static final int LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER = 6;

  /**
   * Keyed by layout resource id, valued by the internal index; capacity 6 matches the six entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Filled once at class load, so the lookup is complete before any getDataBinder call can read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_large_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_medium_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_layout_admob_native_small_locale_helper, LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_large_locale_helper, LAYOUT_VIEWNATIVECPLARGELOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_medium_locale_helper, LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_small_locale_helper, LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module gets 0 here, skips the whole branch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known as one of these six, a missing tag throws rather than returning
      // null, since the tag is what picks the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.view_native_cp_small_locale_helper maps to 6, so the last case runs and
      // accepts only "layout/view_native_cp_small_locale_helper_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ADSLAYOUTADMOBNATIVELARGELOCALEHELPER: {
          // The tag must equal this exact string; any other tag for a known layout throws
          // IllegalArgumentException instead of falling back to null.
          if ("layout/ads_layout_admob_native_large_locale_helper_0".equals(tag)) {
            return new AdsLayoutAdmobNativeLargeLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_large_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVEMEDIUMLOCALEHELPER: {
          if ("layout/ads_layout_admob_native_medium_locale_helper_0".equals(tag)) {
            return new AdsLayoutAdmobNativeMediumLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_medium_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVESMALLLOCALEHELPER: {
          if ("layout/ads_layout_admob_native_small_locale_helper_0".equals(tag)) {
            return new AdsLayoutAdmobNativeSmallLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_layout_admob_native_small_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPLARGELOCALEHELPER: {
          if ("layout/view_native_cp_large_locale_helper_0".equals(tag)) {
            return new ViewNativeCpLargeLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_large_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPMEDIUMLOCALEHELPER: {
          if ("layout/view_native_cp_medium_locale_helper_0".equals(tag)) {
            return new ViewNativeCpMediumLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_medium_locale_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECPSMALLLOCALEHELPER: {
          if ("layout/view_native_cp_small_locale_helper_0".equals(tag)) {
            return new ViewNativeCpSmallLocaleHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp_small_locale_helper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every matched case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so after the tag check the result is
    // null even for a known layout.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapters mapper as the single dependency, matching the list capacity of 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id not put in brNames, and only id 0 is present.
    String tmpVal = BrNameMap.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxes the resource id; a tag missing from the map yields 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps each tag string to its layout resource id. As a nested class, it is initialized, and its
   * map filled, only when getLayoutId first reads layoutIds.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

    static {
      layoutIds.put("layout/ads_layout_admob_native_large_locale_helper_0", R.layout.ads_layout_admob_native_large_locale_helper);
      layoutIds.put("layout/ads_layout_admob_native_medium_locale_helper_0", R.layout.ads_layout_admob_native_medium_locale_helper);
      layoutIds.put("layout/ads_layout_admob_native_small_locale_helper_0", R.layout.ads_layout_admob_native_small_locale_helper);
      layoutIds.put("layout/view_native_cp_large_locale_helper_0", R.layout.view_native_cp_large_locale_helper);
      layoutIds.put("layout/view_native_cp_medium_locale_helper_0", R.layout.view_native_cp_medium_locale_helper);
      layoutIds.put("layout/view_native_cp_small_locale_helper_0", R.layout.view_native_cp_small_locale_helper);
    }
  }

  /**
   * Holds variable-id names. Being nested, it is loaded only on the first convertBrIdToString
   * call.
   */
  private static class BrNameMap {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Id 0 matches BR._all.
      brNames.put(0, "_all");
    }
  }
}
