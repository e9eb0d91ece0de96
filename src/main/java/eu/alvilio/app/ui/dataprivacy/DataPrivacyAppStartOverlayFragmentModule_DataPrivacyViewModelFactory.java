/*
 * Provides a ViewModel by delegating to the dataPrivacyViewModel method of a
 * DataPrivacyAppStartOverlayFragmentModule instance, fed with a DataPrivacyViewModel from the
 * provider. get() resolves the view model and passes it with the module to the static
 * dataPrivacyViewModel, which can also be used without a factory instance.
 */
package eu.alvilio.app.ui.dataprivacy;

import androidx.lifecycle.ViewModel;

import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataPrivacyAppStartOverlayFragmentModule_DataPrivacyViewModelFactory implements Factory<ViewModel> {
  private final DataPrivacyAppStartOverlayFragmentModule module;

  private final Provider<DataPrivacyViewModel> viewModelProvider;

  public DataPrivacyAppStartOverlayFragmentModule_DataPrivacyViewModelFactory(
      DataPrivacyAppStartOverlayFragmentModule module,
      Provider<DataPrivacyViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return dataPrivacyViewModel(module, viewModelProvider.get());
  }

  public static DataPrivacyAppStartOverlayFragmentModule_DataPrivacyViewModelFactory create(
      DataPrivacyAppStartOverlayFragmentModule module,
      Provider<DataPrivacyViewModel> viewModelProvider) {
    return new DataPrivacyAppStartOverlayFragmentModule_DataPrivacyViewModelFactory(module, viewModelProvider);
  }

  public static ViewModel dataPrivacyViewModel(DataPrivacyAppStartOverlayFragmentModule instance,
      DataPrivacyViewModel viewModel) {
    // The module method's result is checked for null, so a null return fails here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.dataPrivacyViewModel(viewModel));
  }
}
