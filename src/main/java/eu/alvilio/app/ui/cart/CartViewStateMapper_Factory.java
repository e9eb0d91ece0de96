/*
 * Dagger Factory for CartViewStateMapper: on each get() it takes a WishlistInteractor and an
 * IsMandantFeatureFlagEnabledUseCase from its two providers and passes them to the mapper's
 * constructor through newInstance().
 */
package eu.alvilio.app.ui.cart;

import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewStateMapper_Factory implements Factory<CartViewStateMapper> {
  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  public CartViewStateMapper_Factory(Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
  }

  /**
   * A new mapper is built per call; whether the two dependencies are shared across mappers depends
   * only on the providers' own scoping.
   */
  @Override
  public CartViewStateMapper get() {
    return newInstance(wishlistInteractorProvider.get(), isMandantFeatureFlagEnabledUseCaseProvider.get());
  }

  public static CartViewStateMapper_Factory create(
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    return new CartViewStateMapper_Factory(wishlistInteractorProvider, isMandantFeatureFlagEnabledUseCaseProvider);
  }

  /**
   * Lets callers holding both dependencies build a mapper directly, without providers; argument
   * order matches the constructor.
   */
  public static CartViewStateMapper newInstance(WishlistInteractor wishlistInteractor,
      IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
    return new CartViewStateMapper(wishlistInteractor, isMandantFeatureFlagEnabledUseCase);
  }
}
