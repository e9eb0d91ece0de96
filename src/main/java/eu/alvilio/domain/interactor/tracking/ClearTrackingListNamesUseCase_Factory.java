/*
 * Supplies ClearTrackingListNamesUseCase instances that depend on a TrackingListNameRepository.
 * The provider is kept as given, and get resolves it on each call and passes the repository to
 * newInstance, which invokes the constructor.
 */
package eu.alvilio.domain.interactor.tracking;

import eu.alvilio.domain.repository.TrackingListNameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearTrackingListNamesUseCase_Factory implements Factory<ClearTrackingListNamesUseCase> {
  private final Provider<TrackingListNameRepository> trackingListNameRepositoryProvider;

  public ClearTrackingListNamesUseCase_Factory(
      Provider<TrackingListNameRepository> trackingListNameRepositoryProvider) {
    this.trackingListNameRepositoryProvider = trackingListNameRepositoryProvider;
  }

  @Override
  public ClearTrackingListNamesUseCase get() {
    // Lookup happens here rather than at construction, so an exception from the provider surfaces
    // on get, not when the factory is built.
    return newInstance(trackingListNameRepositoryProvider.get());
  }

  public static ClearTrackingListNamesUseCase_Factory create(
      Provider<TrackingListNameRepository> trackingListNameRepositoryProvider) {
    return new ClearTrackingListNamesUseCase_Factory(trackingListNameRepositoryProvider);
  }

  public static ClearTrackingListNamesUseCase newInstance(
      TrackingListNameRepository trackingListNameRepository) {
    return new ClearTrackingListNamesUseCase(trackingListNameRepository);
  }
}
