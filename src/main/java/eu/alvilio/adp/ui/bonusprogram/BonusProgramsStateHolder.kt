/*
 * Loads an article's bonus programs through the use case and publishes them as LiveData view
 * state, with each entry paired with a drawable chosen from its type. On success, the state also
 * carries a click callback that posts a navigation event with the given string. On failure, an
 * empty default state is posted. Callers observe viewState and navigationEvent and call loadData
 * to fill them.
 */
package eu.alvilio.adp.ui.bonusprogram

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.adp.domain.interactor.GetBonusProgramsUseCase
import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import javax.inject.Inject

class BonusProgramsStateHolder @Inject constructor(
    private val getBonusProgramsUseCase: GetBonusProgramsUseCase
) {
    private val _viewState =
        MutableLiveData<BonusProgramsViewState>()
    val viewState: LiveData<BonusProgramsViewState> = _viewState

    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    /**
     * Runs the use case and posts exactly one new view state per call; setting LiveData.value
     * requires the main thread, so this must resume there.
     */
    suspend fun loadData(article: Article) {
        when (val eitherBonusPrograms = getBonusProgramsUseCase.execute(article)) {
            is Result.Success -> {
                // Keeps the use case's order and pairs each program with its icon.
                val bonusPrograms = eitherBonusPrograms.value.map {
                    BonusProgramViewState(
                        bonusProgram = it,
                        imageRes = mapBonusProgramIcon(it)
                    )
                }
                _viewState.value =
                    BonusProgramsViewState(
                        bonusPrograms = bonusPrograms,
                        onBonusProgramNavigationClicked = { bp ->
                            _navigationEvent.value =
                                LiveDataEvent(ArticleDetailNavigationEvent.BonusProgramInformationNavigation(bp))
                        }
                    )
            }
            is Result.Failure -> {
                // Failure replaces any earlier list with an empty one and a no-op click handler.
                _viewState.value =
                    BonusProgramsViewState()
            }
        }
    }

    @DrawableRes
    private fun mapBonusProgramIcon(articleBonusProgram: ArticleBonusProgram): Int {
        // Because its result is returned, this when must cover every Type, so adding a Type
        // requires a branch here.
        return when (articleBonusProgram.type) {
            ArticleBonusProgram.Type.MILES_AND_MORE -> {
                R.drawable.visual_miles_and_more
            }
            // Both Payback variants share one icon.
            ArticleBonusProgram.Type.PAYBACK, ArticleBonusProgram.Type.PAYBACK_AT -> {
                R.drawable.visual_payback
            }
            ArticleBonusProgram.Type.ALVILIO_DE_KULTLCUB -> {
                R.drawable.visual_kultclub
            }
            ArticleBonusProgram.Type.ALVILIO_AT_BONUSCARD -> {
                R.drawable.visual_bonuscard_at
            }
            ArticleBonusProgram.Type.ALVILIO_CH_PREMIUMCARD -> {
                R.drawable.visual_oft_premium_card
            }
        }
    }

    data class BonusProgramsViewState(
        val bonusPrograms: List<BonusProgramViewState> = emptyList(),
        val onBonusProgramNavigationClicked: (String) -> Unit = {}
    )

    data class BonusProgramViewState(
        val bonusProgram: ArticleBonusProgram,
        @DrawableRes val imageRes: Int
    )
}
