/*
 * Supplies SeriesArticlesRepositoryImpl from five Provider handles: two Schedulers, the series API
 * and two mappers. The constructor and create only store the handles. get() resolves them in field
 * order, and newInstance passes them to the repository constructor unchanged.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.ArticleV4Mapper;
import eu.alvilio.data.mapper.SeriesContentResultMapper;
import eu.alvilio.data.remote.series.SeriesArticlesAPI;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SeriesArticlesRepositoryImpl_Factory implements Factory<SeriesArticlesRepositoryImpl> {
  /**
   * Declared before schedulerProvider and of the same type. The two are told apart only by
   * position, and this one is the first Scheduler argument everywhere.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<SeriesArticlesAPI> apiProvider;

  private final Provider<SeriesContentResultMapper> seriesContentResultMapperProvider;

  private final Provider<ArticleV4Mapper> mapperProvider;

  public SeriesArticlesRepositoryImpl_Factory(Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider, Provider<SeriesArticlesAPI> apiProvider,
      Provider<SeriesContentResultMapper> seriesContentResultMapperProvider,
      Provider<ArticleV4Mapper> mapperProvider) {
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiProvider = apiProvider;
    this.seriesContentResultMapperProvider = seriesContentResultMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SeriesArticlesRepositoryImpl get() {
    // The executor scheduler must stay first and the other scheduler second. Swapping them still
    // compiles but changes which scheduler the repository uses for each role.
    return newInstance(executorProvider.get(), schedulerProvider.get(), apiProvider.get(), seriesContentResultMapperProvider.get(), mapperProvider.get());
  }

  public static SeriesArticlesRepositoryImpl_Factory create(
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider,
      Provider<SeriesArticlesAPI> apiProvider,
      Provider<SeriesContentResultMapper> seriesContentResultMapperProvider,
      Provider<ArticleV4Mapper> mapperProvider) {
    return new SeriesArticlesRepositoryImpl_Factory(executorProvider, schedulerProvider, apiProvider, seriesContentResultMapperProvider, mapperProvider);
  }

  /**
   * The Scheduler parameters lead here, unlike in SearchRepositoryImpl_Factory where they come
   * last, so their positions must be checked against this constructor rather than copied between
   * factories.
   */
  public static SeriesArticlesRepositoryImpl newInstance(Scheduler executor, Scheduler scheduler,
      SeriesArticlesAPI api, SeriesContentResultMapper seriesContentResultMapper,
      ArticleV4Mapper mapper) {
    return new SeriesArticlesRepositoryImpl(executor, scheduler, api, seriesContentResultMapper, mapper);
  }
}
