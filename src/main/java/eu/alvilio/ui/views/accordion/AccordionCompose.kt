/*
 * Renders a collapsible section with a tappable title row, animated dividers above and below, and
 * caller-supplied content shown only while expanded. The expanded flag lives in remembered state
 * seeded from the view state. AccordionCompose passes it down to HeaderBar, which flips it through
 * a callback. HeaderBar animates two stacked minus icons from that flag, so the header shows a
 * plus when collapsed and a minus when expanded.
 */
package eu.alvilio.ui.views.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.R
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.tokens.AccordionTokens
import eu.alvilio.ui.utils.StringValue

@Composable
fun AccordionCompose(
    accordionViewState: AccordionViewState,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
)
{
    // Seeded only once: remember has no key, so later changes to accordionViewState.isExpanded do
    // not reset the flag while this composable stays in composition.
    var expanded by remember { mutableStateOf(accordionViewState.isExpanded) }
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Divider visibility follows the view state directly, not the local expanded flag.
        AnimatedVisibility(
            visible = accordionViewState.showBorderTop,
            content = {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = VISTheme.colors.greyscale20
                )
            }
        )
        HeaderBar(
            accordionViewState,
            expanded = expanded,
            onExpandClick = { expanded = it }
        )
        // A target offset of 0 means the exit slide does not move the content.
        AnimatedVisibility(
            visible = expanded,
            exit = slideOutVertically(targetOffsetY = { 0 }),
            modifier = Modifier.padding(top = 16.dp)
        ) {
            content()
        }
        AnimatedVisibility(
            visible = accordionViewState.showBorderBottom,
            content = {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = VISTheme.colors.greyscale20
                )
            }
        )
    }
}

/**
 * Header row that reports the negated expanded value to onExpandClick on a tap anywhere. The
 * parent owns the state, so this composable only reads expanded.
 */
@Composable
private fun HeaderBar(
    state: AccordionViewState,
    expanded: Boolean,
    onExpandClick: (Boolean) -> Unit,
)
{
    // unfold icon animation
    val alphaAnimationValue by
        animateFloatAsState(
            targetValue = if (expanded) 1f else 0f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioLowBouncy,
                stiffness = Spring.StiffnessLow,
                visibilityThreshold = 0.3f
            ),
            label = "Alpha Animation"
        )
    // Collapsed gives rotation 90 and alpha 0, so the second icon is fully opaque and stands
    // vertical over the fixed bar. Expanded gives rotation 0 and alpha 1, which hides it. Both
    // springs share damping and stiffness, so the fade and the turn run together.
    val rotationAnimationValue by
        animateFloatAsState(
            targetValue = if (expanded) 0f else 90f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioLowBouncy,
                stiffness = Spring.StiffnessLow,
                visibilityThreshold = 0.3f
            ),
            label = "Rotate Animation"
        )



    // Passing indication null with this source removes the ripple and any other press feedback
    // from the row.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onExpandClick(!expanded) },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all width left beside the icon box, and maxLines = 1 keeps
        // the header to one line.
        Text(
            text = state.title.resolve(LocalContext.current),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = AccordionTokens.titleColor,
            fontSize = AccordionTokens.titleFontSize,
            fontFamily = AccordionTokens.titleFontFamily,
            maxLines = 1,
            style = VISTheme.typography.headlineSmall
        )
        // both icons are stacked; the second one is rotated to form the plus sign
        Box {
            // Never fades or rotates, so it is the horizontal bar shared by both signs.
            Icon(
                painter = painterResource(id = R.drawable.icon_minus),
                contentDescription = null,
                tint = AccordionTokens.iconColor,
            )
            //needed for animation purposes
            Icon(
                painter = painterResource(id = R.drawable.icon_minus),
                contentDescription = null,
                modifier = Modifier
                    .alpha(1 - alphaAnimationValue)
                    .rotate(rotationAnimationValue),
                tint = AccordionTokens.iconColor,
            )
        }
    }
}


/**
 * Preview seeded with true as the second AccordionViewState argument, so the content shows below
 * the header.
 */
@Preview
@Composable
private fun Preview_AccordionCompose_Expanded()
{
    AccordionCompose(
        AccordionViewState(StringValue("foo bar foo bar"), true),
        { Text("lorem ipsum dolor sit amet lorem ipsum") }
    )
}

/**
 * Preview seeded with false, showing only the header with the plus sign.
 */
@Preview
@Composable
private fun Preview_AccordionCompose_Collapsed()
{
    AccordionCompose(
        AccordionViewState(StringValue("foo bar foo bar"), false),
        { Text("lorem ipsum dolor sit amet lorem ipsum") }
    )
}
