package app.provider2;

import app.content.GalleryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new view model on every call.
 */
public final class SourceProvider implements Factory<GalleryViewModel> {

  public final Provider<GalleryRepository> provider;

  public SourceProvider(Provider<GalleryRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GalleryViewModel get() {
    Provider<GalleryRepository> provider = this.provider;
    // The repository is fetched fresh from the provider each time.
    return new GalleryViewModel(provider.get());
  }

}
