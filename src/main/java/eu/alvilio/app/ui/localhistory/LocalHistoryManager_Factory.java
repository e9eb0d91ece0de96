/*
 * A Dagger Factory for LocalHistoryManager, which is built from a RemoveFromLocalHistoryUseCase, a
 * GetLocalHistoryUseCase and a DeleteLocalHistoryUseCase. get resolves each one from its provider
 * and passes them in constructor order to newInstance. newInstance can also be called without the
 * graph when all three are already at hand.
 */
package eu.alvilio.app.ui.localhistory;

import eu.alvilio.domain.interactor.localhistory.DeleteLocalHistoryUseCase;
import eu.alvilio.domain.interactor.localhistory.GetLocalHistoryUseCase;
import eu.alvilio.domain.interactor.localhistory.RemoveFromLocalHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalHistoryManager_Factory implements Factory<LocalHistoryManager> {
  private final Provider<RemoveFromLocalHistoryUseCase> removeFromLocalHistoryUseCaseProvider;

  private final Provider<GetLocalHistoryUseCase> getLocalHistoryUseCaseProvider;

  // The field is named for clearing but holds a DeleteLocalHistoryUseCase provider. It feeds the
  // constructor's third parameter, clearLocalHistoryUseCase.
  private final Provider<DeleteLocalHistoryUseCase> clearLocalHistoryProvider;

  public LocalHistoryManager_Factory(
      Provider<RemoveFromLocalHistoryUseCase> removeFromLocalHistoryUseCaseProvider,
      Provider<GetLocalHistoryUseCase> getLocalHistoryUseCaseProvider,
      Provider<DeleteLocalHistoryUseCase> clearLocalHistoryProvider) {
    this.removeFromLocalHistoryUseCaseProvider = removeFromLocalHistoryUseCaseProvider;
    this.getLocalHistoryUseCaseProvider = getLocalHistoryUseCaseProvider;
    this.clearLocalHistoryProvider = clearLocalHistoryProvider;
  }

  @Override
  public LocalHistoryManager get() {
    // Providers are resolved in argument order (remove, get, then delete), and a new manager is
    // built on every call, because no instance is cached here.
    return newInstance(removeFromLocalHistoryUseCaseProvider.get(), getLocalHistoryUseCaseProvider.get(), clearLocalHistoryProvider.get());
  }

  public static LocalHistoryManager_Factory create(
      Provider<RemoveFromLocalHistoryUseCase> removeFromLocalHistoryUseCaseProvider,
      Provider<GetLocalHistoryUseCase> getLocalHistoryUseCaseProvider,
      Provider<DeleteLocalHistoryUseCase> clearLocalHistoryProvider) {
    return new LocalHistoryManager_Factory(removeFromLocalHistoryUseCaseProvider, getLocalHistoryUseCaseProvider, clearLocalHistoryProvider);
  }

  // A positional constructor call. Because the three use-case types differ, a swapped argument
  // order fails to compile instead of miswiring the manager.
  public static LocalHistoryManager newInstance(
      RemoveFromLocalHistoryUseCase removeFromLocalHistoryUseCase,
      GetLocalHistoryUseCase getLocalHistoryUseCase,
      DeleteLocalHistoryUseCase clearLocalHistoryUseCase) {
    return new LocalHistoryManager(removeFromLocalHistoryUseCase, getLocalHistoryUseCase, clearLocalHistoryUseCase);
  }
}
