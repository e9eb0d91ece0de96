/*
 * Fills the injectable members of a UserReviewDialog after it has been constructed. injectMembers
 * first sets the tracking facade, event bus and main-thread scheduler through the static helpers
 * of BaseDialogFragment_MembersInjector. It then sets the dialog's own review-creating use case.
 */
package eu.alvilio.adp.ui.customerreview;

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
    // The three inherited members are set before the dialog's own field. Each provider is queried
    // once per injectMembers call, so injecting twice replaces every value.
    BaseDialogFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    injectPostUserReviewUseCase(instance, postUserReviewUseCaseProvider.get());
  }

  /**
   * Static, so a caller can set this one field without the other three. It writes the field
   * directly, so the field cannot be private in UserReviewDialog.
   */
  public static void injectPostUserReviewUseCase(UserReviewDialog instance,
      CreateCustomerReview postUserReviewUseCase) {
    instance.postUserReviewUseCase = postUserReviewUseCase;
  }
}
