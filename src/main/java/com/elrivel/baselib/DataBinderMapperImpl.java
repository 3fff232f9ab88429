/*
 * Maps this module's layout resources to their binding classes for the data-binding runtime. A
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * the root view's tag is checked against the expected layout tag before the matching binding is
 * built. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns a
 * property id into its name. collectDependencies adds the base adapters library's mapper so its
 * bindings can be found as well.
 */
package com.elrivel.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.baselib.databinding.AtyMsgViewBindingImpl;
import com.elrivel.baselib.databinding.StepScanBtItemBindingImpl;
import com.elrivel.baselib.databinding.StepScanBtViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ATYMSGVIEW = 1;

  private static final int LAYOUT_STEPSCANBTITEM = 2;

  private static final int LAYOUT_STEPSCANBTVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_msg_view, LAYOUT_ATYMSGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_scan_bt_item, LAYOUT_STEPSCANBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_scan_bt_view, LAYOUT_STEPSCANBTVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 5 are in the table; for any other id SparseArray.get returns null, and that
    // null is passed straight back.
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATYMSGVIEW: {
          // The tag must equal this exact string; a mismatch throws instead of binding the view
          // with a class built for another layout.
          if ("layout/aty_msg_view_0".equals(tag)) {
            return new AtyMsgViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for aty_msg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSCANBTITEM: {
          if ("layout/step_scan_bt_item_0".equals(tag)) {
            return new StepScanBtItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_scan_bt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSCANBTVIEW: {
          if ("layout/step_scan_bt_view_0".equals(tag)) {
            return new StepScanBtViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for step_scan_bt_view is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag can't be looked up, so it gets 0, the same value returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a mapped layout ends at the null return once its tag
      // check has passed.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Names are keyed by property id, and the table has 6 entries, so convertBrIdToString resolves
     * only ids 0 to 5.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "btBean");
      sKeys.put(3, "btName");
      sKeys.put(4, "btnMessage");
      sKeys.put(5, "connect");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tags and values are layout resource ids; getLayoutId reads this table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/aty_msg_view_0", R.layout.aty_msg_view);
      sKeys.put("layout/step_scan_bt_item_0", R.layout.step_scan_bt_item);
      sKeys.put("layout/step_scan_bt_view_0", R.layout.step_scan_bt_view);
    }
  }
}
