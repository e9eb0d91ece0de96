/*
 * Binds ImageGalleryViewModel.Factory into a Dagger multibinding map under the
 * ImageGalleryViewModel class key, typed as an AssistedSavedStateViewModelFactory; @Binds needs no
 * body, so the module stays abstract.
 */
package eu.alvilio.adp.ui.gallery.fullscreen

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
internal abstract class ImageGalleryModule {

  @Binds
  @IntoMap
  @ViewModelKey(ImageGalleryViewModel::class)
  abstract fun provideImageGalleryViewModel(factory: ImageGalleryViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
