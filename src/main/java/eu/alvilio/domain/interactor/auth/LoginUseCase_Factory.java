/*
 * Builds LoginUseCase objects from fourteen providers: an OAuth token repository, the event bus,
 * user and application preferences, eight other use cases or facades, and two Schedulers. The
 * constructor only stores the providers, so nothing is resolved until get(). get() reads every
 * provider once per call and passes the values, in declaration order, to newInstance, which calls
 * the LoginUseCase constructor. Every dependent use case is fetched eagerly, so building a
 * LoginUseCase resolves all of them at once, unlike the Lazy wrapping in
 * CheckInvalidUserUseCase_Factory.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.interactor.bookseller.MoveFenleToToNetwork;
import eu.alvilio.domain.interactor.cart.LoadCartUseCase;
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase;
import eu.alvilio.domain.interactor.push.SetPushAttributeUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase;
import eu.alvilio.domain.interactor.wishlist.SyncWishlistUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.EventBus;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Supplies the OAuthTokenRepository; like every other field here, it is read afresh on each
   * get().
   */
  private final Provider<OAuthTokenRepository> repositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider;

  private final Provider<SetPushAttributeUseCase> setPushAttributeUseCaseProvider;

  /**
   * The binding injected here is chosen by the type GetKultClubStatusUseCase, not by this field's
   * name.
   */
  private final Provider<GetKultClubStatusUseCase> getAlvilioClubStatusProvider;

  private final Provider<SyncWishlistUseCase> syncWishlistUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  /**
   * Holds a Provider<MoveFenleToToNetwork>; the type, not the field name, selects what is
   * injected.
   */
  private final Provider<MoveFenleToToNetwork> moveFavoriteBooksellerUseCaseProvider;

  private final Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider;

  /**
   * The last two providers share the type Provider<Scheduler>. Their positions in every parameter
   * list are all that separate executor from scheduler, so an accidental swap compiles without any
   * error.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores each provider without calling it, so creating the factory never triggers construction
   * of any dependency.
   */
  public LoginUseCase_Factory(Provider<OAuthTokenRepository> repositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider,
      Provider<SetPushAttributeUseCase> setPushAttributeUseCaseProvider,
      Provider<GetKultClubStatusUseCase> getAlvilioClubStatusProvider,
      Provider<SyncWishlistUseCase> syncWishlistUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<MoveFenleToToNetwork> moveFavoriteBooksellerUseCaseProvider,
      Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.loadFavoriteStoreUseCaseProvider = loadFavoriteStoreUseCaseProvider;
    this.setPushAttributeUseCaseProvider = setPushAttributeUseCaseProvider;
    this.getAlvilioClubStatusProvider = getAlvilioClubStatusProvider;
    this.syncWishlistUseCaseProvider = syncWishlistUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.moveFavoriteBooksellerUseCaseProvider = moveFavoriteBooksellerUseCaseProvider;
    this.updateFirebaseTrackingIdUseCaseProvider = updateFirebaseTrackingIdUseCaseProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns a new LoginUseCase on each call; nothing is cached in this factory.
   */
  @Override
  public LoginUseCase get() {
    // Java evaluates these arguments left to right, so the providers are read from the repository
    // first to the schedulers last. If one provider throws, the call stops before LoginUseCase is
    // constructed, and the providers after it are not read.
    return newInstance(repositoryProvider.get(), eventBusProvider.get(), userPreferencesProvider.get(), appPrefsProvider.get(), loadFavoriteStoreUseCaseProvider.get(), setPushAttributeUseCaseProvider.get(), getAlvilioClubStatusProvider.get(), syncWishlistUseCaseProvider.get(), trackingFacadeProvider.get(), loadCartUseCaseProvider.get(), moveFavoriteBooksellerUseCaseProvider.get(), updateFirebaseTrackingIdUseCaseProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and simply forwards them.
   */
  public static LoginUseCase_Factory create(Provider<OAuthTokenRepository> repositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider,
      Provider<SetPushAttributeUseCase> setPushAttributeUseCaseProvider,
      Provider<GetKultClubStatusUseCase> getAlvilioClubStatusProvider,
      Provider<SyncWishlistUseCase> syncWishlistUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<MoveFenleToToNetwork> moveFavoriteBooksellerUseCaseProvider,
      Provider<UpdateFirebaseTrackingIdUseCase> updateFirebaseTrackingIdUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new LoginUseCase_Factory(repositoryProvider, eventBusProvider, userPreferencesProvider, appPrefsProvider, loadFavoriteStoreUseCaseProvider, setPushAttributeUseCaseProvider, getAlvilioClubStatusProvider, syncWishlistUseCaseProvider, trackingFacadeProvider, loadCartUseCaseProvider, moveFavoriteBooksellerUseCaseProvider, updateFirebaseTrackingIdUseCaseProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds a LoginUseCase straight from resolved values for callers that bypass the providers.
   * get() routes through it, so the constructor call lives in one place.
   */
  public static LoginUseCase newInstance(OAuthTokenRepository repository, EventBus eventBus,
      UserPreferences userPreferences, ApplicationPreferencesRepository appPrefs,
      LoadFavoriteStoreUseCase loadFavoriteStoreUseCase,
      SetPushAttributeUseCase setPushAttributeUseCase,
      GetKultClubStatusUseCase getAlvilioClubStatus, SyncWishlistUseCase syncWishlistUseCase,
      TrackingFacade trackingFacade, LoadCartUseCase loadCartUseCase,
      MoveFenleToToNetwork moveFavoriteBooksellerUseCase,
      UpdateFirebaseTrackingIdUseCase updateFirebaseTrackingIdUseCase, Scheduler executor,
      Scheduler scheduler) {
    return new LoginUseCase(repository, eventBus, userPreferences, appPrefs, loadFavoriteStoreUseCase, setPushAttributeUseCase, getAlvilioClubStatus, syncWishlistUseCase, trackingFacade, loadCartUseCase, moveFavoriteBooksellerUseCase, updateFirebaseTrackingIdUseCase, executor, scheduler);
  }
}
