/*
 * Wraps an UpdateProvIdByBooksellerUseCase as a CompletableUseCase whose parameter is a single
 * String, using the module's updateProvIdByBooksellerUseCase method. Callers get the narrower
 * interface type, while only the module sees the concrete class.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.bookseller.UpdateProvIdByBooksellerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityRetainedModule_UpdateProvIdByBooksellerUseCaseFactory implements Factory<CompletableUseCase<String>> {
  private final MainActivityRetainedModule module;

  /**
   * Queried once per get(); the factory never holds on to the resolved use case itself.
   */
  private final Provider<UpdateProvIdByBooksellerUseCase> useCaseProvider;

  public MainActivityRetainedModule_UpdateProvIdByBooksellerUseCaseFactory(
      MainActivityRetainedModule module,
      Provider<UpdateProvIdByBooksellerUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CompletableUseCase<String> get() {
    // The concrete use case is looked up on every get(). The module decides what to return for it,
    // and the result passes through checkNotNullFromProvides.
    return updateProvIdByBooksellerUseCase(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_UpdateProvIdByBooksellerUseCaseFactory create(
      MainActivityRetainedModule module,
      Provider<UpdateProvIdByBooksellerUseCase> useCaseProvider) {
    return new MainActivityRetainedModule_UpdateProvIdByBooksellerUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Lets code that already has a module and a use case build the binding without a Provider; a
   * null result throws a NullPointerException through checkNotNullFromProvides.
   */
  public static CompletableUseCase<String> updateProvIdByBooksellerUseCase(
      MainActivityRetainedModule instance, UpdateProvIdByBooksellerUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.updateProvIdByBooksellerUseCase(useCase));
  }
}
