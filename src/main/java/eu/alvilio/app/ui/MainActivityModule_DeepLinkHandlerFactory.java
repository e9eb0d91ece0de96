/*
 * Provides a DynamicLinkHandler by calling deepLinkHandler on the held MainActivityModule; it
 * needs no other inputs and keeps no instance between calls.
 */
package eu.alvilio.app.ui;

import eu.alvilio.app.navigation.linkhandler.DynamicLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_DeepLinkHandlerFactory implements Factory<DynamicLinkHandler> {
  private final MainActivityModule module;

  public MainActivityModule_DeepLinkHandlerFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public DynamicLinkHandler get() {
    return deepLinkHandler(module);
  }

  public static MainActivityModule_DeepLinkHandlerFactory create(MainActivityModule module) {
    return new MainActivityModule_DeepLinkHandlerFactory(module);
  }

  public static DynamicLinkHandler deepLinkHandler(MainActivityModule instance) {
    // The module's result is cast to DynamicLinkHandler. If the module returns null,
    // checkNotNullFromProvides throws instead of letting null be injected.
    return (DynamicLinkHandler) Preconditions.checkNotNullFromProvides(instance.deepLinkHandler());
  }
}
