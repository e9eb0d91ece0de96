/*
 * Exposes HasActiveSessionUseCase under the type SyncedUseCase<Boolean, Unit> through
 * MainActivityRetainedModule.hasActiveSessionUseCase. Callers depending on that generic type
 * receive whatever the module returns for the concrete use case.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.SyncedUseCase;
import eu.alvilio.domain.interactor.storepayment.HasActiveSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivityRetainedModule_HasActiveSessionUseCaseFactory implements Factory<SyncedUseCase<Boolean, Unit>> {
  private final MainActivityRetainedModule module;

  private final Provider<HasActiveSessionUseCase> useCaseProvider;

  public MainActivityRetainedModule_HasActiveSessionUseCaseFactory(
      MainActivityRetainedModule module, Provider<HasActiveSessionUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SyncedUseCase<Boolean, Unit> get() {
    // The concrete use case is fetched from its provider and passed through the module on each
    // get(). Nothing is stored in this factory.
    return hasActiveSessionUseCase(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_HasActiveSessionUseCaseFactory create(
      MainActivityRetainedModule module, Provider<HasActiveSessionUseCase> useCaseProvider) {
    return new MainActivityRetainedModule_HasActiveSessionUseCaseFactory(module, useCaseProvider);
  }

  public static SyncedUseCase<Boolean, Unit> hasActiveSessionUseCase(
      MainActivityRetainedModule instance, HasActiveSessionUseCase useCase) {
    // A null from the module ends in NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.hasActiveSessionUseCase(useCase));
  }
}
