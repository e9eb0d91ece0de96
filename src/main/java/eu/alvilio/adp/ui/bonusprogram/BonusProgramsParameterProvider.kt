/*
 * Builds fixed preview data for BonusProgramsComponent: a sequence holding one
 * BonusProgramsViewState that lists five programs, each pairing an ArticleBonusProgram with a
 * drawable. The entries reuse their type name as text and differ in their last argument, either a
 * string or null, so the preview shows rows of both kinds.
 */
package eu.alvilio.adp.ui.bonusprogram

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder.BonusProgramViewState
import eu.alvilio.adp.ui.bonusprogram.BonusProgramsStateHolder.BonusProgramsViewState

class BonusProgramsParameterProvider : PreviewParameterProvider<BonusProgramsViewState> {

    override val values: Sequence<BonusProgramsViewState>

    init {
        val alvilioChPremiumCard = ArticleBonusProgram(
            ArticleBonusProgram.Type.ALVILIO_CH_PREMIUMCARD,
            "ALVILIO_CH_PREMIUMCARD",
            "ALVILIO_CH_PREMIUMCARD",
            "",
            "helpURLText",
        )
        // imageRes pairs the program with a drawable. The component passes it straight to
        // painterResource, so it must be a valid drawable id.
        val alvilioChPremiumCardViewState = BonusProgramViewState(
            bonusProgram = alvilioChPremiumCard,
            imageRes = R.drawable.visual_oft_premium_card
        )

        val alvilioDeKultclub = ArticleBonusProgram(
            ArticleBonusProgram.Type.ALVILIO_DE_KULTLCUB,
            "ALVILIO_DE_KULTLCUB",
            "ALVILIO_DE_KULTLCUB",
            "",
            "helpURLText",
        )
        val alvilioKultclubViewState = BonusProgramViewState(
            bonusProgram = alvilioDeKultclub,
            imageRes = R.drawable.visual_kultclub
        )

        val payback = ArticleBonusProgram(
            ArticleBonusProgram.Type.PAYBACK,
            "PAYBACK",
            "PAYBACK",
            "",
            null,
        )
        val paybackViewState = BonusProgramViewState(
            bonusProgram = payback,
            imageRes = R.drawable.visual_payback
        )

        // This is a second entry of the same type as the first, differing only in its null last
        // argument. The component draws every entry, so the preview shows the duplicate as its own
        // row.
        val alvilioChPremiumCard2 = ArticleBonusProgram(
            ArticleBonusProgram.Type.ALVILIO_CH_PREMIUMCARD,
            "ALVILIO_CH_PREMIUMCARD",
            "ALVILIO_CH_PREMIUMCARD",
            "",
            null,
        )
        val alvilioChPremiumCardViewState2 = BonusProgramViewState(
            bonusProgram = alvilioChPremiumCard2,
            imageRes = R.drawable.visual_oft_premium_card
        )

        val milesAndMore = ArticleBonusProgram(
            ArticleBonusProgram.Type.MILES_AND_MORE,
            "MILES_AND_MORE",
            "MILES_AND_MORE",
            "",
            "helpURLText",
        )
        val milesAndMoreViewState = BonusProgramViewState(
            bonusProgram = milesAndMore,
            imageRes = R.drawable.visual_miles_and_more
        )

        // values is a val with no initializer, so init must assign it exactly once. With a single
        // element, the preview renders once with all five rows.
        values = sequenceOf(
            BonusProgramsViewState(
                listOf(
                    alvilioChPremiumCardViewState,
                    alvilioKultclubViewState,
                    paybackViewState,
                    alvilioChPremiumCardViewState2,
                    milesAndMoreViewState,
                )
            ),
        )
    }
}
