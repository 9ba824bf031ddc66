package app.di2;

import com.app.facebook.LoginFragment;

public interface LoginSubcomponent extends c0.b.a<LoginFragment> {
    /**
     * Nested builder is implicitly public and static; it declares no members.
     */
    abstract class LoginBuilder extends c0.b.a.a_2<LoginFragment> {

    }
}
