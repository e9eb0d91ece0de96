/*
 * Builds EventDetailMapper objects from three mapper providers. The address and sponsor mappers
 * are resolved when get() runs, while the store info mapper reaches the constructor as a Lazy, so
 * it is built only when the mapper first uses it. newInstance accepts an existing Lazy, so callers
 * outside get() can supply their own.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import javax.inject.Provider;

public final class EventDetailMapper_Factory implements Factory<EventDetailMapper> {
  private final Provider<AddressMapper> addressMapperProvider;

  /**
   * Kept as a Provider so get() can wrap it with DoubleCheck.lazy. That Lazy calls the provider at
   * most once and then returns the same StoreInfoMapper on every later get().
   */
  private final Provider<StoreInfoMapper> storeInfoMapperProvider;

  private final Provider<SponsorMapper> sponsorMapperProvider;

  public EventDetailMapper_Factory(Provider<AddressMapper> addressMapperProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<SponsorMapper> sponsorMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
    this.storeInfoMapperProvider = storeInfoMapperProvider;
    this.sponsorMapperProvider = sponsorMapperProvider;
  }

  @Override
  public EventDetailMapper get() {
    // The store info mapper goes in wrapped via DoubleCheck.lazy rather than fetched, so its provider is not
    // asked here; the address and sponsor mappers are obtained now.
    return newInstance(addressMapperProvider.get(), DoubleCheck.lazy(storeInfoMapperProvider), sponsorMapperProvider.get());
  }

  public static EventDetailMapper_Factory create(Provider<AddressMapper> addressMapperProvider,
      Provider<StoreInfoMapper> storeInfoMapperProvider,
      Provider<SponsorMapper> sponsorMapperProvider) {
    return new EventDetailMapper_Factory(addressMapperProvider, storeInfoMapperProvider, sponsorMapperProvider);
  }

  public static EventDetailMapper newInstance(AddressMapper addressMapper,
      Lazy<StoreInfoMapper> storeInfoMapper, SponsorMapper sponsorMapper) {
    return new EventDetailMapper(addressMapper, storeInfoMapper, sponsorMapper);
  }
}
