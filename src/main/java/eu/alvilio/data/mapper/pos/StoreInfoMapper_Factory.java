/*
 * Assembles StoreInfoMapper objects from five other mappers, each reached through its own
 * provider. The constructor and create only store the providers, and nothing is resolved until
 * get. get pulls one object from each provider and passes them to newInstance, which fixes the
 * argument order the StoreInfoMapper constructor expects.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreInfoMapper_Factory implements Factory<StoreInfoMapper> {
  /**
   * Providers are kept rather than mapper objects, so each get asks for its dependencies again and
   * their own scoping decides whether instances are reused.
   */
  private final Provider<AddressMapper> addressMapperProvider;

  private final Provider<OpeningHoursMapper> openingHoursMapperProvider;

  private final Provider<SpecialOpeningHoursMapper> specialOpeningHoursMapperProvider;

  private final Provider<StoreCharacteristicsMapper> storeCharacteristicsMapperProvider;

  private final Provider<PictureMapper> pictureMapperProvider;

  public StoreInfoMapper_Factory(Provider<AddressMapper> addressMapperProvider,
      Provider<OpeningHoursMapper> openingHoursMapperProvider,
      Provider<SpecialOpeningHoursMapper> specialOpeningHoursMapperProvider,
      Provider<StoreCharacteristicsMapper> storeCharacteristicsMapperProvider,
      Provider<PictureMapper> pictureMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
    this.openingHoursMapperProvider = openingHoursMapperProvider;
    this.specialOpeningHoursMapperProvider = specialOpeningHoursMapperProvider;
    this.storeCharacteristicsMapperProvider = storeCharacteristicsMapperProvider;
    this.pictureMapperProvider = pictureMapperProvider;
  }

  @Override
  public StoreInfoMapper get() {
    // Java evaluates the provider calls left to right in argument order: address, opening hours,
    // special opening hours, characteristics, pictures. An exception from any one stops the build
    // before the constructor runs.
    return newInstance(addressMapperProvider.get(), openingHoursMapperProvider.get(), specialOpeningHoursMapperProvider.get(), storeCharacteristicsMapperProvider.get(), pictureMapperProvider.get());
  }

  public static StoreInfoMapper_Factory create(Provider<AddressMapper> addressMapperProvider,
      Provider<OpeningHoursMapper> openingHoursMapperProvider,
      Provider<SpecialOpeningHoursMapper> specialOpeningHoursMapperProvider,
      Provider<StoreCharacteristicsMapper> storeCharacteristicsMapperProvider,
      Provider<PictureMapper> pictureMapperProvider) {
    return new StoreInfoMapper_Factory(addressMapperProvider, openingHoursMapperProvider, specialOpeningHoursMapperProvider, storeCharacteristicsMapperProvider, pictureMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from ready objects without going through providers.
   */
  public static StoreInfoMapper newInstance(AddressMapper addressMapper,
      OpeningHoursMapper openingHoursMapper, SpecialOpeningHoursMapper specialOpeningHoursMapper,
      StoreCharacteristicsMapper storeCharacteristicsMapper, PictureMapper pictureMapper) {
    return new StoreInfoMapper(addressMapper, openingHoursMapper, specialOpeningHoursMapper, storeCharacteristicsMapper, pictureMapper);
  }
}
