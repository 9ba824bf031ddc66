package app.di.injector.fragment;

import androidx.fragment.app.Fragment;

import app.di.injector.MemberInjector;

/**
 * Supplies the injector for {@link androidx.fragment.app.Fragment} types.
 */
public interface FragmentInjector {

  /**
   * Returns the injector for fragments.
   */
  MemberInjector<Fragment> getFragmentInjector();

}
