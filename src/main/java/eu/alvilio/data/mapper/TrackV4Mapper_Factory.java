/*
 * Produces TrackV4Mapper objects through Dagger's Factory interface, each built around a
 * TrackSampleV4Mapper taken from the held provider.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackV4Mapper_Factory implements Factory<TrackV4Mapper> {
  private final Provider<TrackSampleV4Mapper> sampleMapperProvider;

  public TrackV4Mapper_Factory(Provider<TrackSampleV4Mapper> sampleMapperProvider) {
    this.sampleMapperProvider = sampleMapperProvider;
  }

  @Override
  public TrackV4Mapper get() {
    // The provider is asked on every call, so each call gives a new TrackV4Mapper, while whether
    // the sample mapper is shared is up to the provider.
    return newInstance(sampleMapperProvider.get());
  }

  public static TrackV4Mapper_Factory create(Provider<TrackSampleV4Mapper> sampleMapperProvider) {
    return new TrackV4Mapper_Factory(sampleMapperProvider);
  }

  public static TrackV4Mapper newInstance(TrackSampleV4Mapper sampleMapper) {
    return new TrackV4Mapper(sampleMapper);
  }
}
