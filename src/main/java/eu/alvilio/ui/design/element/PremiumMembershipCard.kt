/*
 * Lays out the premium offer as one bordered column. It shows the four caller texts in a fixed
 * order, and then a full-width register button. The card holds no state: a tap only calls
 * onRegisterClick, and the caller decides what registering does.
 */
package eu.alvilio.ui.design.element

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.R
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme

/**
 * Offer card of the premium membership: the redeemed-code note, the offer with its price and
 * shipping terms, and a register button.
 */
@Composable
fun PremiumMembershipCard(
    premiumShippingText: String,
    premiumText: String,
    premiumPriceText: String,
    congratulationsText: String,
    onRegisterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied after the border, so the 16dp space lies inside the 8dp-rounded outline.
    // spacedBy puts 8dp between each pair of children, not above the first.
    Column(
        modifier = modifier
            .border(1.dp, VISTheme.colors.main01a, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The display order differs from the parameter order: the congratulations text comes
        // first, then the offer, price and shipping.
        Text(text = congratulationsText, style = VISTheme.typography.textStandard)
        Text(text = premiumText, style = VISTheme.typography.headlineSmall)
        Text(text = premiumPriceText, style = VISTheme.typography.textSmallSoft)
        Text(text = premiumShippingText, style = VISTheme.typography.textStandard)
        // The button label comes from a string resource, not from a parameter, so every card shows
        // the same register text.
        VISButton(
            style = ButtonStyle.primary,
            text = stringResource(R.string.premium_membership_register),
            onClick = onRegisterClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
