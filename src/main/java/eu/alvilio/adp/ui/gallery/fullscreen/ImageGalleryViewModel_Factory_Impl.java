/*
 * Exposes ImageGalleryViewModel_Factory through the ImageGalleryViewModel.Factory interface, so
 * callers can build a view model from a SavedStateHandle without handling the delegate directly.
 */
package eu.alvilio.adp.ui.gallery.fullscreen;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ImageGalleryViewModel_Factory_Impl implements ImageGalleryViewModel.Factory {
  private final ImageGalleryViewModel_Factory delegateFactory;

  ImageGalleryViewModel_Factory_Impl(ImageGalleryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageGalleryViewModel create(SavedStateHandle handle) {
    // The handle is forwarded unchanged, and each call constructs a new view model.
    return delegateFactory.get(handle);
  }

  /**
   * Wraps a single adapter in InstanceFactory, so the returned provider hands back that same
   * adapter every time it is asked.
   */
  public static Provider<ImageGalleryViewModel.Factory> create(
      ImageGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageGalleryViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create(delegateFactory), but typed as dagger.internal.Provider instead of
   * Provider.
   */
  public static dagger.internal.Provider createFactoryProvider(
      ImageGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageGalleryViewModel_Factory_Impl(delegateFactory));
  }
}
