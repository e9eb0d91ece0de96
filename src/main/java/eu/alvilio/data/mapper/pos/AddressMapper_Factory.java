/*
 * Supplies AddressMapper objects to the Dagger graph, each built around a LocationPointMapper
 * taken from the held provider.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressMapper_Factory implements Factory<AddressMapper> {
  private final Provider<LocationPointMapper> locationPointMapperProvider;

  public AddressMapper_Factory(Provider<LocationPointMapper> locationPointMapperProvider) {
    this.locationPointMapperProvider = locationPointMapperProvider;
  }

  @Override
  public AddressMapper get() {
    // The provider is called on every get, so each AddressMapper is new, while its
    // LocationPointMapper is only as shared as that provider makes it.
    return newInstance(locationPointMapperProvider.get());
  }

  public static AddressMapper_Factory create(
      Provider<LocationPointMapper> locationPointMapperProvider) {
    return new AddressMapper_Factory(locationPointMapperProvider);
  }

  public static AddressMapper newInstance(LocationPointMapper locationPointMapper) {
    return new AddressMapper(locationPointMapper);
  }
}
