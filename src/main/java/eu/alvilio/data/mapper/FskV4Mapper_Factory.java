/*
 * Supplies FskV4Mapper objects for ArticleV4Mapper_Factory; since the mapper has no dependencies,
 * create returns one shared factory and get builds a new mapper on every call.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class FskV4Mapper_Factory implements Factory<FskV4Mapper> {
  @Override
  public FskV4Mapper get() {
    return newInstance();
  }

  public static FskV4Mapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FskV4Mapper newInstance() {
    return new FskV4Mapper();
  }

  private static final class InstanceHolder {
    private static final FskV4Mapper_Factory INSTANCE = new FskV4Mapper_Factory();

    static FskV4Mapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
