// Stands in for com.facebook.login.widget.LoginButton of the Facebook SDK: a button that calls the
// click listener the app sets when no user is logged in (the app's listener does the logging in),
// and otherwise logs the user out (the current token becomes null).
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import com.facebook.AccessToken;

public class LoginButton extends Button {
    private View.OnClickListener externalListener;
    private Fragment fragment;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(view -> {
            boolean loggedIn = AccessToken.getCurrentAccessToken() != null;
            if (externalListener != null && !loggedIn) {
                externalListener.onClick(view);
            }
            if (loggedIn) {
                AccessToken.setCurrentAccessToken(null);
            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        externalListener = listener;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
