/*
 * Creates ProducerV4Mapper objects, matching the producer provider type of
 * ListArticleMapper_Factory; no dependencies are needed, so create returns one shared factory.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ProducerV4Mapper_Factory implements Factory<ProducerV4Mapper> {
  @Override
  public ProducerV4Mapper get() {
    return newInstance();
  }

  public static ProducerV4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProducerV4Mapper newInstance() {
    return new ProducerV4Mapper();
  }

  private static final class InstanceHolder {
    private static final ProducerV4Mapper_Factory INSTANCE = new ProducerV4Mapper_Factory();
  }
}
