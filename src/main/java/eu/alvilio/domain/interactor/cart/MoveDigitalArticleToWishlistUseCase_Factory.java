/*
 * Builds MoveDigitalArticleToWishlistUseCase from six injected dependencies: the cart repository,
 * the wishlist interactor, feature config, user preferences and two Schedulers. The constructor
 * stores one provider per dependency. get() resolves all six in declaration order and passes the
 * values to newInstance. newInstance forwards them, in the same order, to the use-case
 * constructor. create() offers the static path to a factory.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MoveDigitalArticleToWishlistUseCase_Factory implements Factory<MoveDigitalArticleToWishlistUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * The wishlist interactor is injected as a finished object, so this use case depends on it
   * rather than on a wishlist repository.
   */
  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * User preferences come after feature config in every parameter list here; both are distinct
   * types, so the compiler checks their order.
   */
  private final Provider<UserPreferences> userPrefsProvider;

  /**
   * Executor and scheduler share the type Provider<Scheduler>, the one pair in this class whose
   * order the compiler cannot check.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MoveDigitalArticleToWishlistUseCase_Factory(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MoveDigitalArticleToWishlistUseCase get() {
    // Six lookups run left to right on every call; if one throws, the rest are skipped and nothing
    // is built.
    return newInstance(cartRepositoryProvider.get(), wishlistInteractorProvider.get(), featureConfigProvider.get(), userPrefsProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static MoveDigitalArticleToWishlistUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new MoveDigitalArticleToWishlistUseCase_Factory(cartRepositoryProvider, wishlistInteractorProvider, featureConfigProvider, userPrefsProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds the use case directly from resolved values, with the same order get() uses.
   */
  public static MoveDigitalArticleToWishlistUseCase newInstance(CartRepository cartRepository,
      WishlistInteractor wishlistInteractor, FeatureConfig featureConfig,
      UserPreferences userPrefs, Scheduler executor, Scheduler scheduler) {
    return new MoveDigitalArticleToWishlistUseCase(cartRepository, wishlistInteractor, featureConfig, userPrefs, executor, scheduler);
  }
}
