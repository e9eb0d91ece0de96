/*
 * Builds NextGraphArticleMapper objects from a single PictureV4Mapper provider, which is resolved
 * on every get call rather than when the factory is constructed.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextGraphArticleMapper_Factory implements Factory<NextGraphArticleMapper> {
  private final Provider<PictureV4Mapper> pictureMapperProvider;

  public NextGraphArticleMapper_Factory(Provider<PictureV4Mapper> pictureMapperProvider) {
    this.pictureMapperProvider = pictureMapperProvider;
  }

  @Override
  public NextGraphArticleMapper get() {
    return newInstance(pictureMapperProvider.get());
  }

  public static NextGraphArticleMapper_Factory create(
      Provider<PictureV4Mapper> pictureMapperProvider) {
    return new NextGraphArticleMapper_Factory(pictureMapperProvider);
  }

  /**
   * Direct path for callers that already hold a PictureV4Mapper and need no provider lookup.
   */
  public static NextGraphArticleMapper newInstance(PictureV4Mapper pictureMapper) {
    return new NextGraphArticleMapper(pictureMapper);
  }
}
