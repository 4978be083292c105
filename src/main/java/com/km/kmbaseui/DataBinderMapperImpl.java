/*
 * Lets the data binding runtime turn this module's layouts into binding objects. getDataBinder
 * maps a layout id to a local code, checks the root view's tag and builds the matching Impl.
 * getLayoutId and convertBrIdToString answer the reverse lookups, from tag text and from variable
 * ids. collectDependencies names the mappers of the libraries this module builds on, and every
 * lookup table is filled once in a static initializer.
 */
package com.km.kmbaseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.km.kmbaseui.databinding.ActivityGruidBindingImpl;
import com.km.kmbaseui.databinding.ActivityLauncherBindingImpl;
import com.km.kmbaseui.databinding.FragmentGuideBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's three data-binding layouts to their binding classes, checking the root tag
 * each layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYGRUID = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_FRAGMENTGUIDE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.km.kmbaseui.R.layout.activity_gruid, LAYOUT_ACTIVITYGRUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.km.kmbaseui.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.km.kmbaseui.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to its layout, so it raises an error rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGRUID: {
          // The tag must match exactly. Otherwise the received tag is put into the exception
          // message.
          if ("layout/activity_gruid_0".equals(tag)) {
            return new ActivityGruidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gruid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tag returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The text must match exactly. "layout/fragment_guide_0" gives R.layout.fragment_guide, and
    // any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each listed mapper resolves its own library's layouts, so bindings from kmbaselib and from
    // the binding collection adapters are found as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.km.kmbaselib.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps variable ids to names, using the same ids that this module's BR declares.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(35, "mGruidViewModel");
      sKeys.put(36, "mGuideImageViewModel");
      sKeys.put(40, "mLauncherViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check: tag text to layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_gruid_0", com.km.kmbaseui.R.layout.activity_gruid);
      sKeys.put("layout/activity_launcher_0", com.km.kmbaseui.R.layout.activity_launcher);
      sKeys.put("layout/fragment_guide_0", com.km.kmbaseui.R.layout.fragment_guide);
    }
  }
}
