/*
 * Supplies the BillingClient that MainActivityModule.provideGoogleBillingClient creates from a
 * Context. The static method carries the single call to the module and checks it for null.
 */
package eu.alvilio.app.ui;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideGoogleBillingClientFactory implements Factory<BillingClient> {
  private final MainActivityModule module;

  private final Provider<Context> contextProvider;

  public MainActivityModule_ProvideGoogleBillingClientFactory(MainActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClient get() {
    // Each get() reads the Context provider and calls the module again, so no client is stored in
    // this factory.
    return provideGoogleBillingClient(module, contextProvider.get());
  }

  public static MainActivityModule_ProvideGoogleBillingClientFactory create(
      MainActivityModule module, Provider<Context> contextProvider) {
    return new MainActivityModule_ProvideGoogleBillingClientFactory(module, contextProvider);
  }

  public static BillingClient provideGoogleBillingClient(MainActivityModule instance,
      Context context) {
    // If the module returns null, a NullPointerException is thrown here rather than handing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleBillingClient(context));
  }
}
