/*
 * Builds ReportReviewViewModel objects from a SavedStateHandle given on each call, plus four
 * dependencies. These are a ReportReviewUseCase, two blocking use cases (one for review ids, one
 * for reviewer ids) and a mandant feature-flag check. The providers are stored once. get()
 * resolves each of them and forwards everything to newInstance(), which calls the constructor with
 * the handle first.
 */
package eu.alvilio.adp.ui.reportreview;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.adp.domain.review.usecase.AddBlockedReviewIdUseCase;
import eu.alvilio.adp.domain.review.usecase.AddBlockedReviewerIdUseCase;
import eu.alvilio.adp.domain.review.usecase.ReportReviewUseCase;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;

import javax.inject.Provider;

/**
 * Not a no-argument factory. savedStateHandle is a SavedStateHandle passed in for each creation, so get() takes
 * it as a parameter instead of reading a provider.
 */
public final class ReportReviewViewModel_Factory {
  private final Provider<ReportReviewUseCase> reportReviewUseCaseProvider;

  /**
   * The review-id and reviewer-id blocking use cases have distinct types, so the compiler rejects
   * them if they are passed in swapped order.
   */
  private final Provider<AddBlockedReviewIdUseCase> addBlockedReviewIdUseCaseProvider;

  private final Provider<AddBlockedReviewerIdUseCase> addBlockedReviewerIdUseCaseProvider;

  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  public ReportReviewViewModel_Factory(Provider<ReportReviewUseCase> reportReviewUseCaseProvider,
      Provider<AddBlockedReviewIdUseCase> addBlockedReviewIdUseCaseProvider,
      Provider<AddBlockedReviewerIdUseCase> addBlockedReviewerIdUseCaseProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    this.reportReviewUseCaseProvider = reportReviewUseCaseProvider;
    this.addBlockedReviewIdUseCaseProvider = addBlockedReviewIdUseCaseProvider;
    this.addBlockedReviewerIdUseCaseProvider = addBlockedReviewerIdUseCaseProvider;
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
  }

  /**
   * The handle is never stored in the factory, so one factory can serve many view models. For
   * example, calls with handles A and B give two view models, each holding its own handle and its
   * own freshly read dependencies.
   */
  public ReportReviewViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, reportReviewUseCaseProvider.get(), addBlockedReviewIdUseCaseProvider.get(), addBlockedReviewerIdUseCaseProvider.get(), isMandantFeatureFlagEnabledUseCaseProvider.get());
  }

  public static ReportReviewViewModel_Factory create(
      Provider<ReportReviewUseCase> reportReviewUseCaseProvider,
      Provider<AddBlockedReviewIdUseCase> addBlockedReviewIdUseCaseProvider,
      Provider<AddBlockedReviewerIdUseCase> addBlockedReviewerIdUseCaseProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    // Makes a new factory on each call. The four providers must be given in the same order as the
    // constructor.
    return new ReportReviewViewModel_Factory(reportReviewUseCaseProvider, addBlockedReviewIdUseCaseProvider, addBlockedReviewerIdUseCaseProvider, isMandantFeatureFlagEnabledUseCaseProvider);
  }

  /**
   * Static path for callers that already have all five values. It passes them to the constructor
   * unchanged, handle first.
   */
  public static ReportReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ReportReviewUseCase reportReviewUseCase, AddBlockedReviewIdUseCase addBlockedReviewIdUseCase,
      AddBlockedReviewerIdUseCase addBlockedReviewerIdUseCase,
      IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
    return new ReportReviewViewModel(savedStateHandle, reportReviewUseCase, addBlockedReviewIdUseCase, addBlockedReviewerIdUseCase, isMandantFeatureFlagEnabledUseCase);
  }
}
