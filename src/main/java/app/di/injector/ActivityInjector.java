package app.di.injector;

import android.app.Activity;

/**
 * Supplies the injector for {@link android.app.Activity} types.
 */
public interface ActivityInjector {

  /**
   * Returns the injector for activities.
   */
  MemberInjector<Activity> getActivityInjector();

}
