package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

public abstract class LoginBinding extends ViewDataBinding {

  /**
   * Holds the last value passed to setValue. Null is allowed, and LoginBindingImpl treats it
   * as false.
   */
  public Boolean value;

  public LoginBinding(Object _bindingComponent, View root, int _localFieldCount, ImageView imageNoPermission,
      LoginButton loginButton, TextView loginMessage, TextView loginTitle) {
    super(_bindingComponent, root, _localFieldCount);
  }

  public abstract void setValue(Boolean value);
}
