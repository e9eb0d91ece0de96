/*
 * Builds FirebaseTracker objects from four providers: a FirebaseAnalyticsWrapper, the
 * tracking-list-name repository, an application coroutine scope and a feature configuration. The
 * providers are fixed at construction. get() resolves all four in field order and hands them to
 * newInstance, which calls the tracker constructor, so each call returns a new tracker. The field
 * asks for FirebaseAnalyticsWrapper, not FirebaseAnalyticsWrapperImpl, so the graph's bindings
 * decide which concrete type arrives.
 */
package eu.alvilio.data.tracking;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.TrackingListNameRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsProvider;

  private final Provider<TrackingListNameRepository> trackingListNameRepositoryProvider;

  // The scope is whatever the graph binds for CoroutineScope. The tracker receives it as its
  // applicationCoroutineScope constructor argument.
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public FirebaseTracker_Factory(Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsProvider,
      Provider<TrackingListNameRepository> trackingListNameRepositoryProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.trackingListNameRepositoryProvider = trackingListNameRepositoryProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public FirebaseTracker get() {
    return newInstance(firebaseAnalyticsProvider.get(), trackingListNameRepositoryProvider.get(), applicationCoroutineScopeProvider.get(), featureConfigProvider.get());
  }

  public static FirebaseTracker_Factory create(
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsProvider,
      Provider<TrackingListNameRepository> trackingListNameRepositoryProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new FirebaseTracker_Factory(firebaseAnalyticsProvider, trackingListNameRepositoryProvider, applicationCoroutineScopeProvider, featureConfigProvider);
  }

  // Forwards the four values unchanged to the constructor; no provider is involved on this path.
  public static FirebaseTracker newInstance(FirebaseAnalyticsWrapper firebaseAnalytics,
      TrackingListNameRepository trackingListNameRepository,
      CoroutineScope applicationCoroutineScope, FeatureConfig featureConfig) {
    return new FirebaseTracker(firebaseAnalytics, trackingListNameRepository, applicationCoroutineScope, featureConfig);
  }
}
