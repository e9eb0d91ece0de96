/*
 * Collects the dependencies of ResetUserUseCase and hands them on without using them; the reset
 * logic itself belongs to that class. The constructor, create() and newInstance() all take the
 * eleven values in one fixed order. get() resolves them in that same order. Resolving several of
 * them, such as the cart, wishlist and store use cases, can itself build further objects, so one
 * get() may set off a chain of construction.
 */
package eu.alvilio.domain.interactor.resetuser;

import eu.alvilio.domain.interactor.cart.ResetCartUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.ClearTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.wishlist.ResetWishlistUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.CookieManagerRepository;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Assembles ResetUserUseCase from eleven providers: the database, the preference, cookie and
 * payment repositories, the cart, wishlist and store use cases, and a CoroutineDispatcher value. A new use case
 * is created on every get().
 */
public final class ResetUserUseCase_Factory implements Factory<ResetUserUseCase> {
  /**
   * Resolved first in get(). If it throws, none of the other ten providers is asked and no use
   * case is built.
   */
  private final Provider<IAlvilioDatabase> databaseProvider;

  private final Provider<UserPreferences> prefsUserProvider;

  private final Provider<ConfigPreferences> configPrefsProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider;

  private final Provider<CookieManagerRepository> cookieManagerRepositoryProvider;

  private final Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider;

  /**
   * Supplies a use case rather than a repository, so resolving it may build a ResetCartUseCase
   * together with its own dependencies each time get() runs here.
   */
  private final Provider<ResetCartUseCase> resetCartUseCaseProvider;

  private final Provider<ResetWishlistUseCase> resetWishlistUseCaseProvider;

  /**
   * Together with loadFavoriteStoreUseCaseProvider, this hands the reset two store use cases. Each
   * is resolved separately, in the order listed.
   */
  private final Provider<ClearTemporaryStoreUseCase> clearTemporaryStoreUseCaseProvider;

  private final Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider;

  /**
   * This factory passes the CoroutineDispatcher value through as received and never inspects it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider shows up
   * only later, as a NullPointerException when get() calls it.
   */
  public ResetUserUseCase_Factory(Provider<IAlvilioDatabase> databaseProvider,
      Provider<UserPreferences> prefsUserProvider, Provider<ConfigPreferences> configPrefsProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<CookieManagerRepository> cookieManagerRepositoryProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<ResetCartUseCase> resetCartUseCaseProvider,
      Provider<ResetWishlistUseCase> resetWishlistUseCaseProvider,
      Provider<ClearTemporaryStoreUseCase> clearTemporaryStoreUseCaseProvider,
      Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.databaseProvider = databaseProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.applicationPreferencesRepositoryProvider = applicationPreferencesRepositoryProvider;
    this.cookieManagerRepositoryProvider = cookieManagerRepositoryProvider;
    this.storePaymentPreferencesRepositoryProvider = storePaymentPreferencesRepositoryProvider;
    this.resetCartUseCaseProvider = resetCartUseCaseProvider;
    this.resetWishlistUseCaseProvider = resetWishlistUseCaseProvider;
    this.clearTemporaryStoreUseCaseProvider = clearTemporaryStoreUseCaseProvider;
    this.loadFavoriteStoreUseCaseProvider = loadFavoriteStoreUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResetUserUseCase get() {
    // Java evaluates these arguments left to right, so the providers are called in field order. An
    // exception from any of them stops the rest. Each call resolves all eleven again, so unless a
    // provider returns a shared instance, every use case gets its own collaborators.
    return newInstance(databaseProvider.get(), prefsUserProvider.get(), configPrefsProvider.get(), applicationPreferencesRepositoryProvider.get(), cookieManagerRepositoryProvider.get(), storePaymentPreferencesRepositoryProvider.get(), resetCartUseCaseProvider.get(), resetWishlistUseCaseProvider.get(), clearTemporaryStoreUseCaseProvider.get(), loadFavoriteStoreUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only wraps the eleven providers in a new factory; none of them is resolved here.
   */
  public static ResetUserUseCase_Factory create(Provider<IAlvilioDatabase> databaseProvider,
      Provider<UserPreferences> prefsUserProvider, Provider<ConfigPreferences> configPrefsProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<CookieManagerRepository> cookieManagerRepositoryProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<ResetCartUseCase> resetCartUseCaseProvider,
      Provider<ResetWishlistUseCase> resetWishlistUseCaseProvider,
      Provider<ClearTemporaryStoreUseCase> clearTemporaryStoreUseCaseProvider,
      Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResetUserUseCase_Factory(databaseProvider, prefsUserProvider, configPrefsProvider, applicationPreferencesRepositoryProvider, cookieManagerRepositoryProvider, storePaymentPreferencesRepositoryProvider, resetCartUseCaseProvider, resetWishlistUseCaseProvider, clearTemporaryStoreUseCaseProvider, loadFavoriteStoreUseCaseProvider, dispatcherProvider);
  }

  /**
   * Takes values that are already resolved, so hand-written wiring can build the use case without
   * providers. The eleven parameter types all differ, so a swapped argument fails to compile
   * unless one type can be assigned to the other.
   */
  public static ResetUserUseCase newInstance(IAlvilioDatabase database,
      UserPreferences prefsUser, ConfigPreferences configPrefs,
      ApplicationPreferencesRepository applicationPreferencesRepository,
      CookieManagerRepository cookieManagerRepository,
      StorePaymentPreferencesRepository storePaymentPreferencesRepository,
      ResetCartUseCase resetCartUseCase, ResetWishlistUseCase resetWishlistUseCase,
      ClearTemporaryStoreUseCase clearTemporaryStoreUseCase,
      LoadFavoriteStoreUseCase loadFavoriteStoreUseCase, CoroutineDispatcher dispatcher) {
    return new ResetUserUseCase(database, prefsUser, configPrefs, applicationPreferencesRepository, cookieManagerRepository, storePaymentPreferencesRepository, resetCartUseCase, resetWishlistUseCase, clearTemporaryStoreUseCase, loadFavoriteStoreUseCase, dispatcher);
  }
}
