/*
 * Creates PictureV4Mapper objects with the no-argument constructor; the shared factory from create
 * is a Provider of PictureV4Mapper and fits the picture slot of NextGraphArticleMapper_Factory.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class PictureV4Mapper_Factory implements Factory<PictureV4Mapper> {
  @Override
  public PictureV4Mapper get() {
    return newInstance();
  }

  public static PictureV4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureV4Mapper newInstance() {
    return new PictureV4Mapper();
  }

  private static final class InstanceHolder {
    private static final PictureV4Mapper_Factory INSTANCE = new PictureV4Mapper_Factory();
  }
}
