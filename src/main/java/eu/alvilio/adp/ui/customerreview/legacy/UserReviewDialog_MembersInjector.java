/*
 * Fills the injectable fields of a UserReviewDialog from four providers stored at construction.
 * injectMembers first sets the three inherited fields through BaseDialogFragment_MembersInjector.
 * It then writes the dialog's own postUserReviewUseCase field with a CreateCustomerReviewUseCase.
 */
package eu.alvilio.adp.ui.customerreview.legacy;

import dagger.MembersInjector;

import eu.alvilio.adp.domain.review.usecase.CreateCustomerReviewUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.RxBus;
import eu.alvilio.ui.fragments.BaseDialogFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UserReviewDialog_MembersInjector implements MembersInjector<UserReviewDialog> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<RxBus> eventBusProvider;

  private final Provider<Scheduler> mainThreadProvider;

  /**
   * The names differ from the type: this provider yields a CreateCustomerReviewUseCase, which is
   * stored in the dialog field postUserReviewUseCase.
   */
  private final Provider<CreateCustomerReviewUseCase> postUserReviewUseCaseProvider;

  public UserReviewDialog_MembersInjector(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<RxBus> eventBusProvider, Provider<Scheduler> mainThreadProvider,
      Provider<CreateCustomerReviewUseCase> postUserReviewUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.postUserReviewUseCaseProvider = postUserReviewUseCaseProvider;
  }

  public static MembersInjector<UserReviewDialog> create(
      Provider<TrackingFacade> trackingFacadeProvider, Provider<RxBus> eventBusProvider,
      Provider<Scheduler> mainThreadProvider,
      Provider<CreateCustomerReviewUseCase> postUserReviewUseCaseProvider) {
    return new UserReviewDialog_MembersInjector(trackingFacadeProvider, eventBusProvider, mainThreadProvider, postUserReviewUseCaseProvider);
  }

  @Override
  public void injectMembers(UserReviewDialog instance) {
    // Each provider is asked once per call. Unlike ReviewRatingEditorFragment_MembersInjector, no
    // ApplicationPreferencesRepository or ComposeViewProvider is set here; the inherited setters
    // come from BaseDialogFragment_MembersInjector.
    BaseDialogFragment_MembersInjector.injectTrackingFacade(instance, trackingFacadeProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectMainThread(instance, mainThreadProvider.get());
    injectPostUserReviewUseCase(instance, postUserReviewUseCaseProvider.get());
  }

  /**
   * Direct field write, so postUserReviewUseCase must be non-private and visible within this
   * package; the setter can also be called alone.
   */
  public static void injectPostUserReviewUseCase(UserReviewDialog instance,
      CreateCustomerReviewUseCase postUserReviewUseCase) {
    instance.postUserReviewUseCase = postUserReviewUseCase;
  }
}
