/*
 * Builds AfterLoginUseCase objects for Dagger's object graph from eleven providers, one for each
 * constructor argument of the use case. The constructor and create only store providers, and
 * nothing is resolved until get runs. get asks every provider for a value and hands the values, in
 * one fixed order, to newInstance, which calls the AfterLoginUseCase constructor. newInstance can
 * also be called directly with ready-made dependencies, skipping the providers. Two of the
 * arguments share the type Scheduler, so their position, not their type, decides which one is the
 * executor and which one is the scheduler.
 */
package eu.alvilio.domain.interactor.auth;

import eu.alvilio.domain.interactor.bookseller.MoveFenleToToNetwork;
import eu.alvilio.domain.interactor.cart.LoadCartUseCase;
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AfterLoginUseCase_Factory implements Factory<AfterLoginUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<GetFavoriteStoreUseCase> favoriteStoreUseCaseProvider;

  /**
   * Holds a provider of GetKultClubStatusUseCase even though the field name reads differently; its
   * value becomes the fourth argument of newInstance.
   */
  private final Provider<GetKultClubStatusUseCase> getAlvilioClubStatusProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider;

  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  /**
   * Its type is MoveFenleToToNetwork, not what the field name suggests; its value goes in as the
   * ninth argument.
   */
  private final Provider<MoveFenleToToNetwork> moveFavoriteBooksellerUseCaseProvider;

  /**
   * This field and schedulerProvider are both Provider<Scheduler>, so swapping them at any call
   * site still compiles but passes each scheduler into the other's slot of AfterLoginUseCase.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores each provider without null checks, so a null provider only fails later, with a
   * NullPointerException when get dereferences it.
   */
  public AfterLoginUseCase_Factory(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<GetFavoriteStoreUseCase> favoriteStoreUseCaseProvider,
      Provider<GetKultClubStatusUseCase> getAlvilioClubStatusProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<MoveFenleToToNetwork> moveFavoriteBooksellerUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.favoriteStoreUseCaseProvider = favoriteStoreUseCaseProvider;
    this.getAlvilioClubStatusProvider = getAlvilioClubStatusProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.pushPreferenceRepositoryProvider = pushPreferenceRepositoryProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.moveFavoriteBooksellerUseCaseProvider = moveFavoriteBooksellerUseCaseProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AfterLoginUseCase get() {
    // Every call resolves all eleven providers again and constructs a new AfterLoginUseCase, so
    // two calls give two distinct use case objects; whether their dependencies are shared depends
    // on how each provider is bound.
    return newInstance(userPreferencesProvider.get(), appPrefsProvider.get(), favoriteStoreUseCaseProvider.get(), getAlvilioClubStatusProvider.get(), wishlistInteractorProvider.get(), trackingFacadeProvider.get(), pushPreferenceRepositoryProvider.get(), loadCartUseCaseProvider.get(), moveFavoriteBooksellerUseCaseProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order, returning a new factory on
   * each call.
   */
  public static AfterLoginUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<GetFavoriteStoreUseCase> favoriteStoreUseCaseProvider,
      Provider<GetKultClubStatusUseCase> getAlvilioClubStatusProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider,
      Provider<MoveFenleToToNetwork> moveFavoriteBooksellerUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new AfterLoginUseCase_Factory(userPreferencesProvider, appPrefsProvider, favoriteStoreUseCaseProvider, getAlvilioClubStatusProvider, wishlistInteractorProvider, trackingFacadeProvider, pushPreferenceRepositoryProvider, loadCartUseCaseProvider, moveFavoriteBooksellerUseCaseProvider, executorProvider, schedulerProvider);
  }

  /**
   * Passes its arguments straight through, in the same order, to the AfterLoginUseCase
   * constructor, so the use case can be built from plain objects without any providers.
   */
  public static AfterLoginUseCase newInstance(UserPreferences userPreferences,
      ApplicationPreferencesRepository appPrefs, GetFavoriteStoreUseCase favoriteStoreUseCase,
      GetKultClubStatusUseCase getAlvilioClubStatus, WishlistInteractor wishlistInteractor,
      TrackingFacade trackingFacade, PushPreferenceRepository pushPreferenceRepository,
      LoadCartUseCase loadCartUseCase,
      MoveFenleToToNetwork moveFavoriteBooksellerUseCase, Scheduler executor,
      Scheduler scheduler) {
    return new AfterLoginUseCase(userPreferences, appPrefs, favoriteStoreUseCase, getAlvilioClubStatus, wishlistInteractor, trackingFacade, pushPreferenceRepository, loadCartUseCase, moveFavoriteBooksellerUseCase, executor, scheduler);
  }
}
