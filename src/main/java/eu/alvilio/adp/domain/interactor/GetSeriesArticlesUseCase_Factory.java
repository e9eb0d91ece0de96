/*
 * Produces GetSeriesArticlesUseCase objects by resolving a SeriesArticlesRepository from its
 * Provider on each get call.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.domain.repository.SeriesArticlesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeriesArticlesUseCase_Factory implements Factory<GetSeriesArticlesUseCase> {
  private final Provider<SeriesArticlesRepository> repositoryProvider;

  public GetSeriesArticlesUseCase_Factory(
      Provider<SeriesArticlesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call returns a new use case, and this class caches neither the repository nor the use
   * case, so any sharing between instances comes from the provider passed in.
   */
  @Override
  public GetSeriesArticlesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSeriesArticlesUseCase_Factory create(
      Provider<SeriesArticlesRepository> repositoryProvider) {
    return new GetSeriesArticlesUseCase_Factory(repositoryProvider);
  }

  public static GetSeriesArticlesUseCase newInstance(SeriesArticlesRepository repository) {
    return new GetSeriesArticlesUseCase(repository);
  }
}
