/*
 * Produces the TrackingRepository for Dagger by handing a TrackingApi and a UserTrackingIdMapper
 * to AppRepositoryModule.userTrackingIdRepository. Each get() resolves both providers and
 * delegates to the static method, which makes the module call and the null check. Callers see the
 * result only through the TrackingRepository interface.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.mapper.UserTrackingIdMapper;
import eu.alvilio.data.remote.tracking.TrackingApi;
import eu.alvilio.domain.repository.TrackingRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_UserTrackingIdRepositoryFactory implements Factory<TrackingRepository> {
    private final AppRepositoryModule module;
    
    private final Provider<TrackingApi> trackingApiProvider;
    
    /**
     * Supplies the mapper passed as the module's second argument.
     */
    private final Provider<UserTrackingIdMapper> trackingIdMapperProvider;
    
    public AppRepositoryModule_UserTrackingIdRepositoryFactory(AppRepositoryModule module,
            Provider<TrackingApi> trackingApiProvider,
            Provider<UserTrackingIdMapper> trackingIdMapperProvider) {
        this.module = module;
        this.trackingApiProvider = trackingApiProvider;
        this.trackingIdMapperProvider = trackingIdMapperProvider;
    }
    
    @Override
    public TrackingRepository get() {
        // The API provider is called before the mapper provider, following Java's left to right
        // argument evaluation.
        return userTrackingIdRepository(module, trackingApiProvider.get(), trackingIdMapperProvider.get());
    }
    
    public static AppRepositoryModule_UserTrackingIdRepositoryFactory create(AppRepositoryModule module,
            Provider<TrackingApi> trackingApiProvider,
            Provider<UserTrackingIdMapper> trackingIdMapperProvider) {
        return new AppRepositoryModule_UserTrackingIdRepositoryFactory(module, trackingApiProvider, trackingIdMapperProvider);
    }
    
    public static TrackingRepository userTrackingIdRepository(AppRepositoryModule instance,
            TrackingApi trackingApi, UserTrackingIdMapper trackingIdMapper) {
        // Throws NullPointerException when the module yields null.
        return Preconditions.checkNotNull(instance.userTrackingIdRepository(trackingApi, trackingIdMapper));
    }
}
