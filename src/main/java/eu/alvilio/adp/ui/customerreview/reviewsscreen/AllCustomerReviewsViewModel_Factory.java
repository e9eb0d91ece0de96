/*
 * Builds AllCustomerReviewsViewModel from four providers: a SavedStateHandle, a
 * GetPaginatedCustomerReviewsUseCase, a ReviewItemViewStateMapper and a GetArticleSuspendUseCase.
 * Unlike ReviewRatingEditorViewModel_Factory, it implements Factory with a no-argument get(). The
 * SavedStateHandle therefore comes from a provider too, not from the caller. newInstance holds the
 * single constructor call.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.adp.domain.review.usecase.GetPaginatedCustomerReviewsUseCase;
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper;
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCustomerReviewsViewModel_Factory implements Factory<AllCustomerReviewsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Named getCustomerReviewsProvider, yet it feeds the constructor parameter
   * getCustomerReviewsUseCase; the type GetPaginatedCustomerReviewsUseCase is what decides what
   * gets injected.
   */
  private final Provider<GetPaginatedCustomerReviewsUseCase> getCustomerReviewsProvider;

  private final Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider;

  private final Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider;

  public AllCustomerReviewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaginatedCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCustomerReviewsProvider = getCustomerReviewsProvider;
    this.reviewItemViewStateMapperProvider = reviewItemViewStateMapperProvider;
    this.getArticleSuspendUseCaseProvider = getArticleSuspendUseCaseProvider;
  }

  /**
   * Each provider is called once per get(), in constructor-argument order, and every call returns
   * a new view model, so any reuse of view models has to happen outside this factory.
   */
  @Override
  public AllCustomerReviewsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getCustomerReviewsProvider.get(), reviewItemViewStateMapperProvider.get(), getArticleSuspendUseCaseProvider.get());
  }

  public static AllCustomerReviewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaginatedCustomerReviewsUseCase> getCustomerReviewsProvider,
      Provider<ReviewItemViewStateMapper> reviewItemViewStateMapperProvider,
      Provider<GetArticleSuspendUseCase> getArticleSuspendUseCaseProvider) {
    return new AllCustomerReviewsViewModel_Factory(savedStateHandleProvider, getCustomerReviewsProvider, reviewItemViewStateMapperProvider, getArticleSuspendUseCaseProvider);
  }

  /**
   * Argument order matches the AllCustomerReviewsViewModel constructor; the four parameter types
   * all differ, so a mismatch fails at compile time rather than at run time.
   */
  public static AllCustomerReviewsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPaginatedCustomerReviewsUseCase getCustomerReviewsUseCase,
      ReviewItemViewStateMapper reviewItemViewStateMapper,
      GetArticleSuspendUseCase getArticleSuspendUseCase) {
    return new AllCustomerReviewsViewModel(savedStateHandle, getCustomerReviewsUseCase, reviewItemViewStateMapper, getArticleSuspendUseCase);
  }
}
