/*
 * Assembles PurchaseBoxStateHolder objects from eight injected dependencies plus two values the
 * caller supplies for each holder. The constructor and create() store eight Providers. get()
 * combines the caller's mainScope and originProductList with one value pulled from each provider,
 * then forwards all ten to newInstance(), which calls the constructor. The factory keeps no state
 * between calls apart from the providers, so one factory can build holders for different scopes
 * and origin lists.
 */
package eu.alvilio.adp.ui.purchaseBox;

import eu.alvilio.adp.domain.interactor.GetStorePickupInfoUseCase;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.ObserveTemporaryOrFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.SetTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.tracking.TrackingConst;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the no-argument factories, this does not implement Factory. get() needs mainScope and
 * originProductList from the caller at creation time rather than from providers.
 */
public final class PurchaseBoxStateHolder_Factory {
  /**
   * Supplies the use case for adding an article list to the cart. Like every field here, it is
   * resolved anew on each get() call, not once at construction.
   */
  private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;

  private final Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

  /**
   * The three store-related use cases are separate providers, so each one is resolved on its own
   * in get().
   */
  private final Provider<ObserveTemporaryOrFavoriteStoreUseCase> observeTemporaryOrFavoriteStoreUseCaseProvider;

  private final Provider<GetStorePickupInfoUseCase> getStorePickupInfoUseCaseProvider;

  private final Provider<SetTemporaryStoreUseCase> setTemporaryStoreUseCaseProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Mandant and FeatureConfig are injected like the use cases. Each holder receives whatever
   * values these providers return at the moment it is built.
   */
  private final Provider<Mandant> mandantProvider;

  /**
   * If this provider is PurchaseBoxStateHolderUtils_Factory, each new holder gets its own new
   * utils object.
   */
  private final Provider<PurchaseBoxStateHolderUtils> utilsProvider;

  /**
   * create() builds the factory through this constructor, passing the same eight providers in the
   * same order.
   */
  public PurchaseBoxStateHolder_Factory(
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<ObserveTemporaryOrFavoriteStoreUseCase> observeTemporaryOrFavoriteStoreUseCaseProvider,
      Provider<GetStorePickupInfoUseCase> getStorePickupInfoUseCaseProvider,
      Provider<SetTemporaryStoreUseCase> setTemporaryStoreUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<Mandant> mandantProvider,
      Provider<PurchaseBoxStateHolderUtils> utilsProvider) {
    this.addArticleListToCartUseCaseProvider = addArticleListToCartUseCaseProvider;
    this.addToWishlistUseCaseProvider = addToWishlistUseCaseProvider;
    this.observeTemporaryOrFavoriteStoreUseCaseProvider = observeTemporaryOrFavoriteStoreUseCaseProvider;
    this.getStorePickupInfoUseCaseProvider = getStorePickupInfoUseCaseProvider;
    this.setTemporaryStoreUseCaseProvider = setTemporaryStoreUseCaseProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.mandantProvider = mandantProvider;
    this.utilsProvider = utilsProvider;
  }

  public PurchaseBoxStateHolder get(CoroutineScope mainScope,
      TrackingConst.OriginProductList originProductList) {
    // The caller's two values always come first, then one value per provider in field order,
    // matching newInstance()'s parameter list. For example, calling get(scope, list) twice gives
    // two holders that share scope and list, while each holder's dependencies come from a separate
    // provider read.
    return newInstance(mainScope, originProductList, addArticleListToCartUseCaseProvider.get(), addToWishlistUseCaseProvider.get(), observeTemporaryOrFavoriteStoreUseCaseProvider.get(), getStorePickupInfoUseCaseProvider.get(), setTemporaryStoreUseCaseProvider.get(), featureConfigProvider.get(), mandantProvider.get(), utilsProvider.get());
  }

  public static PurchaseBoxStateHolder_Factory create(
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<ObserveTemporaryOrFavoriteStoreUseCase> observeTemporaryOrFavoriteStoreUseCaseProvider,
      Provider<GetStorePickupInfoUseCase> getStorePickupInfoUseCaseProvider,
      Provider<SetTemporaryStoreUseCase> setTemporaryStoreUseCaseProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<Mandant> mandantProvider,
      Provider<PurchaseBoxStateHolderUtils> utilsProvider) {
    // Makes a new factory on each call, unlike the no-argument factories, which return one shared
    // instance.
    return new PurchaseBoxStateHolder_Factory(addArticleListToCartUseCaseProvider, addToWishlistUseCaseProvider, observeTemporaryOrFavoriteStoreUseCaseProvider, getStorePickupInfoUseCaseProvider, setTemporaryStoreUseCaseProvider, featureConfigProvider, mandantProvider, utilsProvider);
  }

  /**
   * Takes the caller's two values first and then the eight dependencies in field order, and passes
   * all of them unchanged to the constructor.
   */
  public static PurchaseBoxStateHolder newInstance(CoroutineScope mainScope,
      TrackingConst.OriginProductList originProductList, AddArticleListToCartUseCase addArticleListToCartUseCase,
      AddToWishlistUseCase addToWishlistUseCase,
      ObserveTemporaryOrFavoriteStoreUseCase observeTemporaryOrFavoriteStoreUseCase,
      GetStorePickupInfoUseCase getStorePickupInfoUseCase,
      SetTemporaryStoreUseCase setTemporaryStoreUseCase, FeatureConfig featureConfig,
      Mandant mandant, PurchaseBoxStateHolderUtils utils) {
    return new PurchaseBoxStateHolder(mainScope, originProductList, addArticleListToCartUseCase, addToWishlistUseCase, observeTemporaryOrFavoriteStoreUseCase, getStorePickupInfoUseCase, setTemporaryStoreUseCase, featureConfig, mandant, utils);
  }
}
