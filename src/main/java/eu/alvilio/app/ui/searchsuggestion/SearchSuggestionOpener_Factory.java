/*
 * Creates SearchSuggestionOpener objects. get() resolves a FragmentManager at call time and
 * newInstance passes it to the constructor. Each opener is therefore tied to whatever manager the
 * provider returns at that moment.
 */
package eu.alvilio.app.ui.searchsuggestion;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionOpener_Factory implements Factory<SearchSuggestionOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public SearchSuggestionOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public SearchSuggestionOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static SearchSuggestionOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new SearchSuggestionOpener_Factory(fragmentManagerProvider);
  }

  /**
   * Static path for callers that already hold a FragmentManager.
   */
  public static SearchSuggestionOpener newInstance(FragmentManager fragmentManager) {
    return new SearchSuggestionOpener(fragmentManager);
  }
}
