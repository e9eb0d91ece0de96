/*
 * Builds a full-screen error layout that stacks an image, a title, a description, a primary button
 * and an optional secondary button in one centered column. Each text arrives as a StringProvider
 * and is resolved against the current Context while composing. Two equally weighted spacers split
 * the leftover height, so the image-and-text block floats above the buttons, which sit near the
 * bottom. A preview renders the two-button variant with plain StringValue texts.
 */
package eu.alvilio.ui.design.element

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.R
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringValue

/**
 * The secondary button appears only when secondaryButtonText is non-null, so
 * onSecondaryButtonClick and secondaryButtonClickEvent have no visible effect without it.
 */
@Composable
fun VISErrorScreen(
    modifier: Modifier = Modifier,
    @DrawableRes imageResId: Int = R.drawable.visual_error_page,
    title: StringProvider,
    description: StringProvider,
    primaryButtonText: StringProvider,
    secondaryButtonText: StringProvider? = null,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit = {},
    primaryButtonClickEvent: ClickEventParameter? = null,
    secondaryButtonClickEvent: ClickEventParameter? = null
) {
    // Read once per composition so every StringProvider below resolves against the same Context.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Equal in weight to the spacer after the description, so the free height splits in half
        // above and below the image-and-text block.
        Spacer(modifier = Modifier.weight(1f))
        // The width stays between 160 and 240 dp whatever the drawable's intrinsic size is.
        Image(
            modifier = Modifier.sizeIn(minWidth = 160.dp, maxWidth = 240.dp),
            painter = painterResource(imageResId),
            contentDescription = "Fehlerbild"
        )

        Spacer(modifier = Modifier.height(40.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title.resolve(context),
            textAlign = TextAlign.Center,
            style = VISTheme.typography.headlineMedium,
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = description.resolve(context),
            textAlign = TextAlign.Center,
            style = VISTheme.typography.textStandard,
        )
        Spacer(modifier = Modifier.weight(1f))

        VISButton(
            modifier = Modifier.fillMaxWidth(),
            text = primaryButtonText.resolve(context),
            style = ButtonStyle.primary,
            clickEventParameter = primaryButtonClickEvent,
            onClick = { onPrimaryButtonClick() }
        )

        // A null secondaryButtonText drops both this 20 dp gap and the second button, and the
        // weighted spacers absorb the freed height.
        secondaryButtonText?.let {
            Spacer(modifier = Modifier.height(20.dp))

            VISButton(
                modifier = Modifier.fillMaxWidth(),
                text = secondaryButtonText.resolve(context),
                style = ButtonStyle.secondary,
                clickEventParameter = secondaryButtonClickEvent,
                onClick = { onSecondaryButtonClick() }
            )
        }

        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * Both button texts are set, so the preview shows the two-button variant with the default error
 * drawable.
 */
@Composable
@Preview()
fun Preview_VISErrorScreen() {
    VISErrorScreen(
        title = StringValue("title"),
        description = StringValue("description"),
        primaryButtonText = StringValue("primary"),
        secondaryButtonText = StringValue("secondary"),
        onPrimaryButtonClick = {},
        onSecondaryButtonClick = {}
    )
}
