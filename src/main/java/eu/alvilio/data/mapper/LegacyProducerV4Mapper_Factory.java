/*
 * Provides LegacyProducerV4Mapper objects for ArticleV4Mapper_Factory; the mapper needs no
 * dependencies.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class LegacyProducerV4Mapper_Factory implements Factory<LegacyProducerV4Mapper> {
  @Override
  public LegacyProducerV4Mapper get() {
    return newInstance();
  }

  public static LegacyProducerV4Mapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Returns a distinct mapper on every call; only the factory is shared through InstanceHolder,
   * never the mapper it builds.
   */
  public static LegacyProducerV4Mapper newInstance() {
    return new LegacyProducerV4Mapper();
  }

  private static final class InstanceHolder {
    private static final LegacyProducerV4Mapper_Factory INSTANCE = new LegacyProducerV4Mapper_Factory();

    static LegacyProducerV4Mapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
