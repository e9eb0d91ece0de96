/*
 * Checks the price and flag formatting the UI relies on. UiPriceMapper supplies the price label,
 * its colour and the struck-through previous price, and BasicPriceFormatter supplies the price per
 * unit. BadgeMapper turns an article's badges into flags, and FlagStyle supplies its fallback
 * values. Prices are built from DomainEntityFactory with amounts in cents, and the expected texts
 * use a comma as the decimal separator and a non-breaking space before the euro sign.
 */
package eu.alvilio.ui.mapper

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import app.typography.VISFlagStyle
import eu.alvilio.domain.model.Badge
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.R
import eu.alvilio.ui.design.element.flag.FlagStyle
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.utils.BasicPriceFormatter
import eu.alvilio.ui.utils.DecoratedString
import eu.alvilio.ui.utils.DecoratedString.Decoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceAndFlagFormattingTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val priceMapper = UiPriceMapper()

    /**
     * Amounts are in cents, so price(899) prints as 8,99 €; the reason defaults to none and the
     * strike type to UNSUPPORTED.
     */
    private fun price(cents: Int, reason: String? = null, type: Price.StrikePriceType = Price.StrikePriceType.UNSUPPORTED) =
        DomainEntityFactory.createPrice().copy(amount = cents, currency = "EUR", strikeThroughPriceReason = reason, strikePriceType = type)

    private val article = DomainEntityFactory.createArticle()

    @Test
    fun priceLabelAndColour() {
        val discounted = article.copy(retailPrice = price(899), previousPrice = price(1099))
        assertEquals("8,99\u00a0€", priceMapper.getPriceLabel(discounted).resolve(context))
        // A previous price of 1099 above the retail price of 899 gives the sale colour, and with
        // no previous price the normal text colour is used.
        assertEquals(R.color.system_sale, priceMapper.getPriceColorRes(discounted))
        assertEquals(R.color.text, priceMapper.getPriceColorRes(article.copy(retailPrice = price(899), previousPrice = null)))
        // Gift cards never show their retail price.
        assertEquals(
            context.getString(R.string.article_price_ebook_abo),
            priceMapper.getPriceLabel(discounted.copy(shopType = ShopType.GIFT_CARD)).resolve(context),
        )
    }

    @Test
    fun strikeThroughPriceWithUvpPrefixAndStarReference() {
        // With strike type UVP, the reason text itself does not appear in the output below, only
        // the "UVP " prefix.
        val uvp = article.copy(previousPrice = price(1099, reason = "Unverbindliche Preisempfehlung", type = Price.StrikePriceType.UVP))
        val stars = StarReferenceProvider()

        // Only the amount carries STRIKETHROUGH, while the prefix and the star stay undecorated.
        assertEquals(
            listOf(
                DecoratedString("UVP ", Decoration.NONE),
                DecoratedString("10,99\u00a0€", Decoration.STRIKETHROUGH),
                DecoratedString("*", Decoration.NONE),
            ),
            priceMapper.getStrikeThroughPrice(uvp, stars),
        )
        // Without a previous price there is nothing to strike through.
        assertEquals(emptyList<DecoratedString>(), priceMapper.getStrikeThroughPrice(article.copy(previousPrice = null), stars))
    }

    @Test
    fun basicPriceOnlyWhenTheRetailPriceIsLiable() {
        // A basic price of 1895 cents for "1 kg" prints as "(18,95 € / 1 kg)", but only when the
        // retail price has basicPriceLiable set; otherwise the result is null.
        val basic = price(1895).copy(basicPriceQuantity = "1 kg")
        assertEquals("(18,95\u00a0€ / 1 kg)", BasicPriceFormatter.getBasicPriceText(price(899).copy(basicPriceLiable = true), basic))
        assertNull(BasicPriceFormatter.getBasicPriceText(price(899), basic))
    }

    @Test
    fun badgesBecomeAtMostTwoFlags() {
        val badges = listOf(
            Badge("- 50 %", Badge.BadgeType.Unknown, Badge.FlagType.Sale),
            Badge("Serie 1", Badge.BadgeType.Series, Badge.FlagType.Info),
            Badge("Premium", Badge.BadgeType.Unknown, Badge.FlagType.Premium),
        )
        // Three badges go in, and the Sale and Info flags come out while Premium is dropped.
        val flags = BadgeMapper().mapDomainToUI(article.copy(badges = badges))

        assertEquals(listOf(BadgeViewState.FlagType.Sale, BadgeViewState.FlagType.Info), flags.map { it.flagType })
        assertEquals("- 50 %", flags.first().text.resolve(context))
        // Null badges give an empty list rather than null.
        assertEquals(emptyList<BadgeViewState>(), BadgeMapper().mapDomainToUI(article.copy(badges = null)))
    }

    @Test
    fun flagStyleFallsBackForUnsetValues() {
        // FlagStyle wraps VISFlagStyle and supplies a default for every field left unset, here all
        // fields except the name.
        val bare = FlagStyle(VISFlagStyle(name = "bare"))
        assertEquals(Color.Unspecified, bare.textStyle.color)
        assertEquals(Color.Transparent, bare.backgroundColor)
        assertEquals(13.sp, bare.textStyle.fontSize)
        assertEquals(FontWeight.Normal, bare.textStyle.fontWeight)
        assertEquals(FontFamily.SansSerif, bare.textStyle.fontFamily)

        // The predefined sale style, by contrast, carries its own fixed colours.
        assertEquals(Color(0xFFC8375D), FlagStyle.sale.backgroundColor)
        assertEquals(Color.White, FlagStyle.sale.textStyle.color)
    }
}
