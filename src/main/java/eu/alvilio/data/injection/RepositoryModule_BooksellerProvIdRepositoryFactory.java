package eu.alvilio.data.injection;

import eu.alvilio.data.repository.BooksellerProvIdRepositoryImpl;
import eu.alvilio.domain.repository.BooksellerProvIdRepository;

import f5.c_2;
import f5.f_2;

import javax.inject.Provider;

/**
 * Binds the domain BooksellerProvIdRepository to BooksellerProvIdRepositoryImpl through the
 * module, so consumers depend only on the interface.
 */
public final class RepositoryModule_BooksellerProvIdRepositoryFactory implements c_2 {
  private final RepositoryModule module;

  private final Provider<BooksellerProvIdRepositoryImpl> repositoryProvider;

  public RepositoryModule_BooksellerProvIdRepositoryFactory(RepositoryModule module,
      Provider<BooksellerProvIdRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BooksellerProvIdRepository get() {
    // The Impl comes from its provider on each call. This factory adds no caching.
    return booksellerProvIdRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_BooksellerProvIdRepositoryFactory create(RepositoryModule module,
      Provider<BooksellerProvIdRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_BooksellerProvIdRepositoryFactory(module, repositoryProvider);
  }

  public static BooksellerProvIdRepository booksellerProvIdRepository(RepositoryModule instance,
      BooksellerProvIdRepositoryImpl repository) {
    return (BooksellerProvIdRepository) f_2.e(instance.booksellerProvIdRepository(repository));
  }
}
