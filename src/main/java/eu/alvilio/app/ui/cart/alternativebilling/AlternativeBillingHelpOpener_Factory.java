/*
 * Builds AlternativeBillingHelpOpener objects from a Mandant and a Context. get fetches one value
 * from each stored provider and passes them to newInstance, which calls the opener's constructor.
 * create gives a static alternative to the public constructor.
 */
package eu.alvilio.app.ui.cart.alternativebilling;

import dagger.internal.Factory;

import android.content.Context;

import eu.alvilio.domain.model.Mandant;

import javax.inject.Provider;

public final class AlternativeBillingHelpOpener_Factory implements Factory<AlternativeBillingHelpOpener> {
  private final Provider<Mandant> mandantProvider;

  private final Provider<Context> contextProvider;

  public AlternativeBillingHelpOpener_Factory(Provider<Mandant> mandantProvider,
      Provider<Context> contextProvider) {
    this.mandantProvider = mandantProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlternativeBillingHelpOpener get() {
    // Both providers are queried on every get, so each call builds a new opener with whatever
    // Mandant and Context they return at that time.
    return newInstance(mandantProvider.get(), contextProvider.get());
  }

  public static AlternativeBillingHelpOpener_Factory create(Provider<Mandant> mandantProvider,
      Provider<Context> contextProvider) {
    return new AlternativeBillingHelpOpener_Factory(mandantProvider, contextProvider);
  }

  /**
   * Lets code that already holds both values build an opener directly. Mandant comes first,
   * matching the opener's constructor.
   */
  public static AlternativeBillingHelpOpener newInstance(Mandant mandant, Context context) {
    return new AlternativeBillingHelpOpener(mandant, context);
  }
}
