/*
 * Fills the fields of an already constructed UserReviewDialog. injectMembers first sets the
 * tracking facade, event bus and main-thread scheduler through BaseDialogFragment_MembersInjector,
 * and then sets the dialog's own postUserReviewUseCase. Each value comes from its provider at
 * injection time. A second injectMembers call therefore overwrites every field with fresh provider
 * results.
 */
package eu.alvilio.adp.ui.review;

import dagger.MembersInjector;

import eu.alvilio.adp.domain.interactor.review.CreateCustomerReview;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.BaseDialogFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UserReviewDialog_MembersInjector implements MembersInjector<UserReviewDialog> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  /**
   * Its Scheduler is stored as the dialog's mainThread value. The type alone does not fix which
   * thread it runs on; that depends on what is bound to this provider.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<CreateCustomerReview> postUserReviewUseCaseProvider;

  public UserReviewDialog_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<CreateCustomerReview> postUserReviewUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.postUserReviewUseCaseProvider = postUserReviewUseCaseProvider;
  }

  public static MembersInjector<UserReviewDialog> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<CreateCustomerReview> postUserReviewUseCaseProvider) {
    return new UserReviewDialog_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, postUserReviewUseCaseProvider);
  }

  @Override
  public void injectMembers(UserReviewDialog instance) {
    BaseDialogFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    injectPostUserReviewUseCase(instance, postUserReviewUseCaseProvider.get());
  }

  public static void injectPostUserReviewUseCase(UserReviewDialog instance,
      CreateCustomerReview postUserReviewUseCase) {
    // Assigns the field directly, so postUserReviewUseCase must stay visible from this package.
    // The value is stored without a null check.
    instance.postUserReviewUseCase = postUserReviewUseCase;
  }
}
