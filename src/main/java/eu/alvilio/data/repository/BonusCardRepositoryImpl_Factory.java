/*
 * Builds BonusCardRepositoryImpl objects from a BonusCardAPI and a BonusCardMapper. The two
 * providers are captured once and read again on every get(). Their results go, API first, through
 * newInstance into the repository constructor.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.BonusCardMapper;
import eu.alvilio.data.remote.bonuscard.BonusCardAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardRepositoryImpl_Factory implements Factory<BonusCardRepositoryImpl> {
  private final Provider<BonusCardAPI> apiProvider;

  private final Provider<BonusCardMapper> bonusCardMapperProvider;

  public BonusCardRepositoryImpl_Factory(Provider<BonusCardAPI> apiProvider,
      Provider<BonusCardMapper> bonusCardMapperProvider) {
    this.apiProvider = apiProvider;
    this.bonusCardMapperProvider = bonusCardMapperProvider;
  }

  @Override
  public BonusCardRepositoryImpl get() {
    // Checks neither provider value, so a null reaches the constructor unchanged.
    return newInstance(apiProvider.get(), bonusCardMapperProvider.get());
  }

  public static BonusCardRepositoryImpl_Factory create(Provider<BonusCardAPI> apiProvider,
      Provider<BonusCardMapper> bonusCardMapperProvider) {
    return new BonusCardRepositoryImpl_Factory(apiProvider, bonusCardMapperProvider);
  }

  /**
   * Static path for callers that already hold both values.
   */
  public static BonusCardRepositoryImpl newInstance(BonusCardAPI api,
      BonusCardMapper bonusCardMapper) {
    return new BonusCardRepositoryImpl(api, bonusCardMapper);
  }
}
