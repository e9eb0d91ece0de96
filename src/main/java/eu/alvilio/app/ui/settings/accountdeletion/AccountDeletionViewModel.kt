/*
 * Holds the account deletion screen's state in LiveData and runs the deletion request. The state
 * starts with a mandant-specific information text. Each step replaces the whole state through
 * update and copy. onDeleteClick marks the state as sending, calls DeleteAccountUseCase, and then
 * clears the sending flag. A success sets the success flag, and a failure shows a snackbar built
 * from the error. The snackbar's dismiss callback removes it from the state again.
 */
package eu.alvilio.app.ui.settings.accountdeletion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.R
import eu.alvilio.domain.interactor.accountdeletion.DeleteAccountUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.update
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountDeletionViewModel
    @Inject
    constructor(
        private val deleteAccountUseCase: DeleteAccountUseCase,
        mandant: Mandant,
    ) : ViewModel() {
        // MandantType.ALVILIO_AT gets its own deletion text, and every other mandant type uses the
        // default string.
        private val accountDeletionStringResource =
            when (mandant.mandantType) {
                MandantType.ALVILIO_AT -> R.string.deletion_account_text_at
                else -> R.string.deletion_account_text
            }

        private val _viewState =
            MutableLiveData(
                AccountDeletionViewState(
                    accountDeletionInformation = StringResource(accountDeletionStringResource),
                ),
            )
        val viewState: LiveData<AccountDeletionViewState> = _viewState

        fun onDeleteClick() {
            viewModelScope.launch {
                // This is set before the suspending call so the screen can show progress, and both
                // result branches below reset it to false.
                _viewState.update { it.copy(isSending = true) }
                val result = deleteAccountUseCase.execute()
                when (result) {
                    is Result.Failure -> {
                        val snackBarViewState =
                            SnackBarViewState.createFromDefaultError(
                                defaultError = result.error,
                                dismissedCallback = { _viewState.update { it.copy(snackBarViewState = null) } },
                            )
                        _viewState.update { it.copy(isSending = false, snackBarViewState = snackBarViewState) }
                    }
                    is Result.Success -> {
                        // copy keeps any snackbarViewState already in the state and only changes
                        // the two flags.
                        _viewState.update { it.copy(isSending = false, deletionSuccessful = true) }
                    }
                }
            }
        }

        data class AccountDeletionViewState(
            val isSending: Boolean = false,
            val deletionSuccessful: Boolean = false,
            val snackBarViewState: SnackBarViewState? = null,
            val accountDeletionInformation: StringProvider,
        )
    }
