/*
 * Hands one prebuilt view model to ViewModelProvider for any requested class it is an instance of.
 */
package eu.alvilio.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.reflect.safeCast

/**
 * ViewModel factory wrapping that can be used for any viewmodel
 */
class DaggerViewModelFactory<V : ViewModel>(private val viewModel: V) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // safeCast returns null when viewModel is not an instance of modelClass, leading to the
        // exception below.
        val cast: T? = modelClass.kotlin.safeCast(viewModel)

        return cast ?: throw IllegalArgumentException("unknown classname ${modelClass.canonicalName}")
    }
}
