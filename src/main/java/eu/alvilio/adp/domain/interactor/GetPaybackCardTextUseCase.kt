/*
 * Picks the Payback text to show from an article's bonus programs. The Austrian entry is preferred
 * only while its feature flag is on, and the general Payback entry is the fallback.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import javax.inject.Inject

class GetPaybackCardTextUseCase @Inject constructor(
    private val featureConfig: FeatureConfig
) {

    /**
     * A getter, so the flag is read again on every execute call instead of being cached when the
     * object is built.
     */
    private val isPaybackAustriaEnabled get() = featureConfig.isFeatureEnabled(Feature.ENABLE_PAYBACK_AT)

    fun execute(articleBonusPrograms: List<ArticleBonusProgram>): String {
        return articleBonusPrograms
            .firstOrNull { it.type == ArticleBonusProgram.Type.PAYBACK_AT }
            ?.text
            .takeIf { isPaybackAustriaEnabled }
            ?: articleBonusPrograms.firstOrNull { it.type == ArticleBonusProgram.Type.PAYBACK }?.text ?: ""
    }
}
