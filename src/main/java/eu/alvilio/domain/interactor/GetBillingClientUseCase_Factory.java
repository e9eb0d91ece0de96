/*
 * Builds GetBillingClientUseCase objects around a BillingClient from the Android billing library,
 * taken from the stored provider on each get call; create and the constructor both just hold that
 * provider.
 */
package eu.alvilio.domain.interactor;

import com.android.billingclient.api.BillingClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingClientUseCase_Factory implements Factory<GetBillingClientUseCase> {
  private final Provider<BillingClient> billingClientProvider;

  public GetBillingClientUseCase_Factory(Provider<BillingClient> billingClientProvider) {
    this.billingClientProvider = billingClientProvider;
  }

  @Override
  public GetBillingClientUseCase get() {
    return newInstance(billingClientProvider.get());
  }

  public static GetBillingClientUseCase_Factory create(
      Provider<BillingClient> billingClientProvider) {
    return new GetBillingClientUseCase_Factory(billingClientProvider);
  }

  /**
   * Lets callers wrap an existing BillingClient directly, bypassing the provider.
   */
  public static GetBillingClientUseCase newInstance(BillingClient billingClient) {
    return new GetBillingClientUseCase(billingClient);
  }
}
