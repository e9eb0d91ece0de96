/*
 * Renders a cookie consent screen: an urgent message card with caller-supplied text, a consent
 * switch, and a centered data privacy line with a tappable link. CookieConsentScreen applies the
 * VISTheme and hands its arguments to CookieConsentContent, which owns the only local state, the
 * switch position. Toggling the switch updates that state and then reports the new value upward.
 * Navigation and link taps are passed straight to the caller's callbacks.
 */
package eu.alvilio.app.ui.dataprivacy.cookieconsent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import eu.alvilio.app.R
import eu.alvilio.ui.design.component.SwitchWithText
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.hyperlinktext.HyperlinkText
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.views.message.Message
import eu.alvilio.ui.views.message.MessageType
import eu.alvilio.ui.views.message.MessageViewState

/**
 * Public entry point; its onNavigationBack is handed to the toolbar as onNavigationClick.
 */
@Composable
fun CookieConsentScreen(
    descriptionText: StringProvider,
    isCheckedInitially: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onDataPrivacyClick: () -> Unit,
    onNavigationBack: () -> Unit
) {
    VISTheme {
        CookieConsentContent(
            descriptionText = descriptionText,
            isCheckedInitially = isCheckedInitially,
            onCheckedChange = onCheckedChange,
            onDataPrivacyClick = onDataPrivacyClick,
            onNavigationClick = onNavigationBack
        )
    }
}

@Composable
private fun CookieConsentContent(
    descriptionText: StringProvider,
    isCheckedInitially: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onDataPrivacyClick: () -> Unit,
    onNavigationClick: () -> Unit
) {
    // rememberSaveable keeps the switch position across recomposition and saved-state restoration,
    // so isCheckedInitially only seeds the first composition; a later change to that argument does
    // not move the switch once a value is held.
    var isChecked by rememberSaveable { mutableStateOf(isCheckedInitially) }

    Scaffold(
        topBar = {
            VISToolbar(
                titleRes = R.string.cookie_consent_title,
                onNavigationClick = onNavigationClick
            )
        }
    ) { contentPadding ->
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(contentPadding)
        ) {
            // Hosts the View-based Message inside Compose: factory builds the view from the
            // context, and update binds it to an URGENT state whose title comes from a string
            // resource and whose body is descriptionText.
            AndroidView(
                factory = { context -> Message(context) },
                update = {
                    it.bind(
                        MessageViewState(
                            messageType = MessageType.URGENT,
                            title = StringResource(R.string.data_privacy_card_title),
                            text = descriptionText
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )

            // The local state is set before the callback runs, so the switch shows the new
            // position even if the caller does not feed a value back, e.g. tapping an unchecked
            // switch sets isChecked to true and then calls onCheckedChange(true).
            SwitchWithText(
                title = stringResource(id = R.string.cookie_consent_switch_title),
                description = stringResource(id = R.string.cookie_consent_switch_subtitle),
                isChecked = isChecked,
                onCheckedChange = {
                    isChecked = it
                    onCheckedChange(it)
                },
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
            )

            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(top = 32.dp)
            ) {
                // Only the part of the data privacy text that matches the link string is
                // registered as clickable, and tapping it calls onDataPrivacyClick; the rest of
                // the text is not registered for taps.
                HyperlinkText(
                    text = stringResource(id = R.string.data_privacy),
                    clickableStrings = mapOf(
                        stringResource(id = R.string.data_privacy_link_text) to { onDataPrivacyClick() }
                    ),
                    style = VISTheme.typography.textTinySoft.copy(
                        textAlign = TextAlign.Center
                    ),
                    parameter = null
                )
            }
        }
    }
}

/**
 * Preview starts with the switch off and no-op callbacks, using a string resource as the
 * description text.
 */
@Preview
@Composable
private fun CookieConsentContentPreview() {
    CookieConsentContent(
        descriptionText = StringResource(R.string.cookie_consent_message),
        isCheckedInitially = false,
        onCheckedChange = { },
        onDataPrivacyClick = { },
        onNavigationClick = { }
    )
}
