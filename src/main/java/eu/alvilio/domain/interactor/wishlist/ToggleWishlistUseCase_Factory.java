/*
 * Provides ToggleWishlistUseCase objects built from an AddToWishlistUseCase, a
 * RemoveFromWishlistUseCase, a GetIsArticleOnWishlistUseCase and two schedulers. The factory
 * stores one Dagger Provider per dependency; get() resolves them all, in order, and hands the
 * values to newInstance, which just invokes the constructor. Because the inner use cases come from
 * providers, each toggle instance may receive fresh or shared collaborators, depending on their
 * bindings.
 */
package eu.alvilio.domain.interactor.wishlist;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ToggleWishlistUseCase_Factory implements Factory<ToggleWishlistUseCase> {
  private final Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider;

  /**
   * The field name drops the Get prefix of its type. newInstance and the constructor still receive
   * this value in third position.
   */
  private final Provider<GetIsArticleOnWishlistUseCase> isArticleOnWishlistUseCaseProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ToggleWishlistUseCase_Factory(Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider,
      Provider<GetIsArticleOnWishlistUseCase> isArticleOnWishlistUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.addToWishlistUseCaseProvider = addToWishlistUseCaseProvider;
    this.removeFromWishlistUseCaseProvider = removeFromWishlistUseCaseProvider;
    this.isArticleOnWishlistUseCaseProvider = isArticleOnWishlistUseCaseProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ToggleWishlistUseCase get() {
    // All five providers are resolved on every call, and the toggle use case is not cached here.
    // Sharing one instance therefore needs scoping outside this factory.
    return newInstance(addToWishlistUseCaseProvider.get(), removeFromWishlistUseCaseProvider.get(), isArticleOnWishlistUseCaseProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static ToggleWishlistUseCase_Factory create(
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider,
      Provider<GetIsArticleOnWishlistUseCase> isArticleOnWishlistUseCaseProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new ToggleWishlistUseCase_Factory(addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider, isArticleOnWishlistUseCaseProvider, executorProvider, schedulerProvider);
  }

  public static ToggleWishlistUseCase newInstance(AddToWishlistUseCase addToWishlistUseCase,
      RemoveFromWishlistUseCase removeFromWishlistUseCase,
      GetIsArticleOnWishlistUseCase isArticleOnWishlistUseCase, Scheduler executor,
      Scheduler scheduler) {
    return new ToggleWishlistUseCase(addToWishlistUseCase, removeFromWishlistUseCase, isArticleOnWishlistUseCase, executor, scheduler);
  }
}
