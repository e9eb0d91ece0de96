/*
 * Creates a new SessionTokenMapper on each get with no inputs; create always returns the same
 * stateless factory object.
 */
package eu.alvilio.data.mapper.sessiontoken;

import dagger.internal.Factory;

public final class SessionTokenMapper_Factory implements Factory<SessionTokenMapper> {
  @Override
  public SessionTokenMapper get() {
    return newInstance();
  }

  public static SessionTokenMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SessionTokenMapper newInstance() {
    return new SessionTokenMapper();
  }

  /**
   * Class initialization of this holder creates INSTANCE once, on the first getInstance.
   */
  private static final class InstanceHolder {
    private static final SessionTokenMapper_Factory INSTANCE = new SessionTokenMapper_Factory();

    static SessionTokenMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
