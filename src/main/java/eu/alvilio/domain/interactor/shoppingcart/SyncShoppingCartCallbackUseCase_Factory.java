/*
 * Builds SyncShoppingCartCallbackUseCase for Dagger from UserPreferences, a LoadCartUseCase and
 * two Scheduler values, all taken from providers. The use case depends on another use case rather
 * than directly on a repository. Requesting one therefore also resolves a LoadCartUseCase through
 * its own provider.
 */
package eu.alvilio.domain.interactor.shoppingcart;

import eu.alvilio.domain.interactor.cart.LoadCartUseCase;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SyncShoppingCartCallbackUseCase_Factory implements Factory<SyncShoppingCartCallbackUseCase> {
  private final Provider<UserPreferences> userPrefsProvider;

  /**
   * LoadCartUseCase is resolved on each get, so each sync use case receives whatever instance that
   * provider returns at that time.
   */
  private final Provider<LoadCartUseCase> loadCartUseCaseProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SyncShoppingCartCallbackUseCase_Factory(Provider<UserPreferences> userPrefsProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.loadCartUseCaseProvider = loadCartUseCaseProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncShoppingCartCallbackUseCase get() {
    // The four values are passed in constructor order. The two Scheduler arguments share a type,
    // so exchanging them would not be caught at compile time.
    return newInstance(userPrefsProvider.get(), loadCartUseCaseProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SyncShoppingCartCallbackUseCase_Factory create(Provider<UserPreferences> userPrefsProvider,
      Provider<LoadCartUseCase> loadCartUseCaseProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SyncShoppingCartCallbackUseCase_Factory(userPrefsProvider, loadCartUseCaseProvider, executorProvider, schedulerProvider);
  }

  /**
   * Callers that already hold all four dependencies can construct the use case here without going
   * through providers.
   */
  public static SyncShoppingCartCallbackUseCase newInstance(UserPreferences userPrefs,
      LoadCartUseCase loadCartUseCase, Scheduler executor, Scheduler scheduler) {
    return new SyncShoppingCartCallbackUseCase(userPrefs, loadCartUseCase, executor, scheduler);
  }
}
