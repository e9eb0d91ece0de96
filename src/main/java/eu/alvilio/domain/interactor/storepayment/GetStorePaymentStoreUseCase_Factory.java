/*
 * Supplies GetStorePaymentStoreUseCase instances. Each needs four collaborators: a
 * StoreInfoRepository, a LocationRepository, a StorePaymentPreferencesRepository and a
 * DistanceCalculator. The factory stores one provider per collaborator. get() resolves all four
 * and passes them to newInstance, which calls the constructor with the arguments in the same
 * order. create builds the factory from the same providers.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.geo.DistanceCalculator;
import eu.alvilio.domain.repository.LocationRepository;
import eu.alvilio.domain.repository.StoreInfoRepository;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStorePaymentStoreUseCase_Factory implements Factory<GetStorePaymentStoreUseCase> {
  private final Provider<StoreInfoRepository> storeInfoRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider;

  /**
   * Unlike the other three fields, this one provides a calculator from the geo package rather than
   * a repository, and it is resolved last in get().
   */
  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  public GetStorePaymentStoreUseCase_Factory(Provider<StoreInfoRepository> storeInfoRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    this.storeInfoRepositoryProvider = storeInfoRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.storePaymentPreferencesRepositoryProvider = storePaymentPreferencesRepositoryProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  @Override
  public GetStorePaymentStoreUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order:
    // store info, location, preferences, then distance calculator. Every call constructs a new use
    // case.
    return newInstance(storeInfoRepositoryProvider.get(), locationRepositoryProvider.get(), storePaymentPreferencesRepositoryProvider.get(), distanceCalculatorProvider.get());
  }

  public static GetStorePaymentStoreUseCase_Factory create(
      Provider<StoreInfoRepository> storeInfoRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    return new GetStorePaymentStoreUseCase_Factory(storeInfoRepositoryProvider, locationRepositoryProvider, storePaymentPreferencesRepositoryProvider, distanceCalculatorProvider);
  }

  /**
   * All four parameter types differ, so a change in the order of the constructor's parameters
   * would show up as a compile error here instead of a silent mismatch.
   */
  public static GetStorePaymentStoreUseCase newInstance(StoreInfoRepository storeInfoRepository,
      LocationRepository locationRepository,
      StorePaymentPreferencesRepository storePaymentPreferencesRepository,
      DistanceCalculator distanceCalculator) {
    return new GetStorePaymentStoreUseCase(storeInfoRepository, locationRepository, storePaymentPreferencesRepository, distanceCalculator);
  }
}
