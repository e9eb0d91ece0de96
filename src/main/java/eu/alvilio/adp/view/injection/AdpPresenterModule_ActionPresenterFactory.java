/*
 * Supplies ArticleActionPresenter to Dagger by calling actionPresenter on the AdpPresenterModule
 * instance it holds. Each get() calls the module method again. The result passes through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at injection time
 * instead of reaching the caller.
 */
package eu.alvilio.adp.view.injection;

import eu.alvilio.adp.view.action.ArticleActionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdpPresenterModule_ActionPresenterFactory   implements Factory<ArticleActionPresenter> {
  private final AdpPresenterModule module;

  public AdpPresenterModule_ActionPresenterFactory(AdpPresenterModule module) {
    this.module = module;
  }

  @Override public ArticleActionPresenter get() {
    return actionPresenter(module);
  }

  public static AdpPresenterModule_ActionPresenterFactory create(AdpPresenterModule module) {
    return new AdpPresenterModule_ActionPresenterFactory(module);
  }

  public static ArticleActionPresenter actionPresenter(AdpPresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.actionPresenter());
  }
}
