/*
 * Creates SyncArticleListsCallbackUseCase instances by combining a WishlistInteractor,
 * UserPreferences and two schedulers obtained from Dagger providers. The factory holds only the
 * providers; each get() resolves all four and forwards them to newInstance, which invokes the
 * constructor directly.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SyncArticleListsCallbackUseCase_Factory implements Factory<SyncArticleListsCallbackUseCase> {
  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  /**
   * This provider is resolved afresh on each get(), so whether use cases share one UserPreferences
   * object is decided by that binding's scope, not by this factory.
   */
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SyncArticleListsCallbackUseCase_Factory(
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncArticleListsCallbackUseCase get() {
    return newInstance(wishlistInteractorProvider.get(), userPrefsProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SyncArticleListsCallbackUseCase_Factory create(
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SyncArticleListsCallbackUseCase_Factory(wishlistInteractorProvider, userPrefsProvider, executorProvider, schedulerProvider);
  }

  /**
   * The parameter order must mirror the use case constructor. executor and scheduler share a type,
   * so swapping them would not be caught at compile time.
   */
  public static SyncArticleListsCallbackUseCase newInstance(
      WishlistInteractor wishlistInteractor, UserPreferences userPrefs, Scheduler executor,
      Scheduler scheduler) {
    return new SyncArticleListsCallbackUseCase(wishlistInteractor, userPrefs, executor, scheduler);
  }
}
