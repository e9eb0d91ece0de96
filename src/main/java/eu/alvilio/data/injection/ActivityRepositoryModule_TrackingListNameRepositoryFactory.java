/*
 * Supplies the TrackingListNameRepository interface by passing a TrackingListNameRepositoryImpl,
 * taken from its provider, to ActivityRepositoryModule.trackingListNameRepository. Consumers
 * asking for the interface therefore receive whatever that module method returns for the
 * implementation. Each get() asks the provider again and re-runs the module method; a null result
 * is rejected in the static proxy.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.TrackingListNameRepositoryImpl;
import eu.alvilio.domain.repository.TrackingListNameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_TrackingListNameRepositoryFactory implements Factory<TrackingListNameRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Provider of the concrete implementation type that the interface binding of this factory is
   * built from.
   */
  private final Provider<TrackingListNameRepositoryImpl> trackingListNameRepositoryProvider;

  public ActivityRepositoryModule_TrackingListNameRepositoryFactory(ActivityRepositoryModule module,
      Provider<TrackingListNameRepositoryImpl> trackingListNameRepositoryProvider) {
    this.module = module;
    this.trackingListNameRepositoryProvider = trackingListNameRepositoryProvider;
  }

  @Override
  public TrackingListNameRepository get() {
    // The implementation is resolved before the module method runs, so if that provider throws,
    // the module is never called.
    return trackingListNameRepository(
        module, trackingListNameRepositoryProvider.get());
  }

  public static ActivityRepositoryModule_TrackingListNameRepositoryFactory create(ActivityRepositoryModule module,
      Provider<TrackingListNameRepositoryImpl> trackingListNameRepositoryProvider) {
    return new ActivityRepositoryModule_TrackingListNameRepositoryFactory(module, trackingListNameRepositoryProvider);
  }

  /** Proxies {@link ActivityRepositoryModule#trackingListNameRepository(TrackingListNameRepositoryImpl)}. */
  public static TrackingListNameRepository trackingListNameRepository(ActivityRepositoryModule instance,
      eu.alvilio.data.repository.TrackingListNameRepositoryImpl trackingListNameRepository) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.trackingListNameRepository(trackingListNameRepository));
  }
}
