/*
 * Creates ReviewStatisticsV4Mapper objects, a type separate from ReviewStatisticsV4ListMapper and
 * not among ListArticleMapper_Factory's dependencies; create returns one shared factory, and get
 * returns a new mapper.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ReviewStatisticsV4Mapper_Factory implements Factory<ReviewStatisticsV4Mapper> {
  @Override
  public ReviewStatisticsV4Mapper get() {
    return newInstance();
  }

  public static ReviewStatisticsV4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewStatisticsV4Mapper newInstance() {
    return new ReviewStatisticsV4Mapper();
  }

  private static final class InstanceHolder {
    private static final ReviewStatisticsV4Mapper_Factory INSTANCE = new ReviewStatisticsV4Mapper_Factory();
  }
}
