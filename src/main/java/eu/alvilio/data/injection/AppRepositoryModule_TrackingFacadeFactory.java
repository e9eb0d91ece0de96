/*
 * Wires the TrackingFacade for Dagger through AppRepositoryModule.trackingFacade. It combines app
 * properties, data privacy preferences, a use case about the push service, and three trackers:
 * PrudsysTracker, FirebaseTracker and AdjustTracker. The constructor and create only store the
 * providers. Each get() resolves all six dependencies and passes them to the static
 * trackingFacade, which calls the module and throws if it returns null.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.tracking.AdjustTracker;
import eu.alvilio.data.tracking.FirebaseTracker;
import eu.alvilio.data.tracking.PrudsysTracker;
import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.tracking.AppProperties;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class AppRepositoryModule_TrackingFacadeFactory implements Factory<TrackingFacade> {
    private final AppRepositoryModule module;
    
    private final Provider<AppProperties> appPropertiesProvider;
    
    private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;
    
    /**
     * Supplies an IsPushServiceActivatedUseCase instance; this factory only passes it on to the
     * module and never executes it.
     */
    private final Provider<IsPushServiceActivatedUseCase> isPushServiceActivatedUseCaseProvider;
    
    /**
     * The three tracker providers are resolved in the order PrudsysTracker, FirebaseTracker,
     * AdjustTracker, matching the module method's last three parameters.
     */
    private final Provider<PrudsysTracker> prudsysTrackerProvider;
    
    private final Provider<FirebaseTracker> firebaseTrackerProvider;
    
    private final Provider<AdjustTracker> adjustTrackerProvider;
    
    public AppRepositoryModule_TrackingFacadeFactory(AppRepositoryModule module,
            Provider<AppProperties> appPropertiesProvider,
            Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
            Provider<IsPushServiceActivatedUseCase> isPushServiceActivatedUseCaseProvider,
            Provider<PrudsysTracker> prudsysTrackerProvider,
            Provider<FirebaseTracker> firebaseTrackerProvider,
            Provider<AdjustTracker> adjustTrackerProvider) {
        this.module = module;
        this.appPropertiesProvider = appPropertiesProvider;
        this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
        this.isPushServiceActivatedUseCaseProvider = isPushServiceActivatedUseCaseProvider;
        this.prudsysTrackerProvider = prudsysTrackerProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.adjustTrackerProvider = adjustTrackerProvider;
    }
    
    @Override
    public TrackingFacade get() {
        // All six providers are queried on every call, left to right. An exception from any one of
        // them aborts get() before the module is reached.
        return trackingFacade(module, appPropertiesProvider.get(), dataPrivacyPreferencesProvider.get(), isPushServiceActivatedUseCaseProvider.get(), prudsysTrackerProvider.get(), firebaseTrackerProvider.get(), adjustTrackerProvider.get());
    }
    
    public static AppRepositoryModule_TrackingFacadeFactory create(AppRepositoryModule module,
            Provider<AppProperties> appPropertiesProvider,
            Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
            Provider<IsPushServiceActivatedUseCase> isPushServiceActivatedUseCaseProvider,
            Provider<PrudsysTracker> prudsysTrackerProvider,
            Provider<FirebaseTracker> firebaseTrackerProvider,
            Provider<AdjustTracker> adjustTrackerProvider) {
        return new AppRepositoryModule_TrackingFacadeFactory(module, appPropertiesProvider, dataPrivacyPreferencesProvider, isPushServiceActivatedUseCaseProvider, prudsysTrackerProvider, firebaseTrackerProvider, adjustTrackerProvider);
    }
    
    /**
     * Public so a TrackingFacade can be assembled from values that are already resolved, without
     * going through the providers.
     */
    public static TrackingFacade trackingFacade(AppRepositoryModule instance,
            AppProperties appProperties,
            DataPrivacyPreferencesRepository dataPrivacyPreferencesRepository,
            IsPushServiceActivatedUseCase isPushServiceActivatedUseCase,
            PrudsysTracker prudsysTracker, FirebaseTracker firebaseTracker,
            AdjustTracker adjustTracker) {
        // A null facade from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(instance.trackingFacade(appProperties, dataPrivacyPreferencesRepository, isPushServiceActivatedUseCase, prudsysTracker, firebaseTracker, adjustTracker));
    }
}
