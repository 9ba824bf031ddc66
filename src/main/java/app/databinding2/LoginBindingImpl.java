/*
 * Binds the login layout, whose one Boolean variable switches between showing a title view and a
 * content layout. setValue and setVariable store the value, set dirty bit 0x1 and request a
 * rebind. invalidateAll instead sets 0x2. executeBindings takes and clears the flags under the
 * object's lock, then, if either bit is set, applies visibility. Null or false shows the title and
 * hides the content, and true does the reverse. hasPendingBindings reports true while any flag bit
 * is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.moboapp.ct.R;

public class LoginBindingImpl extends LoginBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the four views that have ids to bindings slots 3 to 6; slots 0 to 2 hold the root,
    // title and content views cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_no_permission, 3);
    sViewsWithIds.put(R.id.login_title, 4);
    sViewsWithIds.put(R.id.login_message, 5);
    sViewsWithIds.put(R.id.login_button, 6);
  }

  // views
  public final RelativeLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final TextView titleView;
  /**
   * Bit 0x1 marks a new value and 0x2 a full rebind from invalidateAll(). The field starts with every bit set.
   */
  public long dirtyFlags = -1L;

  public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a seven-slot array, indexes 0 to 6, before the private constructor casts
    // its entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root));
  }
  private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LoginButton) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
    );
    rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the view.
    rootLayout.setTag(null);
    titleView = (TextView) bindings[1];
    titleView.setTag(null);
    contentLayout = (ConstraintLayout) bindings[2];
    contentLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 0x2, so the first pass applies visibility even with value still null:
    // title VISIBLE, content GONE.
    invalidateAll();
  }

  private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    ViewDataBinding.IncludedLayouts includes =
        sIncludes;
    SparseIntArray viewsWithIds =
        sViewsWithIds;
    Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
    return bindings;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits with 0x2, which forces the next executeBindings() to reapply visibility.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout's one variable, "value", has the binding id 1.
    if (variableId == 1) {
      // A null variable passes the cast and is stored as null; an object that is not a Boolean
      // throws ClassCastException.
      setValue((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setValue(Boolean value) {
    this.value = value;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of variable id 1, the same id setVariable accepts, before asking for a
    // rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot-and-clear under the lock means a setValue during this pass sets bits for the next
      // pass instead of being lost.
      this.dirtyFlags = 0;
    }
    Boolean value = this.value;

    int titleVisibility = 0;
    int contentVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      final boolean isValueNull = (value == null);
      // Unboxing null would throw, so null is read as false.
      final boolean unboxedValue = isValueNull ? false : value;
      final boolean visible = !unboxedValue;
      if ((dirtyFlags & 0x3L) != 0) {
        if (unboxedValue) {
          dirtyFlags |= 0x8L | 0x20L;
        } else {
          dirtyFlags |= 0x4L | 0x10L;
        }
      }
      // Example: value true gives visible false, so the title is GONE and the content VISIBLE;
      // null or false gives the title VISIBLE and the content GONE.
      titleVisibility = (visible) ? View.VISIBLE : View.GONE;
      contentVisibility = (visible) ? View.GONE : View.VISIBLE;
    }

    // With neither 0x1 nor 0x2 set, the views keep their current visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleView.setVisibility(titleVisibility);
      this.contentLayout.setVisibility(contentVisibility);
    }
  }
}
