/*
 * Builds SearchHistoryMapper objects for Dagger's Factory interface from two providers: one for an
 * ExpertSearchRequestBodyMapper and one for a Kotlin Function0 that yields a Long. get() takes a
 * value from each provider and passes both to newInstance, which calls the constructor. create()
 * and the public constructor only store the providers.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SearchHistoryMapper_Factory implements Factory<SearchHistoryMapper> {
  private final Provider<ExpertSearchRequestBodyMapper> expertSearchRequestBodyMapperProvider;

  private final Provider<Function0<Long>> timeProducerProvider;

  public SearchHistoryMapper_Factory(
      Provider<ExpertSearchRequestBodyMapper> expertSearchRequestBodyMapperProvider,
      Provider<Function0<Long>> timeProducerProvider) {
    this.expertSearchRequestBodyMapperProvider = expertSearchRequestBodyMapperProvider;
    this.timeProducerProvider = timeProducerProvider;
  }

  @Override
  public SearchHistoryMapper get() {
    // Both providers are queried on every call, in the constructor's argument order, so each call
    // returns a new mapper.
    return newInstance(expertSearchRequestBodyMapperProvider.get(), timeProducerProvider.get());
  }

  public static SearchHistoryMapper_Factory create(
      Provider<ExpertSearchRequestBodyMapper> expertSearchRequestBodyMapperProvider,
      Provider<Function0<Long>> timeProducerProvider) {
    return new SearchHistoryMapper_Factory(expertSearchRequestBodyMapperProvider, timeProducerProvider);
  }

  public static SearchHistoryMapper newInstance(
      ExpertSearchRequestBodyMapper expertSearchRequestBodyMapper,
      Function0<Long> timeProducer) {
    return new SearchHistoryMapper(expertSearchRequestBodyMapper, timeProducer);
  }
}
