/*
 * Loads tracking log lines through a use case and keeps only the lines that contain a filter,
 * ignoring case. It shows them newest first and splits each line around its first match so the UI
 * can highlight it. updateLogcat does the loading in viewModelScope and posts the list, or one
 * error entry, to viewState.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import kotlinx.coroutines.launch

/**
 * ViewModel for the TrackingLogFragment
 * Returns LiveData with a list of LogViewState entries for the tracking logs
 */
class TrackingLogViewModel @AssistedInject constructor(
    private val getTrackingLogUseCase: GetTrackingLogUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A line is either shown whole or split into three parts, with the matched text in the middle
     * part.
     */
    sealed interface LogViewState {
        data class DefaultLogViewState(
            val log: String
        ) : LogViewState
        data class FilteredLogViewState(
            val prefix: String,
            val highlight: String,
            val postfix: String
        ) : LogViewState
    }

    private val _viewState = MutableLiveData<List<LogViewState>>()
    val viewState: LiveData<List<LogViewState>> = _viewState

    /**
     * The match position is found in the lowercased log but cut from the original text, so the
     * highlight keeps its original case. For example, log "User Login", filter "log" and index 0
     * give the prefix "(1) User ", the highlight "Log" and the postfix "in".
     */
    private fun prepareLogEntries(currentLog: String, textFilter: String, index: Int): LogViewState =
        currentLog
            .lowercase()
            .let { lowerCaseLog ->
                val lowerCaseInput = textFilter.lowercase()
                // An empty filter matches at 0, so the result is a FilteredLogViewState with an
                // empty highlight and the whole line as postfix.
                val indexMatched = lowerCaseLog.indexOf(lowerCaseInput)
                if (indexMatched < 0) {
                    // filter does not match
                    LogViewState.DefaultLogViewState(
                        log = "(${index + 1}) $currentLog"
                    )
                } else {
                    LogViewState.FilteredLogViewState(
                        prefix = "(${index + 1}) ${currentLog.substring(0, indexMatched)}",
                        highlight = currentLog.substring(
                            indexMatched,
                            indexMatched + textFilter.length
                        ),
                        postfix = currentLog.substring(
                            indexMatched + textFilter.length,
                            currentLog.length
                        )
                    )
                }
            }

    /**
     * Each call fetches the logs again and replaces the whole list. The numbers are assigned after
     * filtering and reversing, so "(1)" is the newest matching line, not its original position.
     */
    fun updateLogcat(textFilter: String) {
        viewModelScope.launch {
            getTrackingLogUseCase.execute().let { result ->
                when (result) {
                    is Result.Success -> {
                        result.value.logs
                            .filter { it.lowercase().contains(textFilter.lowercase()) }
                            .reversed()
                            .mapIndexed { index, log -> prepareLogEntries(log, textFilter, index) }.let {
                                _viewState.value = it
                            }
                    }
                    is Result.Failure -> _viewState.value = listOf(
                        LogViewState.DefaultLogViewState("Error reading logs: \n" + result.error)
                    )
                }
            }
        }
    }

    /**
     * Dagger generates this factory, and TrackingLogFragmentModule binds it so the ViewModel can
     * be built with a SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<TrackingLogViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): TrackingLogViewModel
    }
}
