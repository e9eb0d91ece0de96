/*
 * Creates GetBonusProgramsUseCase objects from an ArticleBonusProgramsRepository that is obtained
 * through a Provider on every get call.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.adp.domain.repository.ArticleBonusProgramsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBonusProgramsUseCase_Factory implements Factory<GetBonusProgramsUseCase> {
  private final Provider<ArticleBonusProgramsRepository> repositoryProvider;

  public GetBonusProgramsUseCase_Factory(Provider<ArticleBonusProgramsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBonusProgramsUseCase get() {
    // Delegating to newInstance keeps a single construction path, so a change to the use case
    // constructor only needs to be matched in newInstance and in the field wiring.
    return newInstance(repositoryProvider.get());
  }

  public static GetBonusProgramsUseCase_Factory create(
      Provider<ArticleBonusProgramsRepository> repositoryProvider) {
    return new GetBonusProgramsUseCase_Factory(repositoryProvider);
  }

  public static GetBonusProgramsUseCase newInstance(
      ArticleBonusProgramsRepository repository) {
    return new GetBonusProgramsUseCase(repository);
  }
}
