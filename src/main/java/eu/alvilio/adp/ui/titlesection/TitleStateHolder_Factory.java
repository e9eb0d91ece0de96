/*
 * Dagger factory for TitleStateHolder, which takes no dependencies: create() returns one shared
 * factory, and get() builds a fresh holder on each call.
 */
package eu.alvilio.adp.ui.titlesection;

import dagger.internal.Factory;

public final class TitleStateHolder_Factory implements Factory<TitleStateHolder> {
  @Override
  public TitleStateHolder get() {
    return newInstance();
  }

  public static TitleStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleStateHolder newInstance() {
    return new TitleStateHolder();
  }

  private static final class InstanceHolder {
    static final TitleStateHolder_Factory INSTANCE = new TitleStateHolder_Factory();
  }
}
