/*
 * Supplies GetBooksellerAndCustomerReviews with an ArticleReviewRepository, a
 * GetFilteredCustomerReviews use case and two RxJava Schedulers. get() resolves all four providers
 * afresh and hands them to newInstance, which calls the constructor in that same order. When the
 * filtered-reviews provider is GetFilteredCustomerReviews_Factory, building this use case also
 * builds the blocked review id and blocked reviewer id use cases behind it.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBooksellerAndCustomerReviews_Factory
    implements Factory<GetBooksellerAndCustomerReviews> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  /**
   * Provides the filtered customer reviews use case; its own factory requires the blocked review
   * id and reviewer id use cases, so each get() here may construct that chain again.
   */
  private final Provider<GetFilteredCustomerReviews> getFilteredCustomerReviewsProvider;

  /**
   * This and the next provider share the type Provider<Scheduler>, so their order alone decides
   * which one becomes the executor and which the scheduler; a swap compiles without error.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetBooksellerAndCustomerReviews_Factory(
      Provider<ArticleReviewRepository> repositoryProvider,
      Provider<GetFilteredCustomerReviews> getFilteredCustomerReviewsProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFilteredCustomerReviewsProvider = getFilteredCustomerReviewsProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBooksellerAndCustomerReviews get() {
    // Providers are resolved in the order repository, filtered reviews, executor, scheduler, and
    // each call produces a separate use case object.
    return newInstance(repositoryProvider.get(), getFilteredCustomerReviewsProvider.get(),
        executorProvider.get(), schedulerProvider.get());
  }

  public static GetBooksellerAndCustomerReviews_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider,
      Provider<GetFilteredCustomerReviews> getFilteredCustomerReviewsProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetBooksellerAndCustomerReviews_Factory(repositoryProvider,
        getFilteredCustomerReviewsProvider, executorProvider, schedulerProvider);
  }

  /**
   * Constructs the use case from resolved values; the two Scheduler parameters must keep the
   * executor first.
   */
  public static GetBooksellerAndCustomerReviews newInstance(ArticleReviewRepository repository,
      GetFilteredCustomerReviews getFilteredCustomerReviews, Scheduler executor,
      Scheduler scheduler) {
    return new GetBooksellerAndCustomerReviews(repository, getFilteredCustomerReviews, executor,
        scheduler);
  }
}
