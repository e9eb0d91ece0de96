/*
 * Creates UsedBookViewModel objects. get asks its provider for a UsedBookLoadArticlesUseCase and
 * passes it to newInstance, which calls the constructor. Nothing is cached, so each get returns a
 * new view model.
 */
package eu.alvilio.app.ui.usedbook;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.usedbook.UsedBookLoadArticlesUseCase;

import javax.inject.Provider;

public final class UsedBookViewModel_Factory implements Factory<UsedBookViewModel> {
  private final Provider<UsedBookLoadArticlesUseCase> usedBookLoadArticlesUseCaseProvider;

  public UsedBookViewModel_Factory(
      Provider<UsedBookLoadArticlesUseCase> usedBookLoadArticlesUseCaseProvider) {
    this.usedBookLoadArticlesUseCaseProvider = usedBookLoadArticlesUseCaseProvider;
  }

  @Override
  public UsedBookViewModel get() {
    return newInstance(usedBookLoadArticlesUseCaseProvider.get());
  }

  public static UsedBookViewModel_Factory create(
      Provider<UsedBookLoadArticlesUseCase> usedBookLoadArticlesUseCaseProvider) {
    return new UsedBookViewModel_Factory(usedBookLoadArticlesUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from a use case already at hand, without a factory
   * instance; no null check is made.
   */
  public static UsedBookViewModel newInstance(
      UsedBookLoadArticlesUseCase usedBookLoadArticlesUseCase) {
    return new UsedBookViewModel(usedBookLoadArticlesUseCase);
  }
}
