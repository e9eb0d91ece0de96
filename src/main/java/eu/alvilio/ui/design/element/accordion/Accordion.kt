/*
 * Builds a collapsible accordion section in Compose. VISAccordion owns the expanded flag and lays
 * out optional dividers, spacing, a header and the animated content. The stateless HeaderBar shows
 * the title and a plus/minus icon, and sends taps back through onToggle. Two spring animations in
 * HeaderBar turn a second minus icon into a plus when the section is collapsed. Two previews
 * render the expanded and collapsed states.
 */
package eu.alvilio.ui.design.element.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringValue

@Composable
fun VISAccordion(
    modifier: Modifier = Modifier,
    style: AccordionStyle,
    title: StringProvider,
    expandedInitially: Boolean = false,
    showBottomBorder: Boolean = true,
    showTopBorder: Boolean = true,
    content: @Composable () -> Unit
) {
    // remember has no keys, so expandedInitially is read only on first composition; later changes
    // to that argument do not reset the flag.
    var expanded by remember { mutableStateOf(expandedInitially) }

    Column(modifier = modifier) {
        if (showTopBorder) HorizontalDivider(thickness = style.sizeBorderWidth, color = style.colorBorder)

        Spacer(Modifier.height(16.dp))

        // HeaderBar only reads expanded and reports the new value through onToggle; writing it
        // here recomposes both the header and the AnimatedVisibility below.
        HeaderBar(
            modifier = Modifier.padding(horizontal = 16.dp),
            headerText = title,
            expanded = expanded,
            onToggle = { expanded = it },
            style = style
        )

        // With the default transitions, the content fades and expands in when shown, and it leaves
        // composition once the collapse animation has finished.
        AnimatedVisibility(
            visible = expanded,
        ) {
            Box(
                modifier =
                    Modifier
                        .padding(start = 16.dp,
                            top = 12.dp,
                            end = 16.dp),
            ) {
                content()
            }
        }

        // The 16dp spacers sit above the header and below the content in both states, so a
        // collapsed section still keeps its vertical padding.
        Spacer(Modifier.height(16.dp))
        if (showBottomBorder) {
            HorizontalDivider(thickness = style.sizeBorderWidth, color = style.colorBorder)
        }
    }
}

@Composable
private fun HeaderBar(
    modifier: Modifier = Modifier,
    headerText: StringProvider,
    expanded: Boolean,
    onToggle: (Boolean) -> Unit,
    style: AccordionStyle
) {
    // Create animations
    val alpha by animateFloatAsState(
        targetValue = if (expanded) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f, visibilityThreshold = 0.3f),
        label = "Alpha Animation"
    )

    // Traced values: collapsed gives rotation 90 and alpha 0, so the overlay bar is upright and
    // fully opaque (1 - 0), which makes a plus; expanded gives rotation 0 and alpha 1, so the
    // overlay vanishes onto the static bar, leaving a minus.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 0f else 90f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f, visibilityThreshold = 0.3f),
        label = "Rotate Animation"
    )

    // The whole row is the tap target; indication null turns off the ripple, and each tap passes
    // the inverse of the current state.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onToggle(!expanded)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title the remaining width so the icon keeps its own size; maxLines
        // 1 keeps long titles to a single line.
        Text(text = headerText.resolve(LocalContext.current),
            modifier = Modifier.weight(1f).padding(end = 16.dp),
            color = style.colorText,
            fontSize = style.sizeFont,
            fontWeight = style.fontWeight,
            fontFamily = style.fontFamily,
            lineHeight = style.sizeLineHeight,
            maxLines = 1
        )

        // The Box stacks both icons in the same spot, which the plus/minus effect relies on.
        Box {
            // Static horizontal bar
            Icon(
                painter = painterResource(R.drawable.icon_minus),
                contentDescription = null,
                tint = style.colorIcon
            )

            // Rotating bar: forms a plus when collapsed and fades out when expanded
            Icon(
                painter = painterResource(R.drawable.icon_minus),
                contentDescription = null,
                modifier = Modifier.alpha(1 - alpha).rotate(rotation),
                tint = style.colorIcon
            )
        }
    }
}

@Preview
@Composable
private fun Preview_AccordionCompose_Expanded() {
    // expandedInitially true shows the content and the minus icon from the first frame.
    VISAccordion(style = AccordionStyle.standard, title = StringValue("foo bar foo bar"), expandedInitially = true) {
        Text("Hello World")
    }
}

@Preview
@Composable
private fun Preview_AccordionCompose_Collapsed() {
    // The default expandedInitially false hides the content and shows the plus icon.
    VISAccordion(style = AccordionStyle.standard, title = StringValue("foo bar foo bar")) {
        Text("Hello World")
    }
}

/**
 * These simple composable lambdas are internal, so other code in the same module can use them.
 */
internal val sampleTitle: @Composable () -> Unit = { Text("foo") }
internal val sampleContent: @Composable () -> Unit = { Text("foo") }
