package eu.alvilio.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the screens' view models: one whose class has an [AssistedSavedStateViewModelFactory]
 * gets the owner's SavedStateHandle (filled from the default arguments), any other comes from its
 * plain provider. An unknown class is an error.
 */
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>,
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) {

    /**
     * The factory for [owner]; [defaultArgs] (fragment arguments or intent extras) seed the
     * SavedStateHandle.
     */
    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null): AbstractSavedStateViewModelFactory =
        object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                assistedFactories[modelClass]?.let { return it.create(handle) as T }
                viewModelProviders[modelClass]?.let { return it.get() as T }
                throw IllegalArgumentException("Unknown model class $modelClass")
            }
        }
}
