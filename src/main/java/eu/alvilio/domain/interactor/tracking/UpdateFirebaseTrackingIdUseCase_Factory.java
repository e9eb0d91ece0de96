/*
 * Supplies UpdateFirebaseTrackingIdUseCase instances built from a TrackingFacade and a
 * GetUserTrackingIdUseCase. get resolves both providers on each call and passes them to
 * newInstance, which invokes the constructor with the facade first and the id use case second.
 */
package eu.alvilio.domain.interactor.tracking;

import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFirebaseTrackingIdUseCase_Factory implements Factory<UpdateFirebaseTrackingIdUseCase> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  /**
   * Provides the same GetUserTrackingIdUseCase type that GetTrackingIdentifierForWebView_Factory
   * consumes; whether both receive one shared instance depends on how the provider is bound, not
   * on this class.
   */
  private final Provider<GetUserTrackingIdUseCase> getUserTrackingIdUseCaseProvider;

  public UpdateFirebaseTrackingIdUseCase_Factory(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<GetUserTrackingIdUseCase> getUserTrackingIdUseCaseProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.getUserTrackingIdUseCaseProvider = getUserTrackingIdUseCaseProvider;
  }

  @Override
  public UpdateFirebaseTrackingIdUseCase get() {
    return newInstance(trackingFacadeProvider.get(), getUserTrackingIdUseCaseProvider.get());
  }

  public static UpdateFirebaseTrackingIdUseCase_Factory create(
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<GetUserTrackingIdUseCase> getUserTrackingIdUseCaseProvider) {
    return new UpdateFirebaseTrackingIdUseCase_Factory(trackingFacadeProvider, getUserTrackingIdUseCaseProvider);
  }

  public static UpdateFirebaseTrackingIdUseCase newInstance(TrackingFacade trackingFacade,
      GetUserTrackingIdUseCase getUserTrackingIdUseCase) {
    return new UpdateFirebaseTrackingIdUseCase(trackingFacade, getUserTrackingIdUseCase);
  }
}
