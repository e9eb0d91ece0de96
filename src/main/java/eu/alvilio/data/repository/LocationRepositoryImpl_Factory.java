/*
 * Assembles LocationRepositoryImpl from three Google Play services location types, a
 * FusedLocationProviderClient, a SettingsClient and a LocationRequest, each taken from its own
 * provider. The constructor and create only keep the providers. get resolves all three in that
 * order and passes them to newInstance, which calls the repository constructor and returns a new
 * instance per call.
 */
package eu.alvilio.data.repository;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<FusedLocationProviderClient> fusedLocationApiClientProvider;

  private final Provider<SettingsClient> settingsClientProvider;

  /**
   * The LocationRequest also arrives through a provider, so its settings are whatever the binding
   * supplies; nothing in this factory configures it.
   */
  private final Provider<LocationRequest> locationRequestProvider;

  public LocationRepositoryImpl_Factory(Provider<FusedLocationProviderClient> fusedLocationApiClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationRequest> locationRequestProvider) {
    this.fusedLocationApiClientProvider = fusedLocationApiClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    return newInstance(fusedLocationApiClientProvider.get(), settingsClientProvider.get(), locationRequestProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationApiClientProvider,
      Provider<SettingsClient> settingsClientProvider,
      Provider<LocationRequest> locationRequestProvider) {
    return new LocationRepositoryImpl_Factory(fusedLocationApiClientProvider, settingsClientProvider, locationRequestProvider);
  }

  /**
   * Builds the repository straight from already resolved clients and a request, in the
   * constructor's parameter order.
   */
  public static LocationRepositoryImpl newInstance(FusedLocationProviderClient fusedLocationApiClient,
      SettingsClient settingsClient, LocationRequest locationRequest) {
    return new LocationRepositoryImpl(fusedLocationApiClient, settingsClient, locationRequest);
  }
}
