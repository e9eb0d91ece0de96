/*
 * Supplies ArticleImagePresenter to Dagger by delegating each get() to imagePresenter on the held
 * AdpPresenterModule. A null result is rejected by checkNotNullFromProvides, and no instance is
 * cached between calls.
 */
package eu.alvilio.adp.view.injection;

import eu.alvilio.adp.view.image.ArticleImagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdpPresenterModule_ImagePresenterFactory   implements Factory<ArticleImagePresenter> {
  private final AdpPresenterModule module;

  public AdpPresenterModule_ImagePresenterFactory(AdpPresenterModule module) {
    this.module = module;
  }

  @Override public ArticleImagePresenter get() {
    return imagePresenter(module);
  }

  public static AdpPresenterModule_ImagePresenterFactory create(AdpPresenterModule module) {
    return new AdpPresenterModule_ImagePresenterFactory(module);
  }

  public static ArticleImagePresenter imagePresenter(AdpPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.imagePresenter());
  }
}
