/*
 * Gives a new QuerySearchSuggestionMapper on every get, with no dependencies; create returns one
 * shared factory because it has no fields.
 */
package eu.alvilio.data.mapper.search.suggestion;

import dagger.internal.Factory;

public final class QuerySearchSuggestionMapper_Factory implements Factory<QuerySearchSuggestionMapper> {
  @Override
  public QuerySearchSuggestionMapper get() {
    return newInstance();
  }

  public static QuerySearchSuggestionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QuerySearchSuggestionMapper newInstance() {
    return new QuerySearchSuggestionMapper();
  }

  /**
   * The nested class is initialized on the first getInstance call, so INSTANCE is made once and
   * then reused.
   */
  private static final class InstanceHolder {
    private static final QuerySearchSuggestionMapper_Factory INSTANCE = new QuerySearchSuggestionMapper_Factory();

    static QuerySearchSuggestionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
