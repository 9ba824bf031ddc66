/*
 * Abstract base binding for the videos screen that keeps two views as fields: the included login
 * layout's binding and the container layout. Subclasses fill mFlag and decide when it reaches
 * loginBinding. Registering the included binding as contained ties its rebinds to this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideosBinding extends ViewDataBinding{

  /**
   * VideosBinding.executeBindings() reads this and forwards it to loginBinding, passing null through unchanged.
   */
  public Boolean mFlag;

  public final LoginBinding loginBinding;
  public final ConstraintLayout container;

  public FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerVideos, LoginBinding layoutFacebookInfo, View layoutNoInternetVideos,
      ProgressBar loader, ConstraintLayout container, View noDataFoundInfoView,
      View storagePermissionContainer, RecyclerView videosRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBinding = layoutFacebookInfo;
    ViewDataBinding included = this.loginBinding;
    // A null included binding is not registered, and loginBinding keeps the null.
    if (included != null) {
      // link the included layout's binding back to this one
      setContainedBinding(included);
    }
    this.container = container;
  }
}
