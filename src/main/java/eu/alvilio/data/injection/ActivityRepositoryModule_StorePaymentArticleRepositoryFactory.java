/*
 * Assembles StorePaymentArticleRepository instances from five dependencies: a database entity
 * mapper, an article mapper, a DAO, a CrashlyticsWrapper and a StoreArticleAPI. Each is held as a
 * provider and resolved only when get() runs, after which the static storePaymentArticleRepository
 * passes all five to the module method of that name and rejects a null result. The constructor,
 * create and the static method take their arguments in one shared order, which is also the order
 * the module method receives them.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.storepayment.StorePaymentDAO;
import eu.alvilio.data.mapper.StorePaymentArticleMapper;
import eu.alvilio.data.mapper.StorePaymentDbEntityMapper;
import eu.alvilio.data.remote.storepayment.StoreArticleAPI;
import eu.alvilio.domain.repository.StorePaymentArticleRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_StorePaymentArticleRepositoryFactory implements Factory<StorePaymentArticleRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Holds StorePaymentDbEntityMapper despite its shorter name; it feeds the first module argument.
   */
  private final Provider<StorePaymentDbEntityMapper> storePaymentMapperProvider;

  private final Provider<StorePaymentArticleMapper> storePaymentArticleMapperProvider;

  private final Provider<StorePaymentDAO> storePaymentDAOProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  /**
   * Last in every parameter list here; the five types all differ, so a misplaced argument fails to
   * compile rather than silently swapping values.
   */
  private final Provider<StoreArticleAPI> storeArticleAPIProvider;

  public ActivityRepositoryModule_StorePaymentArticleRepositoryFactory(
      ActivityRepositoryModule module,
      Provider<StorePaymentDbEntityMapper> storePaymentMapperProvider,
      Provider<StorePaymentArticleMapper> storePaymentArticleMapperProvider,
      Provider<StorePaymentDAO> storePaymentDAOProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<StoreArticleAPI> storeArticleAPIProvider) {
    this.module = module;
    this.storePaymentMapperProvider = storePaymentMapperProvider;
    this.storePaymentArticleMapperProvider = storePaymentArticleMapperProvider;
    this.storePaymentDAOProvider = storePaymentDAOProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.storeArticleAPIProvider = storeArticleAPIProvider;
  }

  @Override
  public StorePaymentArticleRepository get() {
    // Resolves the five providers left to right; if one throws, later providers are not queried
    // and no repository is built.
    return storePaymentArticleRepository(module, storePaymentMapperProvider.get(), storePaymentArticleMapperProvider.get(), storePaymentDAOProvider.get(), crashlyticsRepositoryProvider.get(), storeArticleAPIProvider.get());
  }

  public static ActivityRepositoryModule_StorePaymentArticleRepositoryFactory create(
      ActivityRepositoryModule module,
      Provider<StorePaymentDbEntityMapper> storePaymentMapperProvider,
      Provider<StorePaymentArticleMapper> storePaymentArticleMapperProvider,
      Provider<StorePaymentDAO> storePaymentDAOProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<StoreArticleAPI> storeArticleAPIProvider) {
    return new ActivityRepositoryModule_StorePaymentArticleRepositoryFactory(module, storePaymentMapperProvider, storePaymentArticleMapperProvider, storePaymentDAOProvider, crashlyticsRepositoryProvider, storeArticleAPIProvider);
  }

  /**
   * Usable without providers by callers holding all five objects; a null module result becomes a
   * NullPointerException.
   */
  public static StorePaymentArticleRepository storePaymentArticleRepository(
      ActivityRepositoryModule instance, StorePaymentDbEntityMapper storePaymentMapper,
      StorePaymentArticleMapper storePaymentArticleMapper, StorePaymentDAO storePaymentDao,
      CrashlyticsWrapper crashlyticsRepository, StoreArticleAPI storeArticleAPI) {
    return Preconditions.checkNotNullFromProvides(instance.storePaymentArticleRepository(storePaymentMapper, storePaymentArticleMapper, storePaymentDao, crashlyticsRepository, storeArticleAPI));
  }
}
