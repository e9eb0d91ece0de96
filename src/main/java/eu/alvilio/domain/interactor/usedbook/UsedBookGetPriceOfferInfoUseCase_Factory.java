/*
 * Supplies UsedBookGetPriceOfferInfoUseCase objects to a Dagger graph from a single
 * UsedBookRepository provider held in a final field.
 */
package eu.alvilio.domain.interactor.usedbook;

import eu.alvilio.domain.repository.UsedBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookGetPriceOfferInfoUseCase_Factory implements Factory<UsedBookGetPriceOfferInfoUseCase> {
  private final Provider<UsedBookRepository> repositoryProvider;

  public UsedBookGetPriceOfferInfoUseCase_Factory(
      Provider<UsedBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsedBookGetPriceOfferInfoUseCase get() {
    // Nothing is resolved in the constructor; the repository is fetched only here, once per use
    // case built, and passed through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static UsedBookGetPriceOfferInfoUseCase_Factory create(
      Provider<UsedBookRepository> repositoryProvider) {
    return new UsedBookGetPriceOfferInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository; get() goes through it too, so both
   * paths construct the use case the same way.
   */
  public static UsedBookGetPriceOfferInfoUseCase newInstance(UsedBookRepository repository) {
    return new UsedBookGetPriceOfferInfoUseCase(repository);
  }
}
