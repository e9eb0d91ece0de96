/*
 * Renders one review as a rounded card with a star rating row, a headline, extra reviewer details
 * for customer reviews, and a body text that can be collapsed to a line limit and expanded through
 * a link. The body's layout callback decides whether that link is shown. A click on the link first
 * asks the caller's onExpandAction what to do, and only then may flip the local expanded flag.
 * Both flags live in rememberSaveable state, so they survive configuration changes. A preview
 * renders sample states supplied by ReviewItemPreviewProvider.
 */
package eu.alvilio.adp.ui.customerreview.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme

/**
 * Preview state comes from ReviewItemPreviewProvider, and onExpandAction always returns None, so
 * tapping the link here never changes the body's line limit.
 */
@Preview
@Composable
private fun Preview_ReviewItem(
    @PreviewParameter(ReviewItemPreviewProvider::class) uiState: ReviewItemViewState,
) {
    ReviewItem(
        viewState = uiState,
        onReportReviewClick = {},
        onExpandAction = { ExpandAction.None },
        maxLines = 5,
    )
}

/**
 * The expanded parameter only seeds the saved state on first composition, so later changes to it
 * are ignored. onExpandAction receives the current expanded value and picks the action, and when
 * it is null the link simply toggles. maxLines is the collapsed line limit for the body text.
 */
@Composable
fun ReviewItem(
    modifier: Modifier = Modifier,
    viewState: ReviewItemViewState,
    expanded: Boolean = false,
    onReportReviewClick: (ReviewItemViewState) -> Unit,
    onExpandAction: ((Boolean) -> ExpandAction)? = null,
    maxLines: Int,
) {
    // Starting from expanded lets an item that opens expanded show its link before the first text
    // layout has run.
    var isExpandable by rememberSaveable {
        mutableStateOf(expanded)
    }
    var isExpanded by rememberSaveable { mutableStateOf(expanded) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(VISTheme.colors.greyscale00),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RatingBar(
                    modifier = Modifier.height(18.dp),
                    rating = viewState.rating,
                    maxStars = viewState.maxStars,
                )
                Text(
                    text = viewState.ratingLabel,
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VISTheme.typography.textLargeBlack,
                )
                Text(
                    text = viewState.maxStars.toString(),
                    modifier = Modifier.alignByBaseline(),
                    overflow = TextOverflow.Ellipsis,
                    style = VISTheme.typography.textStandard,
                )
                // The weighted spacer takes the free width, pushing the customer menu icon to the
                // row's end.
                Spacer(Modifier.weight(1f))
                // Only customer reviews get the menu icon. Its click hands the whole viewState to
                // onReportReviewClick, so the caller knows which review was chosen. With
                // contentDescription null, the icon has no accessibility label.
                if (viewState.type == ReviewItemViewState.ReviewItemViewStateType.CUSTOMER) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_submenu),
                        tint = VISTheme.colors.main01d,
                        contentDescription = null,
                        modifier = Modifier
                            .alignByBaseline()
                            .clickable { onReportReviewClick.invoke(viewState) },
                    )
                }
            }
            Text(
                text = viewState.reviewHeadline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = VISTheme.typography.headlineSmall,
            )
            // The reviewer description, review id and format line appear only for customer
            // reviews, so other types go straight from the headline to the body.
            if (viewState.type == ReviewItemViewState.ReviewItemViewStateType.CUSTOMER) {
                Text(
                    text = viewState.reviewerDescription,
                    modifier = Modifier.padding(top = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = VISTheme.typography.textStandardSoft,
                )
                // SelectionContainer lets the user select and copy the formatted review id text.
                SelectionContainer {
                    Text(
                        text = stringResource(R.string.adp_review_id, viewState.reviewId),
                        modifier = Modifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = VISTheme.typography.textStandardSoft,
                    )
                }
                // The format line is skipped entirely when reviewFormatDescription is null,
                // leaving no empty gap.
                viewState.reviewFormatDescription?.also {
                    Text(
                        text = it,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = VISTheme.typography.textStandardSoft,
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // When expanded, the limit becomes Int.MAX_VALUE, so the whole text is laid out;
            // otherwise it is cut at maxLines with an ellipsis.
            Text(
                text = viewState.reviewText,
                maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
                overflow = TextOverflow.Ellipsis,
                style = VISTheme.typography.textStandard,
                onTextLayout = { result ->
                    // Show the toggle link only while the text is truncated or was expanded beyond maxLines
                    if (result.hasVisualOverflow) {
                        // Overflow can only happen while collapsed. Once set, isExpandable stays
                        // true after expanding, so the show-less link remains available.
                        isExpandable = true
                    } else if (isExpanded && result.lineCount <= maxLines) {
                        // This hides the link when the full text needs no more than maxLines. For
                        // example, with maxLines 5 and a text that lays out in 3 lines, an item
                        // that started expanded drops its link.
                        isExpandable = false
                    }
                },
            )
            if (isExpandable) {
                // The label and the tracking parameter both follow isExpanded, so the link offers
                // show-less while expanded and show-more while collapsed.
                VISLink(
                    modifier = Modifier.padding(top = 8.dp),
                    style = LinkStyle.standardVariantFocusStrong,
                    text = stringResource(id = if (isExpanded) R.string.adp_description_show_less else R.string.adp_description_show_more),
                    clickEventParameter = ClickEventParameter(
                        TrackingConst.Component.CUSTOMER_REVIEWS_ITEM,
                        if (isExpanded) "weniger-anzeigen" else "mehr-anzeigen",
                    ),
                    onClick = {
                        when (onExpandAction?.invoke(isExpanded) ?: ExpandAction.ToggleExpandState) {
                            // With no onExpandAction, the elvis default is ToggleExpandState. The
                            // None action leaves isExpanded unchanged, so the text keeps its
                            // current line limit.
                            ExpandAction.None -> {}
                            // Flipping isExpanded recomposes the body with the other line limit,
                            // and its onTextLayout runs again to re-evaluate isExpandable.
                            ExpandAction.ToggleExpandState -> isExpanded = isExpanded.not()
                        }
                    },
                )
            }
        }
    }
}
