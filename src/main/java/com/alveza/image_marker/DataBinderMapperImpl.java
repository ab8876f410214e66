/*
 * Resolves data-binding classes for the three layouts of this image module. A static table maps
 * each layout resource id to a small local constant. getDataBinder uses that constant and the root
 * view's tag to pick and construct the binding class, and a second table maps tags back to layout
 * ids. Unknown layouts return null, so other mappers can resolve them, including the base-adapters
 * mapper listed in collectDependencies.
 */
package com.alveza.image_marker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import imagebinding.DrawImageViewLayoutBinding;
import imagebinding.ItemDisplayImageBinding;
import imagebinding.ItemImageSelectionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_DRAWIMAGEVIEWLAYOUT = 1;

  private static final int LAYOUT_ITEMDISPLAYIMAGE = 2;

  private static final int LAYOUT_ITEMIMAGESELECTION = 3;

  /**
   * Values start at 1 because SparseIntArray.get returns 0 for missing keys, so 0 means the layout
   * is not one of this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.image_marker.R.layout.draw_image_view_layout, LAYOUT_DRAWIMAGEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.image_marker.R.layout.item_display_image, LAYOUT_ITEMDISPLAYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alveza.image_marker.R.layout.item_image_selection, LAYOUT_ITEMIMAGESELECTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper as the only dependency, so the layouts it knows can be
    // resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this check; any other layout id falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant, so without it no binding class can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DRAWIMAGEVIEWLAYOUT: {
          // The tag must match the "_0" variant name exactly; a view from draw_image_view_layout
          // with that tag gets DrawImageViewLayoutBinding, and any other tag throws
          // IllegalArgumentException.
          if("layout/draw_image_view_layout_0".equals(tag)) {
            return new DrawImageViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for draw_image_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPLAYIMAGE: {
          if("layout/item_display_image_0".equals(tag)) {
            return new ItemDisplayImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_display_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESELECTION: {
          if("layout/item_image_selection_0".equals(tag)) {
            return new ItemImageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_selection is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even a valid tag leads to null, because this module
      // defines no multi-view binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This module's bindings are handed their variables through setters, so no BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_display_image_0" gives the item_display_image resource id, and a
    // tag missing from the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder; these keys must stay identical to the tag
     * strings compared there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/draw_image_view_layout_0", com.alveza.image_marker.R.layout.draw_image_view_layout);
      sKeys.put("layout/item_display_image_0", com.alveza.image_marker.R.layout.item_display_image);
      sKeys.put("layout/item_image_selection_0", com.alveza.image_marker.R.layout.item_image_selection);
    }
  }
}
