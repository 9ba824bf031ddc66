// Stands in for com.facebook.login.widget.LoginButton of the Facebook SDK: a button that, as the
// SDK's does, first calls the click listener the app sets and then, when a user was logged in,
// logs them out (the current token becomes null); the app's listener does the logging in.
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
        super.setOnClickListener(v -> {
            boolean loggedIn = AccessToken.getCurrentAccessToken() != null;
            if (externalListener != null && !loggedIn) {
                externalListener.onClick(v);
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
