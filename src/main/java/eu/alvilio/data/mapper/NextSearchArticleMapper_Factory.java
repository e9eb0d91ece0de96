/*
 * Creates NextSearchArticleMapper objects that take no constructor arguments; create hands out one
 * shared factory, while get still returns a new mapper each time.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class NextSearchArticleMapper_Factory implements Factory<NextSearchArticleMapper> {
  @Override
  public NextSearchArticleMapper get() {
    return newInstance();
  }

  public static NextSearchArticleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextSearchArticleMapper newInstance() {
    return new NextSearchArticleMapper();
  }

  /**
   * Initialised the first time create is called.
   */
  private static final class InstanceHolder {
    private static final NextSearchArticleMapper_Factory INSTANCE = new NextSearchArticleMapper_Factory();
  }
}
