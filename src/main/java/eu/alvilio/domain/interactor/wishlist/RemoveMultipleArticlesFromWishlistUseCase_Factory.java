/*
 * Builds RemoveMultipleArticlesFromWishlistUseCase instances for Dagger. The constructor or create
 * stores three providers, and each get() pulls one value from every provider and hands them to
 * newInstance, which calls the use case constructor. Nothing is cached here, so each get() yields
 * a new use case. Whether its dependencies are shared depends on how their providers are bound.
 */
package eu.alvilio.domain.interactor.wishlist;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemoveMultipleArticlesFromWishlistUseCase_Factory implements Factory<RemoveMultipleArticlesFromWishlistUseCase> {
  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider;

  /**
   * Both scheduler providers have the same type, so only argument position tells executor from
   * scheduler, and swapping them would still compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RemoveMultipleArticlesFromWishlistUseCase_Factory(
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.removeFromWishlistUseCaseProvider = removeFromWishlistUseCaseProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoveMultipleArticlesFromWishlistUseCase get() {
    return newInstance(removeFromWishlistUseCaseProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static RemoveMultipleArticlesFromWishlistUseCase_Factory create(
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new RemoveMultipleArticlesFromWishlistUseCase_Factory(removeFromWishlistUseCaseProvider, executorProvider, schedulerProvider);
  }

  public static RemoveMultipleArticlesFromWishlistUseCase newInstance(
      RemoveFromWishlistUseCase removeFromWishlistUseCase, Scheduler executor,
      Scheduler scheduler) {
    return new RemoveMultipleArticlesFromWishlistUseCase(removeFromWishlistUseCase, executor, scheduler);
  }
}
