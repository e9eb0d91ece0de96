/*
 * Creates ArticleResultFilterViewModel objects that need only a SavedStateHandle; get() forwards
 * to newInstance().
 */
package eu.alvilio.app.ui.articleresultlist.filter;

import androidx.lifecycle.SavedStateHandle;

public final class ArticleResultFilterViewModel_Factory {
  public ArticleResultFilterViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static ArticleResultFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleResultFilterViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ArticleResultFilterViewModel(savedStateHandle);
  }

  /**
   * Holder class: INSTANCE is built once, when create() first touches this class, and is shared by
   * every caller afterwards.
   */
  private static final class InstanceHolder {
    private static final ArticleResultFilterViewModel_Factory INSTANCE = new ArticleResultFilterViewModel_Factory();
  }
}
