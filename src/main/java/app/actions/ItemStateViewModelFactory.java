/*
 * Supplies a new ItemStateViewModel on every get() call, through one shared factory instance that
 * holds no state.
 */
package app.actions;

import dagger.internal.Factory;

public final class ItemStateViewModelFactory implements Factory<ItemStateViewModel> {

  public static final ItemStateViewModelFactory INSTANCE = new ItemStateViewModelFactory();

  @Override
  public ItemStateViewModel get() {
    return new ItemStateViewModel();
  }
}
