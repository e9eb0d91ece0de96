/*
 * Each get yields a new PictureMapper built with no arguments; create returns one shared factory.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class PictureMapper_Factory implements Factory<PictureMapper> {
  @Override
  public PictureMapper get() {
    return newInstance();
  }

  public static PictureMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PictureMapper newInstance() {
    return new PictureMapper();
  }

  /**
   * Class initialization of this holder makes INSTANCE exactly once, on the first getInstance.
   */
  private static final class InstanceHolder {
    private static final PictureMapper_Factory INSTANCE = new PictureMapper_Factory();

    static PictureMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
