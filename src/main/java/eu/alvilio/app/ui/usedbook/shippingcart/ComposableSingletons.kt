/*
 * Keeps two fixed composable lambdas for the cart overview: one draws the overview string in the
 * theme's standard style, and the other wraps that same lambda in a full-width success message
 * with 16 dp of side padding.
 */
package eu.alvilio.app.ui.usedbook.shippingcart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.alvilio.app.R
import eu.alvilio.ui.design.element.Message
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.views.message.MessageType

object ComposableSingletons {
    val overviewText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.usedbooks_shoppingcart_overview),
            style = VISTheme.typography.textStandard,
        )
    }

    /**
     * The LazyItemScope receiver means this can only be called from a lazy list item.
     */
    val overviewMessage: @Composable LazyItemScope.() -> Unit = {
        Message(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                ),
            messageType = MessageType.SUCCESS,
            content = overviewText,
        )
    }
}
