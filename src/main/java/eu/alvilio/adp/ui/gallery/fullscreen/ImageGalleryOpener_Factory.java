/*
 * Builds ImageGalleryOpener objects around a FragmentManager. The factory stores only the
 * provider, so the manager is looked up on each get, when an opener is requested, rather than when
 * the factory is created.
 */
package eu.alvilio.adp.ui.gallery.fullscreen;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageGalleryOpener_Factory implements Factory<ImageGalleryOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ImageGalleryOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ImageGalleryOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static ImageGalleryOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ImageGalleryOpener_Factory(fragmentManagerProvider);
  }

  public static ImageGalleryOpener newInstance(FragmentManager fragmentManager) {
    return new ImageGalleryOpener(fragmentManager);
  }
}
