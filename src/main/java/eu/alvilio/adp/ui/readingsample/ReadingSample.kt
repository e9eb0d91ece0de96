/*
 * Renders a small secondary button with a reading-sample icon that calls the caller's callback
 * when tapped and carries a tracking click parameter for the article description component.
 */
package eu.alvilio.adp.ui.readingsample

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton

@Composable
fun ReadingSample(
    modifier: Modifier = Modifier,
    onReadingSampleClicked: () -> Unit
) {
    // The caller's modifier is applied to the button, and each tap is tagged with the
    // article-description tracking component and a fixed event label.
    VISButton(
        style = ButtonStyle.secondarySmall,
        text = stringResource(R.string.adp_description_reading_sample_cta),
        onClick = onReadingSampleClicked,
        modifier = modifier,
        leadingIcon = R.drawable.ic_vis_reading_sample,
        clickEventParameter = ClickEventParameter(TrackingConst.Component.ARTICLE_DESCRIPTION, "leseprobe-öffnen")
    )
}
