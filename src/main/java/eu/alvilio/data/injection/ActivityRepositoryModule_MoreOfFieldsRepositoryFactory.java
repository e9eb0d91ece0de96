/*
 * Supplies MoreOfFieldsRepository instances on demand by resolving a SearchAPI from its provider
 * and handing it to the ActivityRepositoryModule method of the same name, with a null check on the
 * result.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.search.SearchAPI;
import eu.alvilio.domain.repository.MoreOfFieldsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_MoreOfFieldsRepositoryFactory implements Factory<MoreOfFieldsRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Resolved anew inside every get() call and never cached here.
   */
  private final Provider<SearchAPI> searchAPIProvider;

  public ActivityRepositoryModule_MoreOfFieldsRepositoryFactory(ActivityRepositoryModule module,
      Provider<SearchAPI> searchAPIProvider) {
    this.module = module;
    this.searchAPIProvider = searchAPIProvider;
  }

  @Override
  public MoreOfFieldsRepository get() {
    // Each call asks the provider again and invokes the module again, so whether callers share one
    // repository is decided by the module and the provider, not by this factory.
    return moreOfFieldsRepository(module, searchAPIProvider.get());
  }

  public static ActivityRepositoryModule_MoreOfFieldsRepositoryFactory create(
      ActivityRepositoryModule module, Provider<SearchAPI> searchAPIProvider) {
    return new ActivityRepositoryModule_MoreOfFieldsRepositoryFactory(module, searchAPIProvider);
  }

  /**
   * Lets callers pass an already resolved SearchAPI. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static MoreOfFieldsRepository moreOfFieldsRepository(ActivityRepositoryModule instance,
      SearchAPI searchAPI) {
    return Preconditions.checkNotNullFromProvides(instance.moreOfFieldsRepository(searchAPI));
  }
}
