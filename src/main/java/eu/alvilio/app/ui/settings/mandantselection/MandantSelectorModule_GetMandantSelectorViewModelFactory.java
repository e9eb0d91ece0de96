/*
 * Turns a MandantSelectorViewModel from its provider into a DaggerViewModelFactory by calling the
 * module's getMandantSelectorViewModel. Each get pulls one view model and calls the module again,
 * so no result is cached here.
 */
package eu.alvilio.app.ui.settings.mandantselection;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandantSelectorModule_GetMandantSelectorViewModelFactory implements Factory {
  private final MandantSelectorModule module;

  private final Provider<MandantSelectorViewModel> viewModelProvider;

  public MandantSelectorModule_GetMandantSelectorViewModelFactory(
      MandantSelectorModule module, Provider<MandantSelectorViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<MandantSelectorViewModel> get() {
    return getMandantSelectorViewModel(module, viewModelProvider.get());
  }

  public static MandantSelectorModule_GetMandantSelectorViewModelFactory create(
      MandantSelectorModule module, Provider<MandantSelectorViewModel> viewModelProvider) {
    return new MandantSelectorModule_GetMandantSelectorViewModelFactory(module, viewModelProvider);
  }

  /**
   * Static so the module method can be called with explicit arguments; a null return from the
   * module makes checkNotNullFromProvides throw a NullPointerException instead of handing null to
   * the injection site.
   */
  public static DaggerViewModelFactory<MandantSelectorViewModel> getMandantSelectorViewModel(
      MandantSelectorModule instance, MandantSelectorViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.getMandantSelectorViewModel(viewModel));
  }
}
