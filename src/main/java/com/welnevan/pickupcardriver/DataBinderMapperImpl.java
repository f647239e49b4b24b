/*
 * Maps layout resource ids and view tags to binding classes for the one bound layout,
 * dialog_insuficient_balance. A layout id is first turned into a local code through a lookup
 * table, and only a known code leads on to a tag check and a new binding object. Tag-to-id and
 * id-to-name lookups live in two nested holder classes, which the JVM initialises only on first
 * use. The base adapters mapper is returned as the single dependency.
 */
package com.welnevan.pickupcardriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnevan.pickupcardriver.databinding.DialogInsuficientBalanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGINSUFICIENTBALANCE = 1;

  /**
   * Keys are layout resource ids and values are the local codes used in the switch. Codes must
   * stay above 0, because SparseIntArray.get returns 0 for an absent key and both getDataBinder
   * overloads treat 0 as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insuficient_balance, LAYOUT_DIALOGINSUFICIENTBALANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_insuficient_balance yields 1 and goes on to the tag check, while
    // any other layout id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGINSUFICIENTBALANCE: {
          // The tag must match exactly. A non-null tag with any other text throws below instead of
          // returning null.
          if ("layout/dialog_insuficient_balance_0".equals(tag)) {
            return new DialogInsuficientBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insuficient_balance is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_insuficient_balance_0" gives R.layout.dialog_insuficient_balance,
    // and any other tag gives 0, the same as null above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so only 0 has a name ("_all").
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse direction of INTERNAL_LAYOUT_ID_LOOKUP: maps each layout tag string to its resource
   * id, and getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_insuficient_balance_0", R.layout.dialog_insuficient_balance);
    }
  }
}
