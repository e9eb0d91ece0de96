/*
 * Lets Dagger construct BooksellerReviewStateHolder objects from two providers, one for
 * GetBooksellerReviewsUseCase and one for ReviewItemViewStateMapper. create wraps the providers in
 * a factory. Each get call reads both providers, use case first, and hands the results to
 * newInstance, which calls the holder's constructor in that same order.
 */
package eu.alvilio.adp.ui.booksellerreview;

import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper;
import eu.alvilio.domain.interactor.review.GetBooksellerReviewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksellerReviewStateHolder_Factory implements Factory<BooksellerReviewStateHolder> {
  private final Provider<GetBooksellerReviewsUseCase> getBooksellerReviewsUseCaseProvider;

  private final Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider;

  public BooksellerReviewStateHolder_Factory(
      Provider<GetBooksellerReviewsUseCase> getBooksellerReviewsUseCaseProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider) {
    this.getBooksellerReviewsUseCaseProvider = getBooksellerReviewsUseCaseProvider;
    this.reviewItemViewStateMapperProvider = reviewItemViewStateMapperProvider;
  }

  @Override
  public BooksellerReviewStateHolder get() {
    // Both providers are read again on each call, so whether holders share a use case or mapper
    // depends on how those providers are scoped.
    return newInstance(getBooksellerReviewsUseCaseProvider.get(), reviewItemViewStateMapperProvider.get());
  }

  public static BooksellerReviewStateHolder_Factory create(
      Provider<GetBooksellerReviewsUseCase> getBooksellerReviewsUseCaseProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider) {
    return new BooksellerReviewStateHolder_Factory(getBooksellerReviewsUseCaseProvider, reviewItemViewStateMapperProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static BooksellerReviewStateHolder newInstance(
      GetBooksellerReviewsUseCase getBooksellerReviewsUseCase,
      ReviewItemViewStateMapper reviewItemViewStateMapper) {
    return new BooksellerReviewStateHolder(getBooksellerReviewsUseCase, reviewItemViewStateMapper);
  }
}
