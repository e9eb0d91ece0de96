/*
 * Provides a fresh UserReviewMapper per get call; this is the mapper type that
 * CreateReviewRepositoryImpl_Factory injects.
 */
package eu.alvilio.adp.data.mapper;

import dagger.internal.Factory;

public final class UserReviewMapper_Factory implements Factory<UserReviewMapper> {
  @Override
  public UserReviewMapper get() {
    return newInstance();
  }

  public static UserReviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserReviewMapper newInstance() {
    return new UserReviewMapper();
  }

  /**
   * Lazy holder: INSTANCE exists once create is first called.
   */
  private static final class InstanceHolder {
    private static final UserReviewMapper_Factory INSTANCE = new UserReviewMapper_Factory();
  }
}
