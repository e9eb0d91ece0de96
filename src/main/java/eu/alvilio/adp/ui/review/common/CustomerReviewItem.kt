/*
 * Renders one customer review as a rounded card: a header row with the rating bar, rating label,
 * star maximum and a report icon, followed by the headline, reviewer description, a selectable
 * review id, an optional format line and the review body. The body is clamped to
 * reviewTextMaxLines until expanded. Two saveable flags, isExpandable and isExpanded, are updated
 * from the body's text layout callback and decide whether the show more/less link appears. A link
 * click first asks onShowMoreClick for an ExpandAction, so a caller can take over the click by
 * returning an action other than ToggleExpandState.
 */
package eu.alvilio.adp.ui.review.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import eu.alvilio.adp.ui.review.CustomerReviewItemViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.ClickEventParameter
import eu.alvilio.ui.design.element.LinkType
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.VISLink
import eu.alvilio.ui.design.theme.VISTheme

/**
 * isInitiallyExpanded seeds both local flags only on first composition, because they are
 * remembered. reviewTextMaxLines is the collapsed line limit for the body, and onShowMoreClick
 * receives the expand state from before the click.
 */
@Composable
fun CustomerReviewItem(
    modifier: Modifier = Modifier,
    viewState: CustomerReviewItemViewState,
    isInitiallyExpanded: Boolean = false,
    onReportReviewClick: (customerReviewItemViewState: CustomerReviewItemViewState) -> Unit,
    onShowMoreClick: ((currentExpandState: Boolean) -> ExpandAction)? = null,
    reviewTextMaxLines: Int,
) {
    // Seeding isExpandable from isInitiallyExpanded shows the link in an expanded item before any
    // layout has run. rememberSaveable keeps both flags across recomposition and configuration
    // changes.
    var isExpandable by rememberSaveable { mutableStateOf(isInitiallyExpanded) }
    var isExpanded by rememberSaveable { mutableStateOf(isInitiallyExpanded) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(VISTheme.colors.greyscale00)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                RatingBar(
                    modifier = Modifier.height(18.dp),
                    value = viewState.rating,
                    maxRating = viewState.maxStars
                )
                // Baseline alignment keeps the label and the star maximum on one text line next to
                // the fixed-height rating bar.
                Text(
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 8.dp),
                    text = viewState.ratingLabel,
                    style = VISTheme.typography.textLargeBlack,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = viewState.maxStars.toString(),
                    style = VISTheme.typography.textStandard,
                    overflow = TextOverflow.Ellipsis
                )

                // The weighted spacer takes the leftover row width, which pushes the report icon
                // to the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // The icon passes the whole view state to onReportReviewClick. It has no content
                // description, so accessibility services get no label for it.
                Icon(
                    modifier = Modifier
                        .alignByBaseline()
                        .clickable {
                            onReportReviewClick(viewState)
                        },
                    painter = painterResource(id = R.drawable.icon_submenu),
                    contentDescription = null,
                    tint = VISTheme.colors.main01d
                )
            }
            Text(
                text = viewState.reviewHeadline,
                style = VISTheme.typography.headlineSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = viewState.reviewerDescription,
                style = VISTheme.typography.textStandardSoft,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Only the review id sits in the selection container, so users can select and copy
            // that text and no other.
            SelectionContainer {
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.adp_review_id, viewState.reviewId),
                    style = VISTheme.typography.textStandardSoft,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // The format line is rendered only when the description is non-null. Otherwise the
            // layout skips straight to the spacer.
            viewState.reviewFormatDescription?.let { reviewFormatDescription ->
                Text(
                    text = reviewFormatDescription,
                    style = VISTheme.typography.textStandardSoft,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // When expanded, maxLines becomes Int.MAX_VALUE, which lifts the limit so the full
            // body lays out.
            Text(
                text = viewState.reviewText,
                style = VISTheme.typography.textStandard,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded) Int.MAX_VALUE else reviewTextMaxLines,
                onTextLayout = { textLayoutResult ->
                    // The link is shown while the text overflows and hidden once the full text fits the line limit
                    if (textLayoutResult.hasVisualOverflow) {
                        // Once set, this flag is never reset while the text stays collapsed, so
                        // the link survives recompositions.
                        isExpandable = true
                    } else if (isExpanded && textLayoutResult.lineCount <= reviewTextMaxLines) {
                        // Example with a limit of 5: an expanded 3-line body has lineCount 3 ≤ 5,
                        // so the link is hidden because collapsing would change nothing. An
                        // expanded 7-line body keeps the link as "show less".
                        isExpandable = false
                    }
                }
            )
            if (isExpandable) {
                // The tracking value is taken from the state before the click, so it records the
                // action the user chose.
                VISLink(
                    modifier = Modifier.padding(top = 8.dp),
                    linkType = LinkType.StandardVariantFocusStrong,
                    text = stringResource(
                        if (isExpanded) {
                            R.string.adp_description_show_less
                        } else {
                            R.string.adp_description_show_more
                        }
                    ),
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.CUSTOMER_REVIEWS_ITEM,
                        value = if (isExpanded) {
                            "weniger-anzeigen"
                        } else {
                            "mehr-anzeigen"
                        }
                    ),
                    onClick = {
                        when (onShowMoreClick?.invoke(isExpanded) ?: ExpandAction.ToggleExpandState) {
                            // A null callback falls back to ToggleExpandState through the elvis
                            // operator. Any other returned action, such as None, leaves isExpanded
                            // unchanged, and the layout callback then keeps the link visible.
                            ExpandAction.ToggleExpandState -> isExpanded = !isExpanded
                            else -> Unit
                        }
                    }
                )
            }
        }
    }
}

/**
 * Renders each provided view state with a 5-line limit. Because the callback returns
 * ExpandAction.None, tapping the link never expands the preview.
 */
@Preview
@Composable
private fun Preview_CustomerReviewItem(@PreviewParameter(ReviewItemsPreviewParameterProvider::class) uiState: CustomerReviewItemViewState) {
    CustomerReviewItem(
        modifier = Modifier,
        viewState = uiState,
        isInitiallyExpanded = false,
        onReportReviewClick = { _ -> },
        onShowMoreClick = { ExpandAction.None },
        reviewTextMaxLines = 5
    )
}
