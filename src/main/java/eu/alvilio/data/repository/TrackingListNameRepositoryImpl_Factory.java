/*
 * Creates TrackingListNameRepositoryImpl objects from two providers: one for the
 * tracking-list-name DAO and one for a coroutine dispatcher that the field name marks as the I/O
 * dispatcher. Each get() resolves both providers and constructs a new repository via newInstance.
 */
package eu.alvilio.data.repository;

import dagger.internal.Factory;

import eu.alvilio.data.local.tracking.TrackingListNameDAO;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Besides the unchecked and raw-type warnings, the Kotlin-internal inspections are also muted for
 * this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingListNameRepositoryImpl_Factory implements Factory<TrackingListNameRepositoryImpl> {
  private final Provider<TrackingListNameDAO> trackingListNameDAOProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TrackingListNameRepositoryImpl_Factory(
      Provider<TrackingListNameDAO> trackingListNameDAOProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.trackingListNameDAOProvider = trackingListNameDAOProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TrackingListNameRepositoryImpl get() {
    // The DAO is resolved first and the dispatcher second, the same order in which the constructor
    // takes them.
    return newInstance(trackingListNameDAOProvider.get(), ioDispatcherProvider.get());
  }

  public static TrackingListNameRepositoryImpl_Factory create(
      Provider<TrackingListNameDAO> trackingListNameDAOProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TrackingListNameRepositoryImpl_Factory(trackingListNameDAOProvider, ioDispatcherProvider);
  }

  public static TrackingListNameRepositoryImpl newInstance(TrackingListNameDAO trackingListNameDAO,
      CoroutineDispatcher ioDispatcher) {
    return new TrackingListNameRepositoryImpl(trackingListNameDAO, ioDispatcher);
  }
}
