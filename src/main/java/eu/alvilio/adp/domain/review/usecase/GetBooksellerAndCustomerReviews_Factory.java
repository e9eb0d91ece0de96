/*
 * Builds GetBooksellerAndCustomerReviews objects from four dependencies: an
 * ArticleReviewRepository, a GetFilteredCustomerReviewsUseCase and two RxJava Schedulers, each
 * obtained from its own Provider. One of these dependencies is itself a use case, so resolving its
 * provider may in turn construct further objects before this one is built.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.repository.ArticleReviewRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBooksellerAndCustomerReviews_Factory implements Factory<GetBooksellerAndCustomerReviews> {
  private final Provider<ArticleReviewRepository> repositoryProvider;

  /**
   * Asked again on each get call, so every GetBooksellerAndCustomerReviews receives whatever
   * filtered-review use case the provider yields at that moment.
   */
  private final Provider<GetFilteredCustomerReviewsUseCase> getFilteredCustomerReviewsUseCaseProvider;

  /**
   * Shares its type with schedulerProvider, so the two are told apart only by position: third and
   * fourth in the constructor, in create and in newInstance.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetBooksellerAndCustomerReviews_Factory(Provider<ArticleReviewRepository> repositoryProvider,
      Provider<GetFilteredCustomerReviewsUseCase> getFilteredCustomerReviewsUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFilteredCustomerReviewsUseCaseProvider = getFilteredCustomerReviewsUseCaseProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBooksellerAndCustomerReviews get() {
    return newInstance(repositoryProvider.get(), getFilteredCustomerReviewsUseCaseProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetBooksellerAndCustomerReviews_Factory create(
      Provider<ArticleReviewRepository> repositoryProvider,
      Provider<GetFilteredCustomerReviewsUseCase> getFilteredCustomerReviewsUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetBooksellerAndCustomerReviews_Factory(repositoryProvider, getFilteredCustomerReviewsUseCaseProvider, executorProvider, schedulerProvider);
  }

  public static GetBooksellerAndCustomerReviews newInstance(ArticleReviewRepository repository,
      GetFilteredCustomerReviewsUseCase getFilteredCustomerReviewsUseCase, Scheduler executor,
      Scheduler scheduler) {
    return new GetBooksellerAndCustomerReviews(repository, getFilteredCustomerReviewsUseCase, executor, scheduler);
  }
}
