/*
 * Supplies BadgeMapper objects, which take no dependencies. create always returns one shared
 * factory kept in a holder class, while get and newInstance construct a new BadgeMapper on every
 * call.
 */
package eu.alvilio.ui.mapper;

import dagger.internal.Factory;

public final class BadgeMapper_Factory implements Factory<BadgeMapper> {
  @Override
  public BadgeMapper get() {
    return newInstance();
  }

  public static BadgeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeMapper newInstance() {
    return new BadgeMapper();
  }

  private static final class InstanceHolder {
    private static final BadgeMapper_Factory INSTANCE = new BadgeMapper_Factory();
  }
}
