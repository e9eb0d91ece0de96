/*
 * Creates PurchasabilityV4Mapper objects with no dependencies, matching the purchasability
 * provider type used by ListArticleMapper_Factory; create shares one factory, and get builds a new
 * mapper.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class PurchasabilityV4Mapper_Factory implements Factory<PurchasabilityV4Mapper> {
  @Override
  public PurchasabilityV4Mapper get() {
    return newInstance();
  }

  public static PurchasabilityV4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchasabilityV4Mapper newInstance() {
    return new PurchasabilityV4Mapper();
  }

  private static final class InstanceHolder {
    private static final PurchasabilityV4Mapper_Factory INSTANCE = new PurchasabilityV4Mapper_Factory();
  }
}
