package app.di.injector;

import android.app.Service;

/**
 * Supplies the injector for {@link android.app.Service} types.
 */
public interface ServiceInjector {

  /**
   * Returns the injector for services.
   */
  MemberInjector<Service> getServiceInjector();

}
