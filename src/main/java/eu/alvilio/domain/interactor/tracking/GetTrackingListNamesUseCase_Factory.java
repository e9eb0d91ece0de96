/*
 * Supplies GetTrackingListNamesUseCase instances backed by a TrackingListNameRepository, the same
 * repository type the clear factory in this package uses. get resolves the stored provider on each
 * call and passes the result to newInstance, which calls the constructor.
 */
package eu.alvilio.domain.interactor.tracking;

import eu.alvilio.domain.repository.TrackingListNameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackingListNamesUseCase_Factory implements Factory<GetTrackingListNamesUseCase> {
  private final Provider<TrackingListNameRepository> trackingListNameRepositoryProvider;

  public GetTrackingListNamesUseCase_Factory(
      Provider<TrackingListNameRepository> trackingListNameRepositoryProvider) {
    this.trackingListNameRepositoryProvider = trackingListNameRepositoryProvider;
  }

  @Override
  public GetTrackingListNamesUseCase get() {
    return newInstance(trackingListNameRepositoryProvider.get());
  }

  public static GetTrackingListNamesUseCase_Factory create(
      Provider<TrackingListNameRepository> trackingListNameRepositoryProvider) {
    return new GetTrackingListNamesUseCase_Factory(trackingListNameRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository; no provider or null check is
   * involved.
   */
  public static GetTrackingListNamesUseCase newInstance(
      TrackingListNameRepository trackingListNameRepository) {
    return new GetTrackingListNamesUseCase(trackingListNameRepository);
  }
}
