/*
 * Creates ReviewerProfileMapper objects through a no-argument constructor; the factory is a lazily
 * created singleton returned by create, and get yields a new mapper on each call.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ReviewerProfileMapper_Factory implements Factory<ReviewerProfileMapper> {
  @Override
  public ReviewerProfileMapper get() {
    return newInstance();
  }

  public static ReviewerProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewerProfileMapper newInstance() {
    return new ReviewerProfileMapper();
  }

  private static final class InstanceHolder {
    private static final ReviewerProfileMapper_Factory INSTANCE = new ReviewerProfileMapper_Factory();
  }
}
