/*
 * Exposes the post-login use case to the graph as a CompletableUseCase whose parameter is a pair
 * of OAuthToken and String. Each get call obtains an AfterLoginUseCase from its provider and lets
 * MainActivityRetainedModule adapt it to that interface, with no caching in between. The static
 * afterLoginUseCase method does the same adaptation for callers that already hold a use case.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.auth.AfterLoginUseCase;
import eu.alvilio.domain.model.auth.OAuthToken;

import javax.inject.Provider;

import kotlin.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityRetainedModule_AfterLoginUseCaseFactory implements Factory<CompletableUseCase<Pair<OAuthToken, String>>> {
  private final MainActivityRetainedModule module;

  private final Provider<AfterLoginUseCase> useCaseProvider;

  public MainActivityRetainedModule_AfterLoginUseCaseFactory(MainActivityRetainedModule module,
      Provider<AfterLoginUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CompletableUseCase<Pair<OAuthToken, String>> get() {
    return afterLoginUseCase(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_AfterLoginUseCaseFactory create(
      MainActivityRetainedModule module, Provider<AfterLoginUseCase> useCaseProvider) {
    return new MainActivityRetainedModule_AfterLoginUseCaseFactory(module, useCaseProvider);
  }

  public static CompletableUseCase<Pair<OAuthToken, String>> afterLoginUseCase(
      MainActivityRetainedModule instance, AfterLoginUseCase useCase) {
    // The cast to the raw CompletableUseCase type lets the module's result be returned under the
    // parameterised pair type. checkNotNullFromProvides throws if the module returns null.
    return (CompletableUseCase) Preconditions.checkNotNullFromProvides(instance.afterLoginUseCase(useCase));
  }
}
