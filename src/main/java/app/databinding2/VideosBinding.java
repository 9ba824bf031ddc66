/*
 * Binds the videos screen layout, whose container holds the included login layout. Its own state
 * is mFlag, set straight on the field; setVariable accepts nothing. Each executeBindings forwards
 * mFlag to the login binding when bit 0x2 or 0x4 is set, then always runs the login binding's
 * pending work. invalidateAll resets the flags to 0x4 and also invalidates the login binding, and
 * hasPendingBindings reports work from either binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.moboapp.ct.R;

public class VideosBinding extends FragmentVideosBinding{

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots in all; the view in slot 2, the container, includes layout_facebook_info, whose
    // binding is placed in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.layouts[2] = new String[] {"layout_facebook_info"};
    sIncludes.indexes[2] = new int[] {7};
    sIncludes.layoutIds[2] = new int[] {R.layout.layout_facebook_info};
    sViewsWithIds = new SparseIntArray();
    // Views with ids fill slots 3 to 6, 8 and 9; slot 7 is left for the included binding.
    sViewsWithIds.put(R.id.banner_videos, 3);
    sViewsWithIds.put(R.id.no_data_found_infoView, 4);
    sViewsWithIds.put(R.id.layout_no_internet_videos, 5);
    sViewsWithIds.put(R.id.storage_permission_container, 6);
    sViewsWithIds.put(R.id.loader, 8);
    sViewsWithIds.put(R.id.videos_recycler_view, 9);
  }

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll() narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public final CoordinatorLayout coordinatorLayout;
  public final ConstraintLayout contentLayout;

  public VideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root));
  }
  private VideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared, matching field id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[3]
        , (app.databinding2.LoginBinding) bindings[7]
        , (android.view.View) bindings[5]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
    );
    // container is the view from slot 2, cast and passed up through the super constructor.
    container.setTag(null);
    coordinatorLayout = (CoordinatorLayout) bindings[0];
    coordinatorLayout.setTag(null);
    contentLayout = (ConstraintLayout) bindings[1];
    contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
      ViewDataBinding.IncludedLayouts includes =
            sIncludes;
      SparseIntArray viewsWithIds =
            sViewsWithIds;
      Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
      return bindings;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false: mFlag is never set through this path, only by writing the field.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the included login binding: any change of it asks for a new pass.
    if (localFieldId == 0) {
      synchronized (this) {
        // Sets only 0x1, which the 0x6 mask in executeBindings does not test, so such a pass runs
        // the login binding without forwarding mFlag again.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        // Taken and cleared together under the lock so flags set during the pass remain for the
        // next one.
        this.dirtyFlags = 0;
    }
        Boolean flag = this.mFlag;
        // Tests bits 0x2 and 0x4. Because invalidateAll() sets 0x4, the first pass after it always forwards
        // mFlag.
        if ((dirtyFlags & 0x6L) != 0) {
            loginBinding.setValue(flag);
        }
        // Runs regardless of the flags, so the login binding's own pending changes are applied on
        // every pass of this binding.
        executeBindingsOn(loginBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's flags
    // are zero.
    if (loginBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Overwrites any pending bits, leaving only 0x4, which still triggers forwarding.
        dirtyFlags = 0x4L;
    }
    // Makes the login binding re-apply its visibility too, not just receive mFlag again.
    loginBinding.invalidateAll();
    super.requestRebind();
  }

}
