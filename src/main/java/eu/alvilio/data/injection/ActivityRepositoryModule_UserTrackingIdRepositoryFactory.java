/*
 * Supplies a TrackingRepository by resolving a TrackingApi and a UserTrackingIdMapper from their
 * providers and passing both to ActivityRepositoryModule.userTrackingIdRepository. The static
 * userTrackingIdRepository proxy runs that module method, and Dagger's Preconditions throws if it
 * returns null. get() goes through the proxy on every call and keeps none of the results.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.mapper.UserTrackingIdMapper;
import eu.alvilio.data.remote.tracking.TrackingApi;
import eu.alvilio.domain.repository.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_UserTrackingIdRepositoryFactory implements Factory<TrackingRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<TrackingApi> trackingApiProvider;

  private final Provider<UserTrackingIdMapper> trackingIdMapperProvider;

  public ActivityRepositoryModule_UserTrackingIdRepositoryFactory(
      ActivityRepositoryModule module,
      Provider<TrackingApi> trackingApiProvider,
      Provider<UserTrackingIdMapper> trackingIdMapperProvider) {
    this.module = module;
    this.trackingApiProvider = trackingApiProvider;
    this.trackingIdMapperProvider = trackingIdMapperProvider;
  }

  @Override
  public TrackingRepository get() {
    // TrackingApi is fetched before the mapper because arguments are evaluated left to right; if
    // trackingApiProvider throws, the mapper provider is never touched and no repository is built.
    return userTrackingIdRepository(module, trackingApiProvider.get(), trackingIdMapperProvider.get());
  }

  public static ActivityRepositoryModule_UserTrackingIdRepositoryFactory create(
      ActivityRepositoryModule module,
      Provider<TrackingApi> trackingApiProvider,
      Provider<UserTrackingIdMapper> trackingIdMapperProvider) {
    // Parameters are forwarded in the same order the constructor expects; the module and both
    // providers are stored exactly as given, without checks.
    return new ActivityRepositoryModule_UserTrackingIdRepositoryFactory(
        module, trackingApiProvider, trackingIdMapperProvider);
  }

  /** Proxies {@link ActivityRepositoryModule#userTrackingIdRepository(TrackingApi, UserTrackingIdMapper)}. */
  public static TrackingRepository userTrackingIdRepository(
      ActivityRepositoryModule instance, TrackingApi trackingApi, UserTrackingIdMapper trackingIdMapper) {
    // Preconditions.checkNotNullFromProvides is applied to the module's result.
    return Preconditions.checkNotNullFromProvides(
        instance.userTrackingIdRepository(trackingApi, trackingIdMapper));
  }
}
