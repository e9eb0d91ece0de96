/*
 * Builds ProductLineRepositoryImpl from two RxJava Schedulers, two navigation APIs and three
 * mappers. The constructor and create keep seven providers, and get resolves each one and forwards
 * the results to newInstance, which calls the repository constructor and returns a new instance
 * per call. The two Scheduler dependencies share one type and are told apart only by position.
 * That position must stay the same across the constructor, create, get and newInstance.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.ProductLineCategoryNodeMapper;
import eu.alvilio.data.mapper.ProductLineContentResultMapper;
import eu.alvilio.data.mapper.ProductLinePresentCategoryNodeMapper;
import eu.alvilio.data.remote.navigation.NavigationAPI;
import eu.alvilio.data.remote.navigation.NavigationV2API;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProductLineRepositoryImpl_Factory implements Factory<ProductLineRepositoryImpl> {
  /**
   * The first Scheduler, which the repository constructor receives as executor. Only its place in
   * the argument lists separates it from schedulerProvider.
   */
  private final Provider<Scheduler> executorProvider;

  /**
   * The second Scheduler, passed as the repository's scheduler argument. Both fields are
   * Provider<Scheduler>, so swapping them anywhere would still compile and would give the
   * repository each scheduler in the other's role.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<NavigationAPI> navigationAPIProvider;

  /**
   * NavigationAPI and NavigationV2API are separate bindings, and both are resolved on every get.
   */
  private final Provider<NavigationV2API> navigationV2APIProvider;

  private final Provider<ProductLineCategoryNodeMapper> productLineCategoryNodeMapperProvider;

  private final Provider<ProductLinePresentCategoryNodeMapper> presentCategoryNodeMapperProvider;

  private final Provider<ProductLineContentResultMapper> productLineContentMapperProvider;

  public ProductLineRepositoryImpl_Factory(Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider, Provider<NavigationAPI> navigationAPIProvider,
      Provider<NavigationV2API> navigationV2APIProvider,
      Provider<ProductLineCategoryNodeMapper> productLineCategoryNodeMapperProvider,
      Provider<ProductLinePresentCategoryNodeMapper> presentCategoryNodeMapperProvider,
      Provider<ProductLineContentResultMapper> productLineContentMapperProvider) {
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigationAPIProvider = navigationAPIProvider;
    this.navigationV2APIProvider = navigationV2APIProvider;
    this.productLineCategoryNodeMapperProvider = productLineCategoryNodeMapperProvider;
    this.presentCategoryNodeMapperProvider = presentCategoryNodeMapperProvider;
    this.productLineContentMapperProvider = productLineContentMapperProvider;
  }

  @Override
  public ProductLineRepositoryImpl get() {
    // executorProvider.get() must stay first and schedulerProvider.get() second to match
    // newInstance's Scheduler executor, Scheduler scheduler parameters. The other five arguments
    // have distinct types, so the compiler catches a misplacement there.
    return newInstance(executorProvider.get(), schedulerProvider.get(), navigationAPIProvider.get(), navigationV2APIProvider.get(), productLineCategoryNodeMapperProvider.get(), presentCategoryNodeMapperProvider.get(), productLineContentMapperProvider.get());
  }

  public static ProductLineRepositoryImpl_Factory create(Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider, Provider<NavigationAPI> navigationAPIProvider,
      Provider<NavigationV2API> navigationV2APIProvider,
      Provider<ProductLineCategoryNodeMapper> productLineCategoryNodeMapperProvider,
      Provider<ProductLinePresentCategoryNodeMapper> presentCategoryNodeMapperProvider,
      Provider<ProductLineContentResultMapper> productLineContentMapperProvider) {
    return new ProductLineRepositoryImpl_Factory(executorProvider, schedulerProvider, navigationAPIProvider, navigationV2APIProvider, productLineCategoryNodeMapperProvider, presentCategoryNodeMapperProvider, productLineContentMapperProvider);
  }

  /**
   * Parameter order matches the repository constructor. For the two Scheduler arguments, only
   * their order shows which one is the executor.
   */
  public static ProductLineRepositoryImpl newInstance(Scheduler executor, Scheduler scheduler,
      NavigationAPI navigationAPI, NavigationV2API navigationV2API,
      ProductLineCategoryNodeMapper productLineCategoryNodeMapper,
      ProductLinePresentCategoryNodeMapper presentCategoryNodeMapper,
      ProductLineContentResultMapper productLineContentMapper) {
    return new ProductLineRepositoryImpl(executor, scheduler, navigationAPI, navigationV2API, productLineCategoryNodeMapper, presentCategoryNodeMapper, productLineContentMapper);
  }
}
