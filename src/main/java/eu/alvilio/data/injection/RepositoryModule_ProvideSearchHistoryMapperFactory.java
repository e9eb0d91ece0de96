/*
 * Builds a SearchHistoryMapper that needs an ExpertSearchRequestBodyMapper. get() first resolves
 * that mapper through its Provider, then passes it to the module's provideSearchHistoryMapper and
 * null-checks the result. The order is fixed because the module method takes the dependency as its
 * argument.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.mapper.ExpertSearchRequestBodyMapper;
import eu.alvilio.data.mapper.SearchHistoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchHistoryMapperFactory implements Factory<SearchHistoryMapper> {
  private final RepositoryModule module;

  /**
   * Called on every get(), so if this Provider yields fresh instances, each SearchHistoryMapper
   * gets its own ExpertSearchRequestBodyMapper.
   */
  private final Provider<ExpertSearchRequestBodyMapper> expertSearchRequestBodyMapperProvider;

  public RepositoryModule_ProvideSearchHistoryMapperFactory(RepositoryModule module,
      Provider<ExpertSearchRequestBodyMapper> expertSearchRequestBodyMapperProvider) {
    this.module = module;
    this.expertSearchRequestBodyMapperProvider = expertSearchRequestBodyMapperProvider;
  }

  @Override
  public SearchHistoryMapper get() {
    return provideSearchHistoryMapper(module, expertSearchRequestBodyMapperProvider.get());
  }

  public static RepositoryModule_ProvideSearchHistoryMapperFactory create(
      RepositoryModule module,
      Provider<ExpertSearchRequestBodyMapper> expertSearchRequestBodyMapperProvider) {
    return new RepositoryModule_ProvideSearchHistoryMapperFactory(module, expertSearchRequestBodyMapperProvider);
  }

  public static SearchHistoryMapper provideSearchHistoryMapper(RepositoryModule instance,
      ExpertSearchRequestBodyMapper expertSearchRequestBodyMapper) {
    // A null returned by the module surfaces here as a NullPointerException rather than later,
    // wherever the mapper is used.
    return Preconditions.checkNotNull(instance.provideSearchHistoryMapper(expertSearchRequestBodyMapper));
  }
}
