package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.moboapp.ct.R;

public class VideosBinding extends BaseBinding{

  public static final ViewDataBinding.c sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots, matching the bindings array. Slot 2 (container) hosts the layout_facebook_info
    // include, whose binding lands in slot 7.
    sIncludes = new ViewDataBinding.c(10);
    sIncludes.a[2] = new String[] {"layout_facebook_info"};
    sIncludes.b[2] = new int[] {7};
    sIncludes.c[2] = new int[] {R.layout.layout_facebook_info};
    // Maps view ids to binding slots. Slots 0 to 2 are not listed here; the constructor reads them
    // as coordinator, content and container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_videos, 3);
    sViewsWithIds.put(R.id.no_data_found_infoView, 4);
    sViewsWithIds.put(R.id.layout_no_internet_videos, 5);
    sViewsWithIds.put(R.id.storage_permission_container, 6);
    sViewsWithIds.put(R.id.loader, 8);
    sViewsWithIds.put(R.id.videos_recycler_view, 9);
  }

  /**
   * Starts with every bit set, but the constructor's call to e() narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public final CoordinatorLayout coordinatorLayout;
  public final ConstraintLayout contentLayout;

  public VideosBinding(a0.l.d_2 bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root));
  }
  private VideosBinding(a0.l.d_2 bindingComponent, View root, Object[] bindings) {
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
    container.setTag(null);
    coordinatorLayout = (CoordinatorLayout) bindings[0];
    coordinatorLayout.setTag(null);
    contentLayout = (ConstraintLayout) bindings[1];
    contentLayout.setTag(null);
    root.setTag(a0.l.g.a.dataBinding, this);
    e();
  }

  private static Object[] mapBindings(a0.l.d_2 bindingComponent,
      View root) {
      ViewDataBinding.c includes =
            sIncludes;
      SparseIntArray viewsWithIds =
            sViewsWithIds;
      // The length must reach the highest slot used, which is 9.
      Object[] bindings = new Object[10];
      a(bindingComponent, root, bindings, includes, viewsWithIds, true);
      return bindings;
  }

  @Override
  public void a() {
        long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, then applied outside it.
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        Boolean flag = this.mFlag;
        // Tests bits 0x2 and 0x4. Because e() sets 0x4, the first pass after e() always forwards
        // mFlag.
        if ((dirtyFlags & 0x6L) != 0) {
            loginBinding.setValue(flag);
        }
        loginBinding.b();
  }

  @Override
  public boolean d() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when the included login binding still has unflushed changes.
    if (loginBinding.d()) {
      return true;
    }
    return false;
  }

  @Override
  public void e() {
    // Replaces any pending bits with 0x4, and resets the included binding as well.
    synchronized (this) {
        dirtyFlags = 0x4L;
    }
    loginBinding.e();
    super.f();
  }

}
