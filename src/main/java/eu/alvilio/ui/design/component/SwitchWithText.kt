/*
 * Lays out a labelled toggle row in Compose, with a title on the left, a switch at the right edge
 * and a description underneath, placed through ConstraintLayout references. SwitchWithText keeps
 * no state of its own: it passes isChecked and onCheckedChange straight to VISSwitch, so the
 * caller holds the checked value. Two previews render it in light and dark mode at a fixed width.
 */
package eu.alvilio.ui.design.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import eu.alvilio.ui.design.element.VISSwitch
import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun SwitchWithText(
    title: String,
    description: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (titleRef, textRef, switchRef) = createRefs()
        // The description starts below whichever of title and switch is taller
        val bottomBarrier = createBottomBarrier(titleRef, switchRef)

        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(textRef.top)
                end.linkTo(switchRef.start, 16.dp)
                // With fillToConstraints the title gets only the width from the parent start to
                // 16dp before the switch, so a long title wraps rather than running under the
                // switch.
                width = Dimension.fillToConstraints
            },
            style = VISTheme.typography.headlineSmall
        )

        VISSwitch(
            isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.constrainAs(switchRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(textRef.top)
            }
        )

        Text(
            text = description,
            modifier = Modifier.constrainAs(textRef) {
                start.linkTo(parent.start)
                // Only start and top are constrained here, so the description keeps its own
                // measured width and sits 8dp below the barrier.
                top.linkTo(bottomBarrier, 8.dp)
            },
            style = VISTheme.typography.textStandard
        )
    }
}

@Preview(
    name = "DefaultLightMode",
    showBackground = true,
    backgroundColor = 0x0000FFFF,
    widthDp = 361
)
@Preview(
    name = "DefaultDarkMode",
    showBackground = true,
    backgroundColor = 0x0000FFFF,
    uiMode = UI_MODE_NIGHT_YES,
    widthDp = 361
)
@Composable
private fun SwitchWithTextPreview(
    @PreviewParameter(SwitchWithTextPreviewParameterProvider::class) previewData: PreviewData
) {
    VISTheme {
        // The preview fixes isChecked to false and passes an empty callback, so the switch stays
        // off while the title and description come from the preview parameter.
        SwitchWithText(
            title = previewData.title,
            description = previewData.text,
            isChecked = false,
            onCheckedChange = {},
            modifier = Modifier.padding(8.dp)
        )
    }
}
