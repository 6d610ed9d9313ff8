/*
 * Maps layout resource ids and view tags to binding classes for the two cross-exchange fragment
 * layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * id. The root view's tag must then equal the expected string before a binding is built.
 * LayoutIdMap runs the reverse path, from a tag string back to a layout resource id, and BrIdNames
 * turns numeric binding ids into names. collectDependencies adds the base adapters mapper
 * alongside this one.
 */
package com.example.crossexchange;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.databinding.FragmentAllCrossExchangeBindingImpl;
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTALLCROSSEXCHANGE = 1;

  private static final int LAYOUT_FRAGMENTOTHERCROSSEXCHANGE = 2;

  /**
   * Layout ids not put here read back as 0 from SparseIntArray.get, which the > 0 checks treat as
   * not handled, so local ids must stay above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cross_exchange, LAYOUT_FRAGMENTALLCROSSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_cross_exchange, LAYOUT_FRAGMENTOTHERCROSSEXCHANGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALLCROSSEXCHANGE: {
          // Only the tag ending in _0 is accepted; any other tag on a known layout throws rather
          // than returning null.
          if("layout/fragment_all_cross_exchange_0".equals(tag)) {
            return new FragmentAllCrossExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_cross_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERCROSSEXCHANGE: {
          if("layout/fragment_other_cross_exchange_0".equals(tag)) {
            return new FragmentOtherCrossExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_cross_exchange is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout is handled with several root views, so after the tag check this returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0.
    String tmpBrId = BrIdNames.namesById.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_all_cross_exchange_0" yields R.layout.fragment_all_cross_exchange;
    // unknown tags fall through to 0.
    Integer tmpId = LayoutIdMap.idsByName.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  private static class BrIdNames {
    static final SparseArray<String> namesById = new SparseArray<>(1);

    static {
      namesById.put(0, "_all");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);

    static {
      idsByName.put("layout/fragment_all_cross_exchange_0", com.example.crossexchange.R.layout.fragment_all_cross_exchange);
      idsByName.put("layout/fragment_other_cross_exchange_0", com.example.crossexchange.R.layout.fragment_other_cross_exchange);
    }
  }
}
