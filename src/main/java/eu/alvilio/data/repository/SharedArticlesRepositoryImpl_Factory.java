/*
 * Builds SharedArticlesRepositoryImpl on top of an ArticleRepository plus two Schedulers. The
 * three providers are resolved only when get() runs and are forwarded in order to the repository
 * constructor through newInstance.
 */
package eu.alvilio.data.repository;

import eu.alvilio.domain.repository.ArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SharedArticlesRepositoryImpl_Factory implements Factory<SharedArticlesRepositoryImpl> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Same type as schedulerProvider. The executor is always the second argument and the other
   * scheduler the third, in get(), create and newInstance alike.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SharedArticlesRepositoryImpl_Factory(
      Provider<ArticleRepository> articleRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SharedArticlesRepositoryImpl get() {
    // Each call builds a new repository around whatever ArticleRepository instance the provider
    // yields at that moment.
    return newInstance(articleRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SharedArticlesRepositoryImpl_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new SharedArticlesRepositoryImpl_Factory(articleRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static SharedArticlesRepositoryImpl newInstance(ArticleRepository articleRepository,
      Scheduler executor, Scheduler scheduler) {
    return new SharedArticlesRepositoryImpl(articleRepository, executor, scheduler);
  }
}
