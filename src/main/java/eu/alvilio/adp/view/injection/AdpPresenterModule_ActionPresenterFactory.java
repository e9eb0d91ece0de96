package eu.alvilio.adp.view.injection;

import eu.alvilio.adp.view.action.ArticleActionPresenter;

import f5.c_2;
import f5.f_2;

/**
 * Supplies ArticleActionPresenter through the module's actionPresenter(); every get() goes back to
 * the same module instance.
 */
public final class AdpPresenterModule_ActionPresenterFactory   implements c_2<ArticleActionPresenter> {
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

  /**
   * No caching here, so each call runs module.actionPresenter() again.
   */
  public static ArticleActionPresenter actionPresenter(AdpPresenterModule module) {
    return (ArticleActionPresenter) f_2.e(module.actionPresenter());
  }
}
