/*
 * Holds no dependencies, so create always returns one shared instance; get and newInstance each
 * build a new ImageGalleryViewModel from the SavedStateHandle the caller passes in.
 */
package eu.alvilio.adp.ui.gallery.fullscreen;

import androidx.lifecycle.SavedStateHandle;

public final class ImageGalleryViewModel_Factory {
  public ImageGalleryViewModel_Factory() {
  }

  public static ImageGalleryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageGalleryViewModel newInstance(SavedStateHandle handle) {
    return new ImageGalleryViewModel(handle);
  }

  public ImageGalleryViewModel get(SavedStateHandle handle) {
    return newInstance(handle);
  }

  private static final class InstanceHolder {
    private static final ImageGalleryViewModel_Factory INSTANCE = new ImageGalleryViewModel_Factory();
  }
}
