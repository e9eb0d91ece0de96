/*
 * Loads the user's bonus card when loadData is called and publishes the outcome as a LiveData
 * holding a Loading, Success or Failure wrapper around BonusCardViewState. The use case answers
 * through one of two callbacks. On success, a title resource is chosen by card type. On failure,
 * the error is split between a Failure and a Success with no card.
 */
package eu.alvilio.app.ui.settings.bonuscard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.alvilio.app.R
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.interactor.bonuscard.GetBonusCardUseCase
import eu.alvilio.domain.model.BonusCard
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import javax.inject.Inject

class BonusCardViewModel @Inject constructor(private val getBonusCardUseCase: GetBonusCardUseCase) : ViewModel() {
    data class BonusCardViewState(val title: StringProvider, val bonusCard: BonusCard?)

    /**
     * Typed as Any so one stream can carry any of the three wrapper types. It starts in Loading,
     * so observers see a loading state even before loadData runs.
     */
    private val _viewState: MutableLiveData<Any> = MutableLiveData(Loading<BonusCardViewState>())
    val viewState: LiveData<Any> get() = _viewState

    fun loadData() {
        _viewState.value = Loading<BonusCardViewState>()
        // Only a no-internet error becomes a Failure. Any other throwable is shown as a Success
        // with the default title and a null card.
        getBonusCardUseCase.execute({ bonusCard -> showBonusCard(bonusCard) }, { throwable ->
            if (throwable.isNoInternetException()) {
                showError(throwable)
            } else {
                showNoBonusCard()
            }
        })
    }

    private fun showBonusCard(bonusCard: BonusCard) {
        // Raw string resource ids for the card title
        val stringResId = when (bonusCard.bonusCardType) {
            // The when is used as an expression without an else, so it must cover every
            // BonusCardType constant, and adding a constant requires a new title branch here.
            BonusCard.BonusCardType.ALVILIO_CH_PREMIUMCARD -> R.string.bonus_card_title_premium_card
            BonusCard.BonusCardType.MILES_AND_MORE -> R.string.bonus_card_title_miles_and_more
            BonusCard.BonusCardType.ALVILIO_AT_BONUSCARD -> R.string.bonus_card_title_bonus_card
            BonusCard.BonusCardType.UNDEFINED -> R.string.bonus_card_title_default
        }
        _viewState.value = Success(BonusCardViewState(StringResource(stringResId), bonusCard))
    }

    private fun showError(throwable: Throwable) {
        _viewState.value = Failure<BonusCardViewState>(throwable)
    }

    private fun showNoBonusCard() {
        // Has the same shape as a found card, so the screen gets a default title and no card
        // rather than an error state.
        _viewState.value = Success(BonusCardViewState(StringResource(R.string.bonus_card_title_default), null))
    }
}
