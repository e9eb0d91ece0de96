/*
 * Provides BooksellerReviewMapper objects, which BooksellerProfileMapper_Factory receives through
 * a provider; as the mapper needs no arguments, create shares one factory while get builds a fresh
 * mapper on each call.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class BooksellerReviewMapper_Factory implements Factory<BooksellerReviewMapper> {
  @Override
  public BooksellerReviewMapper get() {
    return newInstance();
  }

  public static BooksellerReviewMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BooksellerReviewMapper newInstance() {
    return new BooksellerReviewMapper();
  }

  private static final class InstanceHolder {
    private static final BooksellerReviewMapper_Factory INSTANCE = new BooksellerReviewMapper_Factory();

    static BooksellerReviewMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
