/*
 * Binds the domain InboxMessageRepository to a concrete repository class. get() obtains that
 * implementation from its provider and returns what RepositoryModule.inboxMessageRepo makes of it,
 * after a null check. Changing the implementation means changing the provider type and the module
 * method parameter together.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.SalesforceInboxMessageRepositoryImpl;
import eu.alvilio.domain.repository.InboxMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_InboxMessageRepoFactory implements Factory<InboxMessageRepository> {
  private final RepositoryModule module;

  private final Provider<SalesforceInboxMessageRepositoryImpl> repoProvider;

  public RepositoryModule_InboxMessageRepoFactory(RepositoryModule module,
      Provider<SalesforceInboxMessageRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public InboxMessageRepository get() {
    // The implementation is fetched per call; this factory keeps no copy.
    return inboxMessageRepo(module, repoProvider.get());
  }

  public static RepositoryModule_InboxMessageRepoFactory create(RepositoryModule module,
      Provider<SalesforceInboxMessageRepositoryImpl> repoProvider) {
    return new RepositoryModule_InboxMessageRepoFactory(module, repoProvider);
  }

  /**
   * Static entry point that takes a ready implementation and skips the Provider.
   */
  public static InboxMessageRepository inboxMessageRepo(RepositoryModule instance,
      SalesforceInboxMessageRepositoryImpl repo) {
    return Preconditions.checkNotNullFromProvides(instance.inboxMessageRepo(repo));
  }
}
