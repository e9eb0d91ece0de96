/*
 * Creates PriceV4Mapper objects, one per get call, from a constructor with no dependencies; it
 * fits the price provider slot of ListArticleMapper_Factory.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class PriceV4Mapper_Factory implements Factory<PriceV4Mapper> {
  @Override
  public PriceV4Mapper get() {
    return newInstance();
  }

  public static PriceV4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceV4Mapper newInstance() {
    return new PriceV4Mapper();
  }

  private static final class InstanceHolder {
    private static final PriceV4Mapper_Factory INSTANCE = new PriceV4Mapper_Factory();
  }
}
