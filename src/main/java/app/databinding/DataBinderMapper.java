/*
 * Resolves a layout resource id to the data binding class for that layout. The static table maps
 * two layout ids to the local indices 1 and 2. getDataBinder looks up that index and checks the
 * root view's tag against the expected tag string before building the binding. getLayoutId maps a
 * tag back to its layout id, and convertBrIdToString names binding variable id 1.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.LoginBindingImpl;
import app.databinding2.VideosBinding;

import com.moboapp.ct.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to their generated bindings.
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so the local indices start at 1 and 0 means
   * the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.fragment_videos, 1);
    layoutIds.put(R.layout.layout_facebook_info, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown layout id gives 0, skips the tag check and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the string exactly, so a view whose tag names another layout throws
          // instead of getting the wrong binding.
          if("layout/fragment_videos_0".equals(tag)) {
            return new VideosBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/layout_facebook_info_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_facebook_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    if ("layout/fragment_videos_0".equals(tag)) {
      return R.layout.fragment_videos;
    }
    if ("layout/layout_facebook_info_0".equals(tag)) {
      return R.layout.layout_facebook_info;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 1 has a name; every other id maps to null.
    return localId == 1 ? "value" : null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The binding-adapters library's mapper is not on the class path; these layouts use none of
    // its adapters.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    return result;
  }
}
