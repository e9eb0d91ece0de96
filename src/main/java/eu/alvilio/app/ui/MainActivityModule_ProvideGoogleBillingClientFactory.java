package eu.alvilio.app.ui;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import f5.c_2;
import f5.f_2;

import javax.inject.Provider;

/**
 * Supplies the BillingClient that MainActivityModule creates for the injected Context. Every get()
 * calls the module, so only the binding's scope decides whether callers share one client.
 */
public final class MainActivityModule_ProvideGoogleBillingClientFactory implements c_2 {
  private final MainActivityModule module;

  private final Provider<Context> contextProvider;

  public MainActivityModule_ProvideGoogleBillingClientFactory(MainActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClient get() {
    // The Context is resolved at call time, not at construction.
    return provideGoogleBillingClient(module, contextProvider.get());
  }

  public static MainActivityModule_ProvideGoogleBillingClientFactory create(
      MainActivityModule module, Provider<Context> contextProvider) {
    return new MainActivityModule_ProvideGoogleBillingClientFactory(module, contextProvider);
  }

  public static BillingClient provideGoogleBillingClient(MainActivityModule instance,
      Context context) {
    return (BillingClient) f_2.e(instance.provideGoogleBillingClient(context));
  }
}
