/*
 * Builds LogoutUseCase objects from six providers: a TrackingFacade, an
 * UpdateFirebaseTrackingIdUseCase, a RevokeTokenUseCase, the EventBus, a ResetUserUseCase and a
 * kotlinx CoroutineDispatcher. get() reads each provider once per call and passes the values to
 * newInstance, which calls the constructor. Unlike the RxJava-based factories alongside it, its
 * only threading dependency is a CoroutineDispatcher rather than a pair of Schedulers.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase;
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider;

  /**
   * As RevokeTokenUseCase_Factory shows, constructing a RevokeTokenUseCase takes an
   * OAuthTokenRepository, UserPreferences and two Schedulers.
   */
  private final Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ResetUserUseCase> resetLocalUserProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LogoutUseCase_Factory(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider,
      Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider, Provider<EventBus> busProvider,
      Provider<ResetUserUseCase> resetLocalUserProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.updateFirebaseTrackingIdUseCaseProvider = updateFirebaseTrackingIdUseCaseProvider;
    this.revokeTokenUseCaseProvider = revokeTokenUseCaseProvider;
    this.busProvider = busProvider;
    this.resetLocalUserProvider = resetLocalUserProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every provider is called eagerly here, including revokeTokenUseCaseProvider, so all of
    // LogoutUseCase's dependencies exist before it is used. CheckInvalidUserUseCase_Factory defers
    // this whole call behind a Lazy.
    return newInstance(trackingFacadeProvider.get(), updateFirebaseTrackingIdUseCaseProvider.get(), revokeTokenUseCaseProvider.get(), busProvider.get(), resetLocalUserProvider.get(), dispatcherProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<TrackingFacade> trackingFacadeProvider,
      Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider,
      Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider, Provider<EventBus> busProvider,
      Provider<ResetUserUseCase> resetLocalUserProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LogoutUseCase_Factory(trackingFacadeProvider, updateFirebaseTrackingIdUseCaseProvider, revokeTokenUseCaseProvider, busProvider, resetLocalUserProvider, dispatcherProvider);
  }

  /**
   * Builds a LogoutUseCase by hand from values already resolved, taken in the same order as the
   * constructor's parameters.
   */
  public static LogoutUseCase newInstance(TrackingFacade trackingFacade,
      UpdateFirebaseTrackingIdUseCase updateFirebaseTrackingIdUseCase,
      RevokeTokenUseCase revokeTokenUseCase, EventBus bus, ResetUserUseCase resetLocalUser,
      CoroutineDispatcher dispatcher) {
    return new LogoutUseCase(trackingFacade, updateFirebaseTrackingIdUseCase, revokeTokenUseCase, bus, resetLocalUser, dispatcher);
  }
}
