/*
 * Decides whether the schoolbook WhatsApp section is shown, based on a per-mandant feature flag.
 * The flag is read once when the view model is built, and the result is published through
 * LiveData. Dagger builds the view model through the assisted Factory: the use case is injected,
 * and the SavedStateHandle is supplied at creation.
 */
package eu.alvilio.app.ui.schoolbook.alternative

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import java.io.Serializable

class SchoolbookAlternativesViewModel @AssistedInject constructor(
    isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The only field controls the visibility of all three WhatsApp views in the fragment.
     */
    data class SchoolbookAlternativesViewState(
        val isWhatsAppSectionVisible: Boolean
    ) : Serializable

    private val _viewState = MutableLiveData<SchoolbookAlternativesViewState>()
    val viewState: LiveData<SchoolbookAlternativesViewState>
        get() = _viewState

    init {
        // The value is set synchronously during construction, so any observer receives it
        // immediately. Later changes to the flag are not picked up while this view model lives.
        _viewState.value = SchoolbookAlternativesViewState(
            isWhatsAppSectionVisible = isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.SCHOOLBOOKS_ALTERNATIVES_WHATSAPP)
        )
    }

    /**
     * Dagger generates the implementation. Callers pass only the SavedStateHandle, and the feature
     * flag use case comes from the graph.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SchoolbookAlternativesViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): SchoolbookAlternativesViewModel
    }
}
