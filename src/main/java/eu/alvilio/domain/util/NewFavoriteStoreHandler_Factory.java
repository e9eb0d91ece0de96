/*
 * Dagger factory for NewFavoriteStoreHandler, which needs no dependencies. create() always returns
 * one shared factory, held lazily in InstanceHolder. get() and newInstance() build a fresh handler
 * on every call.
 */
package eu.alvilio.domain.util;

import dagger.internal.Factory;

public final class NewFavoriteStoreHandler_Factory implements Factory<NewFavoriteStoreHandler> {
  @Override
  public NewFavoriteStoreHandler get() {
    return newInstance();
  }

  public static NewFavoriteStoreHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewFavoriteStoreHandler newInstance() {
    return new NewFavoriteStoreHandler();
  }

  private static final class InstanceHolder {
    private static final NewFavoriteStoreHandler_Factory INSTANCE = new NewFavoriteStoreHandler_Factory();
  }
}
