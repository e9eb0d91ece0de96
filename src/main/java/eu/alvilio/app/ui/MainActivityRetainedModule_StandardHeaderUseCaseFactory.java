/*
 * Exposes the standard-header use case as a ParameterlessSyncedUseCase that yields a map from
 * String to String. On every get, a GetStandardHeaderUseCase from the provider is passed to
 * MainActivityRetainedModule.standardHeaderUseCase. The static method can also be called directly
 * when an instance is already in hand.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase;
import eu.alvilio.domain.interactor.web.GetStandardHeaderUseCase;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityRetainedModule_StandardHeaderUseCaseFactory implements Factory<ParameterlessSyncedUseCase<Map<String, String>>> {
  private final MainActivityRetainedModule module;

  private final Provider<GetStandardHeaderUseCase> useCaseProvider;

  public MainActivityRetainedModule_StandardHeaderUseCaseFactory(
      MainActivityRetainedModule module, Provider<GetStandardHeaderUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParameterlessSyncedUseCase<Map<String, String>> get() {
    // Nothing is cached: every call resolves the provider again and asks the module for a new
    // result.
    return standardHeaderUseCase(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_StandardHeaderUseCaseFactory create(
      MainActivityRetainedModule module, Provider<GetStandardHeaderUseCase> useCaseProvider) {
    return new MainActivityRetainedModule_StandardHeaderUseCaseFactory(module, useCaseProvider);
  }

  public static ParameterlessSyncedUseCase<Map<String, String>> standardHeaderUseCase(
      MainActivityRetainedModule instance, GetStandardHeaderUseCase useCase) {
    // The raw cast lets the module's result be returned under the map-typed interface, and
    // checkNotNullFromProvides makes a null from the module fail here with an exception.
    return (ParameterlessSyncedUseCase) Preconditions.checkNotNullFromProvides(instance.standardHeaderUseCase(useCase));
  }
}
