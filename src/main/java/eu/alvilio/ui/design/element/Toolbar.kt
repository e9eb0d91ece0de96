@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package eu.alvilio.ui.design.element

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.theme.VISTheme

/**
 * App bar with text message
 *
 * Example:
 *  VISToolbar(titleRes = R.string.car_key_scan_screen_title)
 *
 * @param titleRes title of toolbar (StringRes)
 * @param onNavigationClick called when navigation button is clicked
 * @param onCloseClick called when close button is clicked
 */
@Composable
fun VISToolbar(
    @StringRes titleRes: Int? = null,
    onNavigationClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) = VISToolbar(
    title = titleRes?.let { stringResource(it) },
    onNavigationClick = onNavigationClick,
    onCloseClick = onCloseClick,
)

/**
 * App bar with text message
 *
 * Example:
 *  VISToolbar(title = "Screen Title")
 *
 * @param title title of toolbar (String)
 * @param onNavigationClick called when navigation button is clicked
 * @param onCloseClick called when close button is clicked
 */
@Composable
fun VISToolbar(
    title: String? = "",
    onNavigationClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // A null callback still draws its icon, only without an IconButton, so both icons always show
    // and only their clickability changes.
    TopAppBar(
        title = { ToolBarTitle(title) },
        navigationIcon = if (onNavigationClick != null) {
            { IconButton(onClick = { onNavigationClick() }) { VISModalIcon() } }
        } else {
            { VISModalIcon() }
        },
        actions = if (onCloseClick != null) {
            { IconButton(onClick = { onCloseClick() }) { VISCloseIcon() } }
        } else {
            { VISCloseIcon() }
        },
    )
}

@Preview
@Composable
private fun Preview_TextToolbar() {
    VISTheme {
        VISToolbar(title = "This is a title for the screen")
    }
}

@Preview
@Composable
private fun Preview_ActionToolbar() {
    VISTheme {
        // With no title this falls back to the default "", so only the two icons show.
        VISToolbar(
            title = "",
            onNavigationClick = {},
            onCloseClick = {},
        )
    }
}

@Preview
@Composable
private fun Preview_ActionToolbarString() {
    VISTheme {
        VISToolbar(
            title = "This is a title for the screen",
            onNavigationClick = {},
            onCloseClick = {},
        )
    }
}

@Preview
@Composable
private fun Preview_VISIconCustomToolbar() {
    VISTheme {
        VISIconCustomToolbar(
            toolbarTitle = "This is a title for the screen",
            onNavigationClick = {},
            isContentVisibleState = remember { mutableStateOf(true) },
        ) {
            // Any composable can go here; it is shown only while the state is true, which here is
            // always.
            VISCloseIcon()
        }
    }
}

/**
 * Text of toolbar
 *
 * @param toolbarTitle text to display
 */
@Composable
private fun ToolBarTitle(toolbarTitle: String?) {
    // A null, empty or whitespace-only title animates out rather than showing blank text, so the
    // default "" shows no title.
    ToolbarAnimatedVisibility(
        visible = !toolbarTitle.isNullOrBlank(),
    ) {
        // Long titles stay on one line and end in an ellipsis.
        Text(
            text = toolbarTitle.orEmpty(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

@Composable
private fun ToolbarAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The offset lambdas receive the content's full width, so content slides in from, and out to,
    // a distance of one full width to the right while fading.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + slideInHorizontally(initialOffsetX = { it }),
        exit = fadeOut() + slideOutHorizontally(targetOffsetX = { it }),
    ) {
        content()
    }
}

/**
 * Default tool bar with icons as an action. Allows for adding content that is shown while
 * [isContentVisibleState] is true.
 *
 * Example:
 *  VISIconCustomToolbar(
 *     toolbarTitle = "Car detected Key: <<ID>>",
 *     onNavigationClick = {  },
 *     isContentVisibleState = state,
 *  ) {
 *  LockIcon()
 *  LockIcon()
 *  }
 *
 * @param toolbarTitle text to display
 * @param onNavigationClick action when user clicks modal
 * @param isContentVisibleState state of the visibility of the content
 * @param iconsContent content that is added to the bar while it is visible
 */
@Composable
fun VISIconCustomToolbar(
    toolbarTitle: String,
    onNavigationClick: () -> Unit,
    isContentVisibleState: State<Boolean>,
    iconsContent: @Composable () -> Unit,
) {
    TopAppBar(
        title = { ToolBarTitle(toolbarTitle) },
        navigationIcon = {
            IconButton(
                onClick = { onNavigationClick() },
            ) { VISModalIcon() }
        },
        actions = {
            ToolbarAnimatedVisibility(
                visible = isContentVisibleState.value,
                modifier = Modifier.padding(horizontal = 12.dp),
                content = iconsContent,
            )
        },
    )
}

/**
 * Default tool bar with icons, each bound to its own action.
 *
 * @param toolbarTitle text to display
 * @param onNavigationClick action when user clicks modal
 * @param actionIcons map of drawable resource id to the action of its icon
 */
@Composable
fun VISIconToolbar(
    toolbarTitle: String,
    onNavigationClick: () -> Unit,
    actionIcons: Map<Int, (() -> Unit)>,
) {
    TopAppBar(
        title = { ToolBarTitle(toolbarTitle) },
        navigationIcon = {
            IconButton(
                onClick = { onNavigationClick() },
            ) { VISModalIcon() }
        },
        actions = {
            actionIcons.forEach { (icon, onClick) ->
                IconButton(
                    onClick = { onClick() },
                ) {
                    // The test tag is built from the resource id, and map keys are unique, so each
                    // icon tag is unique; icons appear in the map's iteration order.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = "",
                        modifier = Modifier.testTag("toolbar_icon_$icon"),
                        tint = VISTheme.colors.greyscale40,
                    )
                }
            }
        },
    )
}
