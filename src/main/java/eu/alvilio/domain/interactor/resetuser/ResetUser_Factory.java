package eu.alvilio.domain.interactor.resetuser;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.cart.ResetCartUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.interactor.wishlist.ResetWishlistUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.CookieManagerRepository;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a ResetUser from eleven providers. The constructor only stores them, so no dependency is
 * resolved until get() runs.
 */
public final class ResetUser_Factory implements Factory<ResetUser> {
  private final Provider<IAlvilioDatabase> databaseProvider;

  private final Provider<UserPreferences> prefsUserProvider;

  private final Provider<ConfigPreferences> configPrefsProvider;

  private final Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider;

  private final Provider<CookieManagerRepository> cookieManagerRepositoryProvider;

  private final Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider;

  private final Provider<ResetCartUseCase> resetCartUseCaseProvider;

  private final Provider<ResetWishlistUseCase> resetWishlistUseCaseProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * executorProvider and schedulerProvider share the type Scheduler, so only their position tells
   * them apart. Swapping them still compiles but hands each scheduler to the other's constructor
   * slot.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ResetUser_Factory(Provider<IAlvilioDatabase> databaseProvider,
      Provider<UserPreferences> prefsUserProvider,
      Provider<ConfigPreferences> configPrefsProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<CookieManagerRepository> cookieManagerRepositoryProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<ResetCartUseCase> resetCartUseCaseProvider,
      Provider<ResetWishlistUseCase> resetWishlistUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.databaseProvider = databaseProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.storeInfoPreferencesControllerProvider = storeInfoPreferencesControllerProvider;
    this.applicationPreferencesRepositoryProvider = applicationPreferencesRepositoryProvider;
    this.cookieManagerRepositoryProvider = cookieManagerRepositoryProvider;
    this.storePaymentPreferencesRepositoryProvider = storePaymentPreferencesRepositoryProvider;
    this.resetCartUseCaseProvider = resetCartUseCaseProvider;
    this.resetWishlistUseCaseProvider = resetWishlistUseCaseProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResetUser get() {
    // Every call resolves all eleven providers again and constructs a new ResetUser, so this
    // factory keeps no instance of its own. Whether the dependencies are shared depends on what
    // each provider returns. Arguments must stay in constructor order.
    return newInstance(databaseProvider.get(), prefsUserProvider.get(), configPrefsProvider.get(), storeInfoPreferencesControllerProvider.get(), applicationPreferencesRepositoryProvider.get(), cookieManagerRepositoryProvider.get(), storePaymentPreferencesRepositoryProvider.get(), resetCartUseCaseProvider.get(), resetWishlistUseCaseProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling any of them.
   */
  public static ResetUser_Factory create(Provider<IAlvilioDatabase> databaseProvider,
      Provider<UserPreferences> prefsUserProvider,
      Provider<ConfigPreferences> configPrefsProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<CookieManagerRepository> cookieManagerRepositoryProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<ResetCartUseCase> resetCartUseCaseProvider,
      Provider<ResetWishlistUseCase> resetWishlistUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new ResetUser_Factory(databaseProvider, prefsUserProvider, configPrefsProvider, storeInfoPreferencesControllerProvider, applicationPreferencesRepositoryProvider, cookieManagerRepositoryProvider, storePaymentPreferencesRepositoryProvider, resetCartUseCaseProvider, resetWishlistUseCaseProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds a ResetUser directly from ready instances and skips the providers. Parameter order
   * mirrors the ResetUser constructor, including executor before scheduler for the two Scheduler
   * arguments.
   */
  public static ResetUser newInstance(IAlvilioDatabase database, UserPreferences prefsUser,
      ConfigPreferences configPrefs, StoreInfoPreferencesController storeInfoPreferencesController,
      ApplicationPreferencesRepository applicationPreferencesRepository,
      CookieManagerRepository cookieManagerRepository,
      StorePaymentPreferencesRepository storePaymentPreferencesRepository,
      ResetCartUseCase resetCartUseCase, ResetWishlistUseCase resetWishlistUseCase,
      Scheduler executor, Scheduler scheduler) {
    return new ResetUser(database, prefsUser, configPrefs, storeInfoPreferencesController, applicationPreferencesRepository, cookieManagerRepository, storePaymentPreferencesRepository, resetCartUseCase, resetWishlistUseCase, executor, scheduler);
  }
}
