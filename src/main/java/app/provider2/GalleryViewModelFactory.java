/*
 * Builds a GalleryViewModel each time get() is called, fetching the repository from the held
 * provider at that moment rather than when the factory is constructed.
 */
package app.provider2;

import app.content.GalleryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GalleryViewModelFactory implements Factory<GalleryViewModel> {

  public final Provider<GalleryRepository> repositoryProvider;

  public GalleryViewModelFactory(Provider<GalleryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GalleryViewModel get() {
    return new GalleryViewModel(repositoryProvider.get());
  }

}
