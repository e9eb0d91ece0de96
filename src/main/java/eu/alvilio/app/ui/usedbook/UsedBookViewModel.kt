/*
 * View model that starts loading used-book articles through the use case; nothing returned by
 * execute is stored or exposed here.
 */
package eu.alvilio.app.ui.usedbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.domain.interactor.usedbook.UsedBookLoadArticlesUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UsedBookViewModel @Inject constructor(
    private val usedBookLoadArticlesUseCase: UsedBookLoadArticlesUseCase
): ViewModel() {

    fun load() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared;
        // repeated calls each start their own coroutine.
        viewModelScope.launch {
            usedBookLoadArticlesUseCase.execute()
        }
    }

}
