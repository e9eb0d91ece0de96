/*
 * Adapts a SyncArticleListsCallbackUseCase into a CompletableUseCase whose parameter is a map of
 * string pairs, through the module's syncWishlist method. It mirrors the cart sync factory and
 * differs only in the concrete use case and the module method.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.wishlist.SyncArticleListsCallbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MainActivityRetainedModule_SyncWishlistFactory implements Factory<CompletableUseCase<Map<String, String>>> {
  private final MainActivityRetainedModule module;

  private final Provider<SyncArticleListsCallbackUseCase> useCaseProvider;

  public MainActivityRetainedModule_SyncWishlistFactory(MainActivityRetainedModule module,
      Provider<SyncArticleListsCallbackUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CompletableUseCase<Map<String, String>> get() {
    // Resolves the use case anew each time and delegates to the static helper, which checks the
    // module's result for null.
    return syncWishlist(module, useCaseProvider.get());
  }

  public static MainActivityRetainedModule_SyncWishlistFactory create(
      MainActivityRetainedModule module,
      Provider<SyncArticleListsCallbackUseCase> useCaseProvider) {
    // Stores its arguments only; no provider is called here.
    return new MainActivityRetainedModule_SyncWishlistFactory(module, useCaseProvider);
  }

  public static CompletableUseCase<Map<String, String>> syncWishlist(
      MainActivityRetainedModule instance, SyncArticleListsCallbackUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.syncWishlist(useCase));
  }
}
