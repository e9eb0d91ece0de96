/*
 * Exposes GetLoginHeaderUseCase under the type ParameterlessSyncedUseCase<Map<String, String>>
 * through MainActivityRetainedModule.loginHeaderUseCase. Consumers can then depend on the generic
 * interface instead of the concrete class.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase;
import eu.alvilio.domain.interactor.web.GetLoginHeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainActivityRetainedModule_LoginHeaderUseCaseFactory implements Factory<ParameterlessSyncedUseCase<Map<String, String>>> {
  private final MainActivityRetainedModule module;

  private final Provider<GetLoginHeaderUseCase> useCaseProvider;

  public MainActivityRetainedModule_LoginHeaderUseCaseFactory(MainActivityRetainedModule module,
      Provider<GetLoginHeaderUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParameterlessSyncedUseCase<Map<String, String>> get() {
    // Each call reads the use case provider and asks the module again. Any reuse of the returned
    // object is up to the module or the provider.
    return loginHeaderUseCase(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_LoginHeaderUseCaseFactory create(
      MainActivityRetainedModule module, Provider<GetLoginHeaderUseCase> useCaseProvider) {
    return new MainActivityRetainedModule_LoginHeaderUseCaseFactory(module, useCaseProvider);
  }

  public static ParameterlessSyncedUseCase<Map<String, String>> loginHeaderUseCase(
      MainActivityRetainedModule instance, GetLoginHeaderUseCase useCase) {
    // Throws NullPointerException if loginHeaderUseCase returns null, so the binding is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.loginHeaderUseCase(useCase));
  }
}
