// Stands in for com.facebook.CallbackManager of the Facebook SDK: holds the login callback that
// LoginManager.registerCallback gives it; the stand-in login answers it itself, so no activity
// result is ever pending here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    final class Impl implements CallbackManager {
        public FacebookCallback<?> loginCallback;

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
