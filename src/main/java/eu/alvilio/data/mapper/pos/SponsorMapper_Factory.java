/*
 * Creates a fresh SponsorMapper on each get with no dependencies; create returns a single shared
 * factory.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class SponsorMapper_Factory implements Factory<SponsorMapper> {
  @Override
  public SponsorMapper get() {
    return newInstance();
  }

  public static SponsorMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SponsorMapper newInstance() {
    return new SponsorMapper();
  }

  /**
   * JVM class initialization builds INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    private static final SponsorMapper_Factory INSTANCE = new SponsorMapper_Factory();

    static SponsorMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
