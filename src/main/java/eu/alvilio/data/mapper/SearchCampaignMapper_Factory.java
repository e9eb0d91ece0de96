/*
 * Creates SearchCampaignMapper objects with no dependencies; create returns the single lazily
 * built factory, and each get call constructs a new mapper.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class SearchCampaignMapper_Factory implements Factory<SearchCampaignMapper> {
  @Override
  public SearchCampaignMapper get() {
    return newInstance();
  }

  public static SearchCampaignMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchCampaignMapper newInstance() {
    return new SearchCampaignMapper();
  }

  /**
   * Created on first access.
   */
  private static final class InstanceHolder {
    private static final SearchCampaignMapper_Factory INSTANCE = new SearchCampaignMapper_Factory();
  }
}
