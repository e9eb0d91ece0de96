/*
 * Offers KeyModule's constant through Dagger's Factory interface as one shared instance. create
 * returns the holder's singleton, and get boxes the result of the static provide, which defers to
 * KeyModule.provide and so yields true.
 */
package eu.alvilio.app.ui.usedbook.articleinput;

import dagger.internal.Factory;

public final class UsedBookArticleInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsedBookArticleInputViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsedBookArticleInputViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, so the single instance is built lazily and
   * thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final UsedBookArticleInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsedBookArticleInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
