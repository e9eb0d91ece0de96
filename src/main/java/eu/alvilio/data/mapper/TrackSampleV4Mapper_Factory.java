/*
 * Supplies TrackSampleV4Mapper objects, which need no dependencies and which TrackV4Mapper_Factory
 * receives through its provider. create() returns one shared factory, and get() constructs a new
 * mapper each time.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class TrackSampleV4Mapper_Factory implements Factory<TrackSampleV4Mapper> {
  @Override
  public TrackSampleV4Mapper get() {
    return newInstance();
  }

  public static TrackSampleV4Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackSampleV4Mapper newInstance() {
    return new TrackSampleV4Mapper();
  }

  private static final class InstanceHolder {
    private static final TrackSampleV4Mapper_Factory INSTANCE = new TrackSampleV4Mapper_Factory();
  }
}
