/*
 * Supplies the DynamicLinkHandler from MainActivityRetainedModule.deepLinkHandler. That method
 * takes no arguments, and its result is checked for null.
 */
package eu.alvilio.app.ui;

import app.navigation.DynamicLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityRetainedModule_DeepLinkHandlerFactory implements Factory<DynamicLinkHandler> {
  private final MainActivityRetainedModule module;

  public MainActivityRetainedModule_DeepLinkHandlerFactory(MainActivityRetainedModule module) {
    this.module = module;
  }

  @Override
  public DynamicLinkHandler get() {
    // The module is called again on each get(), and this factory keeps no handler.
    return deepLinkHandler(module);
  }

  public static MainActivityRetainedModule_DeepLinkHandlerFactory create(
      MainActivityRetainedModule module) {
    return new MainActivityRetainedModule_DeepLinkHandlerFactory(module);
  }

  public static DynamicLinkHandler deepLinkHandler(MainActivityRetainedModule instance) {
    // Throws NullPointerException if deepLinkHandler returns null.
    return Preconditions.checkNotNullFromProvides(instance.deepLinkHandler());
  }
}
