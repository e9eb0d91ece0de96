/*
 * Builds SalesforceInboxMessageRepositoryImpl from two mappers, a DAO, a SalesforceManagerProvider
 * and an RxJava Scheduler. The constructor and create store five javax.inject providers. get
 * resolves them in declaration order and passes the values to newInstance, which calls the
 * repository constructor and returns a new instance each time.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.firebase.SalesforceManagerProvider;
import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO;
import eu.alvilio.data.mapper.SalesforceInboxMessageDBMapper;
import eu.alvilio.data.mapper.SalesforceInboxMessageMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SalesforceInboxMessageRepositoryImpl_Factory implements Factory<SalesforceInboxMessageRepositoryImpl> {
  private final Provider<SalesforceInboxMessageMapper> salesforceInboxMessageMapperProvider;

  /**
   * The DB mapper and the plain mapper are separate types. They are kept in this order, ahead of
   * the DAO, to match the repository constructor.
   */
  private final Provider<SalesforceInboxMessageDBMapper> salesforceInboxMessageDBMapperProvider;

  private final Provider<SalesforceInboxMessageDAO> salesforceInboxMessageDAOProvider;

  /**
   * A javax.inject Provider that yields a SalesforceManagerProvider. get calls
   * salesforceManagerProvider.get() once to obtain that object and hands it to the repository as
   * is, without unwrapping it further.
   */
  private final Provider<SalesforceManagerProvider> salesforceManagerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public SalesforceInboxMessageRepositoryImpl_Factory(
      Provider<SalesforceInboxMessageMapper> salesforceInboxMessageMapperProvider,
      Provider<SalesforceInboxMessageDBMapper> salesforceInboxMessageDBMapperProvider,
      Provider<SalesforceInboxMessageDAO> salesforceInboxMessageDAOProvider,
      Provider<SalesforceManagerProvider> salesforceManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.salesforceInboxMessageMapperProvider = salesforceInboxMessageMapperProvider;
    this.salesforceInboxMessageDBMapperProvider = salesforceInboxMessageDBMapperProvider;
    this.salesforceInboxMessageDAOProvider = salesforceInboxMessageDAOProvider;
    this.salesforceManagerProvider = salesforceManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SalesforceInboxMessageRepositoryImpl get() {
    // The five providers are resolved in sequence. If one throws, the later ones are not called
    // and no repository is built.
    return newInstance(salesforceInboxMessageMapperProvider.get(), salesforceInboxMessageDBMapperProvider.get(), salesforceInboxMessageDAOProvider.get(), salesforceManagerProvider.get(), ioSchedulerProvider.get());
  }

  public static SalesforceInboxMessageRepositoryImpl_Factory create(
      Provider<SalesforceInboxMessageMapper> salesforceInboxMessageMapperProvider,
      Provider<SalesforceInboxMessageDBMapper> salesforceInboxMessageDBMapperProvider,
      Provider<SalesforceInboxMessageDAO> salesforceInboxMessageDAOProvider,
      Provider<SalesforceManagerProvider> salesforceManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new SalesforceInboxMessageRepositoryImpl_Factory(salesforceInboxMessageMapperProvider, salesforceInboxMessageDBMapperProvider, salesforceInboxMessageDAOProvider, salesforceManagerProvider, ioSchedulerProvider);
  }

  /**
   * Takes the resolved SalesforceManagerProvider itself, not a javax.inject Provider of it. The
   * parameter order matches get and the repository constructor.
   */
  public static SalesforceInboxMessageRepositoryImpl newInstance(
      SalesforceInboxMessageMapper salesforceInboxMessageMapper,
      SalesforceInboxMessageDBMapper salesforceInboxMessageDBMapper,
      SalesforceInboxMessageDAO salesforceInboxMessageDAO,
      SalesforceManagerProvider salesforceManagerProvider, Scheduler ioScheduler) {
    return new SalesforceInboxMessageRepositoryImpl(salesforceInboxMessageMapper, salesforceInboxMessageDBMapper, salesforceInboxMessageDAO, salesforceManagerProvider, ioScheduler);
  }
}
