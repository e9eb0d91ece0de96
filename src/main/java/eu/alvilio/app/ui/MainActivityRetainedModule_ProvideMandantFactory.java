/*
 * Produces a Mandant by passing a MandantProvider, taken from its provider, to the module's
 * provideMandant method.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.model.MandantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityRetainedModule_ProvideMandantFactory implements Factory<Mandant> {
  private final MainActivityRetainedModule module;

  /**
   * Holds a Provider of MandantProvider, so get() first resolves the MandantProvider and only then
   * lets the module derive the Mandant from it.
   */
  private final Provider<MandantProvider> mandantProvider;

  public MainActivityRetainedModule_ProvideMandantFactory(MainActivityRetainedModule module,
      Provider<MandantProvider> mandantProvider) {
    this.module = module;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public Mandant get() {
    return provideMandant(module, mandantProvider.get());
  }

  public static MainActivityRetainedModule_ProvideMandantFactory create(
      MainActivityRetainedModule module, Provider<MandantProvider> mandantProvider) {
    // Resolves nothing; the module and the provider are only stored until get() runs.
    return new MainActivityRetainedModule_ProvideMandantFactory(module, mandantProvider);
  }

  public static Mandant provideMandant(MainActivityRetainedModule instance,
      MandantProvider mandantProvider) {
    // No value is cached; each get() asks the provider and the module again, and the result passes
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMandant(mandantProvider));
  }
}
