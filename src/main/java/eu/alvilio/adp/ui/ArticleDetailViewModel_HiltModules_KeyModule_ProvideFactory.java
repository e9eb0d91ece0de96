/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean. create returns one shared
 * instance, and get boxes the value that provide returns.
 */
package eu.alvilio.adp.ui;

import dagger.internal.Factory;

public final class ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first create call. This gives
   * lazy, thread-safe initialization without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
