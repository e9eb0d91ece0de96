/*
 * Produces FavoriteStoreMapper objects: create returns one shared factory from a lazily loaded
 * holder class, and each get call constructs a separate mapper because nothing is cached.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class FavoriteStoreMapper_Factory implements Factory<FavoriteStoreMapper> {
  @Override
  public FavoriteStoreMapper get() {
    return newInstance();
  }

  public static FavoriteStoreMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FavoriteStoreMapper newInstance() {
    return new FavoriteStoreMapper();
  }

  private static final class InstanceHolder {
    private static final FavoriteStoreMapper_Factory INSTANCE = new FavoriteStoreMapper_Factory();

    static FavoriteStoreMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
