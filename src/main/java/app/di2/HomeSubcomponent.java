package app.di2;

import com.app.home.HomeFragment;

public interface HomeSubcomponent extends c0.b.a<HomeFragment> {
    /**
     * Nested builder is implicitly public and static; it adds nothing.
     */
    abstract class HomeBuilder extends c0.b.a.a_2<HomeFragment> {

    }
}
