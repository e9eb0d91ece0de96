/*
 * Turns a BootstrapProvider into a Bootstrap through the module's provideBootstrap method: get()
 * pulls the provider and delegates to the static helper, which rejects a null result.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.model.Bootstrap;
import eu.alvilio.domain.model.BootstrapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityRetainedModule_ProvideBootstrapFactory implements Factory<Bootstrap> {
  private final MainActivityRetainedModule module;

  private final Provider<BootstrapProvider> bootstrapProvider;

  public MainActivityRetainedModule_ProvideBootstrapFactory(MainActivityRetainedModule module,
      Provider<BootstrapProvider> bootstrapProvider) {
    this.module = module;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public Bootstrap get() {
    // The provider is asked on every call, so whether the BootstrapProvider is new or shared
    // depends on how that provider is bound.
    return provideBootstrap(module, bootstrapProvider.get());
  }

  public static MainActivityRetainedModule_ProvideBootstrapFactory create(
      MainActivityRetainedModule module, Provider<BootstrapProvider> bootstrapProvider) {
    // Only stores the module and the provider; nothing is resolved until get() runs.
    return new MainActivityRetainedModule_ProvideBootstrapFactory(module, bootstrapProvider);
  }

  public static Bootstrap provideBootstrap(MainActivityRetainedModule instance,
      BootstrapProvider bootstrapProvider) {
    // Nothing is kept here; each call re-runs provideBootstrap and passes its result through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrap(bootstrapProvider));
  }
}
