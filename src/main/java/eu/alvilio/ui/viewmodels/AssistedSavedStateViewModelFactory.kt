package eu.alvilio.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates view models of type [T] from a [SavedStateHandle].
 */
interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    /**
     * Receives the saved state handle that the returned view model is built from.
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
