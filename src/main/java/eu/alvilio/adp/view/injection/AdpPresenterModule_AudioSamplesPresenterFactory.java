/*
 * Supplies ArticleAudioSamplesPresenter to Dagger by delegating each get() to
 * audioSamplesPresenter on the held AdpPresenterModule. Nothing is cached, so scoping is left to
 * the component.
 */
package eu.alvilio.adp.view.injection;

import eu.alvilio.adp.view.audiosample.ArticleAudioSamplesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdpPresenterModule_AudioSamplesPresenterFactory   implements Factory<ArticleAudioSamplesPresenter> {
  private final AdpPresenterModule module;

  public AdpPresenterModule_AudioSamplesPresenterFactory(AdpPresenterModule module) {
    this.module = module;
  }

  @Override public ArticleAudioSamplesPresenter get() {
    return audioSamplesPresenter(module);
  }

  public static AdpPresenterModule_AudioSamplesPresenterFactory create(AdpPresenterModule module) {
    return new AdpPresenterModule_AudioSamplesPresenterFactory(module);
  }

  public static ArticleAudioSamplesPresenter audioSamplesPresenter(AdpPresenterModule module) {
    // A null from the module method is rejected here by checkNotNullFromProvides rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.audioSamplesPresenter());
  }
}
