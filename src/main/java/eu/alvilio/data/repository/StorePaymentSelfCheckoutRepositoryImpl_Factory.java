/*
 * Creates StorePaymentSelfCheckoutRepositoryImpl from a single SelfCheckoutAPI provider, which is
 * resolved only when get() is called and then passed to the constructor through newInstance.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.remote.storepayment.SelfCheckoutAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePaymentSelfCheckoutRepositoryImpl_Factory implements Factory<StorePaymentSelfCheckoutRepositoryImpl> {
  private final Provider<SelfCheckoutAPI> selfCheckoutAPIProvider;

  public StorePaymentSelfCheckoutRepositoryImpl_Factory(
      Provider<SelfCheckoutAPI> selfCheckoutAPIProvider) {
    this.selfCheckoutAPIProvider = selfCheckoutAPIProvider;
  }

  @Override
  public StorePaymentSelfCheckoutRepositoryImpl get() {
    // Every call asks the provider again and returns a new repository object.
    return newInstance(selfCheckoutAPIProvider.get());
  }

  public static StorePaymentSelfCheckoutRepositoryImpl_Factory create(
      Provider<SelfCheckoutAPI> selfCheckoutAPIProvider) {
    return new StorePaymentSelfCheckoutRepositoryImpl_Factory(selfCheckoutAPIProvider);
  }

  /**
   * Builds the repository directly from an existing SelfCheckoutAPI, with no Provider involved.
   */
  public static StorePaymentSelfCheckoutRepositoryImpl newInstance(
      SelfCheckoutAPI selfCheckoutAPI) {
    return new StorePaymentSelfCheckoutRepositoryImpl(selfCheckoutAPI);
  }
}
