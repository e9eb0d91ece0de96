/*
 * Renders a product description as titled sections whose items appear either as HTML text blocks
 * or as bullet points, with a show more / show less link that switches between a collapsed and a
 * fully expanded view. A saved expanded flag picks one of two limit sets, and those limits cut the
 * sections, the items and the block line counts. A second saved flag decides whether the link is
 * shown. Clicking the link flips the view, reports the new collapsed state to the caller and sends
 * tracking parameters.
 */
package eu.alvilio.adp.ui.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import de.charlex.compose.material3.HtmlText

import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme

/**
 * Limits for the collapsed view: with both counts at 1, take() keeps only the first section and
 * its first item, and a block is cut at six lines.
 */
private val collapsedState = ExpandState(1, 1, maxLinesCount = 6)
/**
 * Int.MAX_VALUE makes take() and maxLines impose no limit, so the expanded view shows every
 * section, item and line.
 */
private val expandState = ExpandState(Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)

@Composable
internal fun DescriptionComponent(
    viewState: DescriptionViewState,
    modifier: Modifier = Modifier,
    onCollapsedClicked: (Boolean) -> Unit,
) {
    // Nothing is drawn for an empty list, and this return also keeps sections.first() in the
    // flag's initializer from throwing.
    if (viewState.sections.isEmpty()) return

    Column(modifier = modifier.fillMaxWidth()) {
        // Starts collapsed and survives configuration changes.
        var expanded by rememberSaveable { mutableStateOf(false) }

        val currentState = if (expanded) expandState else collapsedState
        // Whether the show more / show less link is displayed
        var sectionsCount by rememberSaveable {
            // Starts true when the collapsed view hides sections or items, otherwise the link appears
            // only once a block overflows; rememberSaveable keeps the flag across recreation.
            mutableStateOf(
                viewState.sections.size > collapsedState.sectionsCount ||
                    viewState.sections.first().descriptionsItems.size > collapsedState.bulletPointsCount
            )
        }

        // Example: three sections, the first with four items, collapsed: one title and one item
        // are drawn, and the flag started true because 3 > 1.
        viewState.sections.take(currentState.sectionsCount).forEach { section ->
            Text(
                text = section.title.resolve(LocalContext.current),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                style = VISTheme.typography.headlineLarge,
            )
            // Limits the items inside each shown section; the limit comes from the same state as
            // the section limit.
            section.descriptionsItems.take(currentState.bulletPointsCount).forEach { item ->
                when (section.sectionType) {
                    SectionType.BLOCK -> Content(
                        text = item,
                        overflowStyle = if (expanded) TextOverflow.Clip else TextOverflow.Ellipsis,
                        maxLines = currentState.maxLinesCount,
                        onTextLayout = {
                            // A truncated block makes the link appear
                            if (it.didOverflowHeight) {
                                // The flag is only ever set to true here, so once the link appears
                                // it stays, including after expanding, when maxLines no longer
                                // causes overflow.
                                sectionsCount = it.didOverflowHeight
                            }
                        },
                    )

                    // Bullet points get no line limit and no layout callback, so for them the link
                    // shows only when the collapsed view hides sections or items.
                    SectionType.BULLET_POINT -> BulletPoint(item)
                }
            }
        }

        // The link text and tracking label follow the expanded value read during this composition,
        // so they describe the action the click will perform.
        if (sectionsCount) {
            // The click flips expanded first, so the callback gets true when the view has just
            // collapsed and false when it has just expanded.
            VISLink(
                text = stringResource(if (expanded) R.string.adp_description_show_less else R.string.adp_description_show_more),
                modifier = Modifier.padding(top = 8.dp),
                linkStyle = LinkStyle.standardVariantFocusStrong,
                onClick = {
                    expanded = !expanded
                    onCollapsedClicked.invoke(!expanded)
                },
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_DESCRIPTION,
                    interaction = if (expanded) "weniger-anzeigen" else "mehr-anzeigen",
                ),
            )
        }
    }
}

/**
 * Draws one description block as HTML; it ellipsizes when collapsed and clips when expanded, where
 * the unlimited line count means clipping does not happen.
 */
@Composable
private fun Content(
    text: String,
    maxLines: Int,
    overflowStyle: TextOverflow,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    HtmlText(
        text = text,
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        overflow = overflowStyle,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = VISTheme.typography.textStandard
    )
}

/**
 * Draws one HTML item after a 6 dp circle, inset 20 dp from the start and filled with the standard
 * text color, so the dot matches the text.
 */
@Composable
private fun BulletPoint(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Spacer(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp)
                .size(6.dp)
                .background(VISTheme.typography.textStandard.color, CircleShape),
        )

        HtmlText(
            text = text,
            style = VISTheme.typography.textStandard,
            modifier = Modifier
                .padding(end = 16.dp, start = 16.dp, bottom = 8.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Renders the component for each state supplied by the preview provider, with a no-op click
 * callback.
 */
@Preview
@Composable
private fun Preview_Description(
    @PreviewParameter(DescriptionPreviewParameterProvider::class) state: DescriptionViewState
) {
    DescriptionComponent(
        viewState = state,
        onCollapsedClicked = {},
    )
}
