/*
 * Creates GetStorePaymentSelfCheckoutCartId use cases. Their first dependency is another use case
 * from this package, GetStorePaymentArticles, rather than a repository. Their second is a
 * StorePaymentSelfCheckoutRepository. get() resolves both providers and passes the results to
 * newInstance. create builds the factory from the two providers.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStorePaymentSelfCheckoutCartId_Factory implements Factory<GetStorePaymentSelfCheckoutCartId> {
  /**
   * Supplies a GetStorePaymentArticles instance. How that object is built, and whether it is
   * shared, is left to whoever provides this provider.
   */
  private final Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider;

  private final Provider<StorePaymentSelfCheckoutRepository> storePaymentSelfCheckoutRepositoryProvider;

  public GetStorePaymentSelfCheckoutCartId_Factory(
      Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider,
      Provider<StorePaymentSelfCheckoutRepository> storePaymentSelfCheckoutRepositoryProvider) {
    this.getStorePaymentArticlesProvider = getStorePaymentArticlesProvider;
    this.storePaymentSelfCheckoutRepositoryProvider = storePaymentSelfCheckoutRepositoryProvider;
  }

  @Override
  public GetStorePaymentSelfCheckoutCartId get() {
    // The articles use case is obtained before the self-checkout repository, and each call yields
    // a separate cart-id use case.
    return newInstance(getStorePaymentArticlesProvider.get(), storePaymentSelfCheckoutRepositoryProvider.get());
  }

  public static GetStorePaymentSelfCheckoutCartId_Factory create(
      Provider<GetStorePaymentArticles> getStorePaymentArticlesProvider,
      Provider<StorePaymentSelfCheckoutRepository> storePaymentSelfCheckoutRepositoryProvider) {
    return new GetStorePaymentSelfCheckoutCartId_Factory(getStorePaymentArticlesProvider, storePaymentSelfCheckoutRepositoryProvider);
  }

  /**
   * Builds directly from ready-made dependencies without going through any provider.
   */
  public static GetStorePaymentSelfCheckoutCartId newInstance(
      GetStorePaymentArticles getStorePaymentArticles,
      StorePaymentSelfCheckoutRepository storePaymentSelfCheckoutRepository) {
    return new GetStorePaymentSelfCheckoutCartId(getStorePaymentArticles, storePaymentSelfCheckoutRepository);
  }
}
