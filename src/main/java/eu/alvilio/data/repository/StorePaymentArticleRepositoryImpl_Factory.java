/*
 * Supplies StorePaymentArticleRepositoryImpl from five Provider handles: a database entity mapper,
 * an article mapper, a StorePaymentDAO, a CrashlyticsWrapper and the StoreArticleAPI. The factory
 * keeps only the handles until get() is called. get() then resolves each one and passes the values
 * through newInstance to the repository constructor in the same order. Every dependency type is
 * distinct, so reordering arguments against the constructor fails to compile.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.local.storepayment.StorePaymentDAO;
import eu.alvilio.data.mapper.StorePaymentArticleMapper;
import eu.alvilio.data.mapper.StorePaymentDbEntityMapper;
import eu.alvilio.data.remote.storepayment.StoreArticleAPI;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePaymentArticleRepositoryImpl_Factory implements Factory<StorePaymentArticleRepositoryImpl> {
  /**
   * This provider yields the StorePaymentDbEntityMapper; the StorePaymentArticleMapper comes from
   * the next field and is a separate type.
   */
  private final Provider<StorePaymentDbEntityMapper> storePaymentMapperProvider;

  private final Provider<StorePaymentArticleMapper> storePaymentArticleMapperProvider;

  private final Provider<StorePaymentDAO> storePaymentDAOProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  private final Provider<StoreArticleAPI> apiProvider;

  public StorePaymentArticleRepositoryImpl_Factory(
      Provider<StorePaymentDbEntityMapper> storePaymentMapperProvider,
      Provider<StorePaymentArticleMapper> storePaymentArticleMapperProvider,
      Provider<StorePaymentDAO> storePaymentDAOProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<StoreArticleAPI> apiProvider) {
    this.storePaymentMapperProvider = storePaymentMapperProvider;
    this.storePaymentArticleMapperProvider = storePaymentArticleMapperProvider;
    this.storePaymentDAOProvider = storePaymentDAOProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StorePaymentArticleRepositoryImpl get() {
    // Provider order is the two mappers, then the DAO, the CrashlyticsWrapper and finally the API;
    // a fresh repository is returned on each call.
    return newInstance(storePaymentMapperProvider.get(), storePaymentArticleMapperProvider.get(), storePaymentDAOProvider.get(), crashlyticsRepositoryProvider.get(), apiProvider.get());
  }

  public static StorePaymentArticleRepositoryImpl_Factory create(
      Provider<StorePaymentDbEntityMapper> storePaymentMapperProvider,
      Provider<StorePaymentArticleMapper> storePaymentArticleMapperProvider,
      Provider<StorePaymentDAO> storePaymentDAOProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<StoreArticleAPI> apiProvider) {
    return new StorePaymentArticleRepositoryImpl_Factory(storePaymentMapperProvider, storePaymentArticleMapperProvider, storePaymentDAOProvider, crashlyticsRepositoryProvider, apiProvider);
  }

  /**
   * Parameters go to the constructor unchanged, null included, so callers building the repository
   * directly must supply all five.
   */
  public static StorePaymentArticleRepositoryImpl newInstance(
      StorePaymentDbEntityMapper storePaymentMapper,
      StorePaymentArticleMapper storePaymentArticleMapper, StorePaymentDAO storePaymentDAO,
      CrashlyticsWrapper crashlyticsRepository, StoreArticleAPI api) {
    return new StorePaymentArticleRepositoryImpl(storePaymentMapper, storePaymentArticleMapper, storePaymentDAO, crashlyticsRepository, api);
  }
}
