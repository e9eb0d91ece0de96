/*
 * Creates OAuthTokenInfoMapper objects with no dependencies; the factory itself is a lazily built
 * singleton, and each get call constructs a new mapper.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class OAuthTokenInfoMapper_Factory implements Factory<OAuthTokenInfoMapper> {
  @Override
  public OAuthTokenInfoMapper get() {
    return newInstance();
  }

  public static OAuthTokenInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OAuthTokenInfoMapper newInstance() {
    return new OAuthTokenInfoMapper();
  }

  /**
   * The holder class defers building INSTANCE until create runs.
   */
  private static final class InstanceHolder {
    private static final OAuthTokenInfoMapper_Factory INSTANCE = new OAuthTokenInfoMapper_Factory();
  }
}
