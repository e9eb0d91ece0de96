/*
 * Builds NextGraphRootMapper objects by resolving a node mapper provider and an article mapper
 * provider on each get call and passing both results to the constructor.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextGraphRootMapper_Factory implements Factory<NextGraphRootMapper> {
  private final Provider<NextGraphNodeMapper> nodeMapperProvider;

  private final Provider<NextGraphArticleMapper> articleMapperProvider;

  public NextGraphRootMapper_Factory(
      Provider<NextGraphNodeMapper> nodeMapperProvider,
      Provider<NextGraphArticleMapper> articleMapperProvider) {
    this.nodeMapperProvider = nodeMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  @Override
  public NextGraphRootMapper get() {
    // The node mapper is resolved before the article mapper; this order matters only if either
    // provider has side effects.
    return newInstance(nodeMapperProvider.get(), articleMapperProvider.get());
  }

  public static NextGraphRootMapper_Factory create(
      Provider<NextGraphNodeMapper> nodeMapperProvider,
      Provider<NextGraphArticleMapper> articleMapperProvider) {
    return new NextGraphRootMapper_Factory(nodeMapperProvider, articleMapperProvider);
  }

  /**
   * Parameter order matches the constructor: node mapper first, then article mapper.
   */
  public static NextGraphRootMapper newInstance(NextGraphNodeMapper nodeMapper,
      NextGraphArticleMapper articleMapper) {
    return new NextGraphRootMapper(nodeMapper, articleMapper);
  }
}
