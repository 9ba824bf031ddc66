package app.actions;

import dagger.internal.Factory;

public final class ActionFactory implements Factory<ItemStateViewModel> {

  /**
   * Shared stateless instance; get() still returns a new view model each call.
   */
  public static final ActionFactory INSTANCE = new ActionFactory();

  @Override
  public ItemStateViewModel get() {
    return new ItemStateViewModel();
  }
}
