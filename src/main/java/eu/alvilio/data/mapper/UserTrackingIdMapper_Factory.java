/*
 * Supplies a new UserTrackingIdMapper on each get() call; create() returns the one factory held in
 * InstanceHolder.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class UserTrackingIdMapper_Factory implements Factory<UserTrackingIdMapper> {
  @Override
  public UserTrackingIdMapper get() {
    return newInstance();
  }

  public static UserTrackingIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserTrackingIdMapper newInstance() {
    return new UserTrackingIdMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily, when a create() call first initializes the holder class.
     */
    private static final UserTrackingIdMapper_Factory INSTANCE = new UserTrackingIdMapper_Factory();
  }
}
