/*
 * Exposes a TrackingInformationProvider by resolving a FirebaseTrackingInformationProvider from
 * its Provider and passing it to the module's trackingInfoProvider method, which must not return
 * null. Control always runs get(), then the Provider, then the static helper, then the module. The
 * helper can be called directly when a concrete instance is already available.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.tracking.FirebaseTrackingInformationProvider;
import eu.alvilio.domain.provider.TrackingInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_TrackingInfoProviderFactory implements Factory<TrackingInformationProvider> {
  private final RepositoryModule module;

  /**
   * A Provider of the concrete tracking-information provider; its get() is called once for each
   * get() on this factory.
   */
  private final Provider<FirebaseTrackingInformationProvider> providerProvider;

  public RepositoryModule_TrackingInfoProviderFactory(RepositoryModule module,
      Provider<FirebaseTrackingInformationProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TrackingInformationProvider get() {
    return trackingInfoProvider(module, providerProvider.get());
  }

  public static RepositoryModule_TrackingInfoProviderFactory create(RepositoryModule module,
      Provider<FirebaseTrackingInformationProvider> providerProvider) {
    return new RepositoryModule_TrackingInfoProviderFactory(module, providerProvider);
  }

  public static TrackingInformationProvider trackingInfoProvider(RepositoryModule instance,
      FirebaseTrackingInformationProvider provider) {
    // checkNotNull makes a null module result fail here with a NullPointerException.
    return Preconditions.checkNotNull(instance.trackingInfoProvider(provider));
  }
}
