/*
 * Supplies BooksellerStoreMapper objects, which BooksellerMapper takes as a dependency; get makes
 * a new mapper per call, and create returns one factory held in a nested class loaded on first
 * use.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class BooksellerStoreMapper_Factory implements Factory<BooksellerStoreMapper> {
  @Override
  public BooksellerStoreMapper get() {
    return newInstance();
  }

  public static BooksellerStoreMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BooksellerStoreMapper newInstance() {
    return new BooksellerStoreMapper();
  }

  private static final class InstanceHolder {
    private static final BooksellerStoreMapper_Factory INSTANCE = new BooksellerStoreMapper_Factory();

    static BooksellerStoreMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
