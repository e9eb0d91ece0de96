/*
 * Creates ReviewStatisticsV4ListMapper objects, the type ListArticleMapper_Factory takes for its
 * review statistics provider; it has no dependencies, so create shares a single factory.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ReviewStatisticsV4ListMapper_Factory implements Factory<ReviewStatisticsV4ListMapper> {
  @Override
  public ReviewStatisticsV4ListMapper get() {
    return newInstance();
  }

  public static ReviewStatisticsV4ListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewStatisticsV4ListMapper newInstance() {
    return new ReviewStatisticsV4ListMapper();
  }

  /**
   * Built on first access.
   */
  private static final class InstanceHolder {
    private static final ReviewStatisticsV4ListMapper_Factory INSTANCE = new ReviewStatisticsV4ListMapper_Factory();
  }
}
