/*
 * Binds the domain interface BooksellerProvIdRepository to the concrete
 * BooksellerProvIdRepositoryImpl. get() obtains the Impl from its provider and passes it to
 * RepositoryModule.booksellerProvIdRepository, whose return value becomes the binding. A null
 * return throws a NullPointerException.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.BooksellerProvIdRepositoryImpl;
import eu.alvilio.domain.repository.BooksellerProvIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_BooksellerProvIdRepositoryFactory implements Factory<BooksellerProvIdRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the concrete class; how that class is constructed is up to the provider, not this
   * factory.
   */
  private final Provider<BooksellerProvIdRepositoryImpl> repositoryProvider;

  public RepositoryModule_BooksellerProvIdRepositoryFactory(RepositoryModule module,
      Provider<BooksellerProvIdRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BooksellerProvIdRepository get() {
    return booksellerProvIdRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_BooksellerProvIdRepositoryFactory create(RepositoryModule module,
      Provider<BooksellerProvIdRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_BooksellerProvIdRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A caller holding an Impl can use this directly, skipping both the Provider and get().
   */
  public static BooksellerProvIdRepository booksellerProvIdRepository(RepositoryModule instance,
      BooksellerProvIdRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.booksellerProvIdRepository(repository));
  }
}
