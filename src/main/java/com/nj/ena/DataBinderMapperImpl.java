/*
 * Answers data-binding lookups by layout id, layout tag and property id, and names four further
 * mappers from other packages. Both getDataBinder overloads return null. getLayoutId reads tags
 * from InnerLayoutIdLookup, and convertBrIdToString turns a BR id back into its name through
 * InnerBrLookup.
 */
package com.nj.ena;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with no entries and never filled here, so get returns the default 0 for every id and
   * both tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns here, before views[0] would be read and throw.
    if(views == null || views.length == 0){
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0){
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once. Other tags also end at 0, because the tag map is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields a null Integer, which is mapped to 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id without an entry returns null. For example, 41 gives null, while 40 (BR.voltage)
    // gives "voltage".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.mytest.DataBinderMapperImpl());
    result.add(new com.iot.debugutil.DataBinderMapperImpl());
    result.add(new com.elrivel.baselib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for 41 entries, keys 0 to 40, one for each constant in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "branch");
      sKeys.put(3, "btBean");
      sKeys.put(4, "btName");
      sKeys.put(5, "btnMessage");
      sKeys.put(6, "connect");
      sKeys.put(7, "cpicValue");
      sKeys.put(8, "current");
      sKeys.put(9, "direct");
      sKeys.put(10, "display");
      sKeys.put(11, "displayFloor");
      sKeys.put(12, "doorState");
      sKeys.put(13, "doorWidth");
      sKeys.put(14, "eleState");
      sKeys.put(15, "enable");
      sKeys.put(16, "endTime");
      sKeys.put(17, "expand");
      sKeys.put(18, "floorCount");
      sKeys.put(19, "front");
      sKeys.put(20, "frontDoor");
      sKeys.put(21, "highStr");
      sKeys.put(22, "inspect");
      sKeys.put(23, "inspectDn");
      sKeys.put(24, "inspectUp");
      sKeys.put(25, "io_checked");
      sKeys.put(26, "level");
      sKeys.put(27, "load");
      sKeys.put(28, "machineRoom");
      sKeys.put(29, "phone");
      sKeys.put(30, "portInfo");
      sKeys.put(31, "propertyValue");
      sKeys.put(32, "quantityStr");
      sKeys.put(33, "realValue");
      sKeys.put(34, "rear");
      sKeys.put(35, "rearDoor");
      sKeys.put(36, "speed");
      sKeys.put(37, "startTime");
      sKeys.put(38, "state");
      sKeys.put(39, "stop");
      sKeys.put(40, "voltage");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
