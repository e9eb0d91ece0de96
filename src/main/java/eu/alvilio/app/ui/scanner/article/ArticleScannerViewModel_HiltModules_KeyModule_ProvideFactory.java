/*
 * Wraps KeyModule.provide as a Factory<Boolean>, so get always yields true.
 */
package eu.alvilio.app.ui.scanner.article;

import dagger.internal.Factory;

public final class ArticleScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create returns one shared instance. The nested holder class delays building it until the
    // first create call, and JVM class initialization guarantees it is constructed only once, even
    // across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleScannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ArticleScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
