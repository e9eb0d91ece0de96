/*
 * Creates FirebaseTrackingInformationProvider objects from one FirebaseAnalyticsWrapper provider.
 * get() resolves the wrapper and passes it through newInstance to the constructor, so every call
 * returns a new instance. Whether the wrapper itself is shared depends on how the graph provides
 * it.
 */
package eu.alvilio.data.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseTrackingInformationProvider_Factory implements Factory<FirebaseTrackingInformationProvider> {
  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  public FirebaseTrackingInformationProvider_Factory(
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
  }

  @Override
  public FirebaseTrackingInformationProvider get() {
    return newInstance(firebaseAnalyticsWrapperProvider.get());
  }

  public static FirebaseTrackingInformationProvider_Factory create(
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    return new FirebaseTrackingInformationProvider_Factory(firebaseAnalyticsWrapperProvider);
  }

  // Takes the wrapper directly and bypasses any provider.
  public static FirebaseTrackingInformationProvider newInstance(
      FirebaseAnalyticsWrapper firebaseAnalyticsWrapper) {
    return new FirebaseTrackingInformationProvider(firebaseAnalyticsWrapper);
  }
}
