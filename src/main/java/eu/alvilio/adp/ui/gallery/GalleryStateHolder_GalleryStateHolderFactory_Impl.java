/*
 * Adapts GalleryStateHolder_Factory to the GalleryStateHolder.GalleryStateHolderFactory interface:
 * create(scope) forwards to the delegate's get(scope). The static create methods wrap one adapter
 * in an InstanceFactory, and that provider returns the same adapter on every call.
 */
package eu.alvilio.adp.ui.gallery;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GalleryStateHolder_GalleryStateHolderFactory_Impl implements GalleryStateHolder.GalleryStateHolderFactory {
  private final GalleryStateHolder_Factory delegateFactory;

  GalleryStateHolder_GalleryStateHolderFactory_Impl(GalleryStateHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GalleryStateHolder create(CoroutineScope scope) {
    return delegateFactory.get(scope);
  }

  /**
   * The two static methods differ only in their declared return type.
   */
  public static Provider<GalleryStateHolder.GalleryStateHolderFactory> create(
      GalleryStateHolder_Factory delegateFactory) {
    return InstanceFactory.create(new GalleryStateHolder_GalleryStateHolderFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider createFactoryProvider(
      GalleryStateHolder_Factory delegateFactory) {
    return InstanceFactory.create(new GalleryStateHolder_GalleryStateHolderFactory_Impl(delegateFactory));
  }
}
