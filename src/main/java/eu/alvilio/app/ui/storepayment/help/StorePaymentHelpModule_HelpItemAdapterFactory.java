/*
 * Provides a HelpItemAdapter by passing the current Mandant to the helpItemAdapter method of
 * StorePaymentHelpModule. The adapter is built from whatever Mandant the provider returns when
 * get() runs.
 */
package eu.alvilio.app.ui.storepayment.help;

import dagger.internal.Factory;

import eu.alvilio.domain.model.Mandant;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePaymentHelpModule_HelpItemAdapterFactory implements Factory<HelpItemAdapter> {
  private final StorePaymentHelpModule module;

  private final Provider<Mandant> mandantProvider;

  public StorePaymentHelpModule_HelpItemAdapterFactory(StorePaymentHelpModule module,
      Provider<Mandant> mandantProvider) {
    this.module = module;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public HelpItemAdapter get() {
    return helpItemAdapter(module, mandantProvider.get());
  }

  public static StorePaymentHelpModule_HelpItemAdapterFactory create(
      StorePaymentHelpModule module, Provider<Mandant> mandantProvider) {
    return new StorePaymentHelpModule_HelpItemAdapterFactory(module, mandantProvider);
  }

  public static HelpItemAdapter helpItemAdapter(StorePaymentHelpModule instance,
      Mandant mandant) {
    // A null adapter from the module raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.helpItemAdapter(mandant));
  }
}
