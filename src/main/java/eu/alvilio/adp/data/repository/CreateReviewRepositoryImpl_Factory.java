/*
 * Produces CreateReviewRepositoryImpl from a CreateReviewAPI and a UserReviewMapper; unlike the
 * other review repository factories here, it depends on CreateReviewAPI rather than ReviewAPI.
 */
package eu.alvilio.adp.data.repository;

import eu.alvilio.adp.data.mapper.UserReviewMapper;
import eu.alvilio.adp.data.remote.review.CreateReviewAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReviewRepositoryImpl_Factory implements Factory<CreateReviewRepositoryImpl> {
  private final Provider<CreateReviewAPI> reviewAPIProvider;

  private final Provider<UserReviewMapper> userReviewMapperProvider;

  public CreateReviewRepositoryImpl_Factory(Provider<CreateReviewAPI> reviewAPIProvider,
      Provider<UserReviewMapper> userReviewMapperProvider) {
    this.reviewAPIProvider = reviewAPIProvider;
    this.userReviewMapperProvider = userReviewMapperProvider;
  }

  /**
   * Both providers are consulted on each call, API first, and each call returns a separate
   * repository unless scoping is applied outside this class.
   */
  @Override
  public CreateReviewRepositoryImpl get() {
    return newInstance(reviewAPIProvider.get(), userReviewMapperProvider.get());
  }

  public static CreateReviewRepositoryImpl_Factory create(
      Provider<CreateReviewAPI> reviewAPIProvider,
      Provider<UserReviewMapper> userReviewMapperProvider) {
    return new CreateReviewRepositoryImpl_Factory(reviewAPIProvider, userReviewMapperProvider);
  }

  /**
   * Lets callers construct the repository from objects they already hold.
   */
  public static CreateReviewRepositoryImpl newInstance(CreateReviewAPI reviewAPI,
      UserReviewMapper userReviewMapper) {
    return new CreateReviewRepositoryImpl(reviewAPI, userReviewMapper);
  }
}
