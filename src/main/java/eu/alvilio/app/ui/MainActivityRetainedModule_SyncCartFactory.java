/*
 * Adapts a SyncShoppingCartCallbackUseCase into a CompletableUseCase whose parameter is a map of
 * string pairs. It does this through the module's syncCart method and rejects a null result.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.shoppingcart.SyncShoppingCartCallbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainActivityRetainedModule_SyncCartFactory implements Factory<CompletableUseCase<Map<String, String>>> {
  private final MainActivityRetainedModule module;

  private final Provider<SyncShoppingCartCallbackUseCase> useCaseProvider;

  public MainActivityRetainedModule_SyncCartFactory(MainActivityRetainedModule module,
      Provider<SyncShoppingCartCallbackUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CompletableUseCase<Map<String, String>> get() {
    // The provider is queried again on every call, and this class keeps no reference to any
    // earlier result.
    return syncCart(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_SyncCartFactory create(
      MainActivityRetainedModule module,
      Provider<SyncShoppingCartCallbackUseCase> useCaseProvider) {
    return new MainActivityRetainedModule_SyncCartFactory(module, useCaseProvider);
  }

  /**
   * Static entry point that skips the provider: the module receives the use case as given, and a
   * null return throws a NullPointerException.
   */
  public static CompletableUseCase<Map<String, String>> syncCart(MainActivityRetainedModule instance,
      SyncShoppingCartCallbackUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.syncCart(useCase));
  }
}
