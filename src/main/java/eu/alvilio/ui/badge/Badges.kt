/*
 * Renders a nullable list of badge view states as design-system flags, either stacked in a column
 * or laid out in a row, with 4dp between flags. Each badge's flag type picks one of three flag
 * styles (info, sale or premium), and its text is passed through unchanged. A null list draws an
 * empty container. The two previews render the same two sample badges through the column layout.
 */
package eu.alvilio.ui.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.alvilio.ui.design.element.flag.FlagStyle
import eu.alvilio.ui.design.element.flag.VISFlag
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.model.BadgeViewState.FlagType
import eu.alvilio.ui.utils.StringValue

/**
 * Represents badges in a column.
 */
@Composable
fun BadgesColumn(
    badges: List<BadgeViewState>?,
    modifier: Modifier = Modifier
) {
    // Items align to the start edge, so flags of different widths stay left-aligned rather than
    // centred.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The when covers every flag type without an else branch, so adding a FlagType value stops
        // this from compiling until a style is chosen.
        badges?.forEach { badge ->
            val style = when (badge.flagType) {
                FlagType.Info -> FlagStyle.info
                FlagType.Sale -> FlagStyle.sale
                FlagType.Premium -> FlagStyle.premium
            }
            VISFlag(badge.text, style)
        }
    }
}

@Composable
fun BadgesRow(
    badges: List<BadgeViewState>?,
    modifier: Modifier = Modifier
) {
    // Vertical centring keeps flags of different heights lined up along the row's middle.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // This uses the same type-to-style mapping as the column, but calls VISFlag in each
        // branch, so any change to the mapping must be made in both places.
        badges?.forEach { badge ->
            when (badge.flagType) {
                FlagType.Info -> VISFlag(badge.text, FlagStyle.info)
                FlagType.Sale -> VISFlag(badge.text, FlagStyle.sale)
                FlagType.Premium -> VISFlag(badge.text, FlagStyle.premium)
            }
        }
    }
}

@Composable
@Preview
private fun RenderBadgesPreview() {
    // The Info badge is drawn above the Sale badge, following list order.
    BadgesColumn(listOf(
        BadgeViewState(
            flagType = FlagType.Info,
            text = StringValue("Serie 1")
        ),
        BadgeViewState(
            flagType = FlagType.Sale,
            text = StringValue("- 50 %")
        )
    ))
}

@Composable
@Preview
private fun RenderBadgesPreviewSmallScreen() {
    // The content is identical to the preview above, so the two renderings differ only in how the
    // preview itself is configured.
    BadgesColumn(listOf(
        BadgeViewState(
            flagType = FlagType.Info,
            text = StringValue("Serie 1")
        ),
        BadgeViewState(
            flagType = FlagType.Sale,
            text = StringValue("- 50 %")
        )
    ))
}
