/*
 * Creates OAuthTokenMapper objects without dependencies, returning one shared factory from create
 * and a new mapper from each get.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class OAuthTokenMapper_Factory implements Factory<OAuthTokenMapper> {
  @Override
  public OAuthTokenMapper get() {
    return newInstance();
  }

  public static OAuthTokenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OAuthTokenMapper newInstance() {
    return new OAuthTokenMapper();
  }

  /**
   * INSTANCE is created once, when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final OAuthTokenMapper_Factory INSTANCE = new OAuthTokenMapper_Factory();
  }
}
