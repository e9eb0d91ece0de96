/*
 * Assembles a StorePaymentArticleRepository for Dagger from five collaborators: a database entity
 * mapper, an article mapper, a StorePaymentDAO, a CrashlyticsWrapper and a StoreArticleAPI. The
 * constructor and create only store the six references, and no dependency is touched until get()
 * runs. Each get() resolves all five providers and hands the values, with the module, to the
 * static storePaymentArticleRepository, which calls the module and rejects a null result. The
 * constructor, create, get and the static method all list the dependencies in one fixed order, and
 * the values are passed to the module method by position.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.storepayment.StorePaymentDAO;
import eu.alvilio.data.mapper.StorePaymentArticleMapper;
import eu.alvilio.data.mapper.StorePaymentDbEntityMapper;
import eu.alvilio.data.remote.storepayment.StoreArticleAPI;
import eu.alvilio.domain.repository.StorePaymentArticleRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

public final class AppRepositoryModule_StorePaymentArticleRepositoryFactory implements Factory<StorePaymentArticleRepository> {
    private final AppRepositoryModule module;
    
    /**
     * Yields a StorePaymentDbEntityMapper despite the shorter name, and it becomes the first
     * argument of the module call.
     */
    private final Provider<StorePaymentDbEntityMapper> storePaymentMapperProvider;
    
    private final Provider<StorePaymentArticleMapper> storePaymentArticleMapperProvider;
    
    private final Provider<StorePaymentDAO> storePaymentDAOProvider;
    
    /**
     * Provides a CrashlyticsWrapper despite the repository wording in the name.
     */
    private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;
    
    private final Provider<StoreArticleAPI> storeArticleAPIProvider;
    
    public AppRepositoryModule_StorePaymentArticleRepositoryFactory(AppRepositoryModule module,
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
        // Every provider is queried on each call, in argument order from the entity mapper to the
        // API, before the module method runs.
        return storePaymentArticleRepository(module, storePaymentMapperProvider.get(), storePaymentArticleMapperProvider.get(), storePaymentDAOProvider.get(), crashlyticsRepositoryProvider.get(), storeArticleAPIProvider.get());
    }
    
    public static AppRepositoryModule_StorePaymentArticleRepositoryFactory create(
            AppRepositoryModule module,
            Provider<StorePaymentDbEntityMapper> storePaymentMapperProvider,
            Provider<StorePaymentArticleMapper> storePaymentArticleMapperProvider,
            Provider<StorePaymentDAO> storePaymentDAOProvider,
            Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
            Provider<StoreArticleAPI> storeArticleAPIProvider) {
        return new AppRepositoryModule_StorePaymentArticleRepositoryFactory(module, storePaymentMapperProvider, storePaymentArticleMapperProvider, storePaymentDAOProvider, crashlyticsRepositoryProvider, storeArticleAPIProvider);
    }
    
    public static StorePaymentArticleRepository storePaymentArticleRepository(
            AppRepositoryModule instance, StorePaymentDbEntityMapper storePaymentMapper,
            StorePaymentArticleMapper storePaymentArticleMapper,
            StorePaymentDAO storePaymentDAO, CrashlyticsWrapper crashlyticsRepository,
            StoreArticleAPI storeArticleAPI) {
        // The module's result is checked so that a null never reaches the injection site;
        // Preconditions.checkNotNull throws NullPointerException instead.
        return Preconditions.checkNotNull(instance.storePaymentArticleRepository(storePaymentMapper, storePaymentArticleMapper, storePaymentDAO, crashlyticsRepository, storeArticleAPI));
    }
}
