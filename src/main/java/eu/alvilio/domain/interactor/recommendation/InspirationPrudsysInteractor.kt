/*
 * Loads inspiration-page recommendation categories on demand and broadcasts each result to
 * collectors of flow, which gets nothing until reload is called.
 */
package eu.alvilio.domain.interactor.recommendation

import eu.alvilio.domain.model.RecommendationInspirationCategory
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class InspirationPrudsysInteractor @Inject constructor(
    private val getInspirationPageRecommendations: GetInspirationPageRecommendations,
) {

    /**
     * This flow has no replay or buffer, so a result emitted while nobody collects is lost, and
     * emit waits for every active collector.
     */
    private val mutableFlow = MutableSharedFlow<Result<List<RecommendationInspirationCategory>, DefaultError>>()
    val flow: Flow<Result<List<RecommendationInspirationCategory>, DefaultError>>
        get() = mutableFlow

    suspend fun reload() {
        val result = getInspirationPageRecommendations.execute()
        mutableFlow.emit(result)
    }
}
