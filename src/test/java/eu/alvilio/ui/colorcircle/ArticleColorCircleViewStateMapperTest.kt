/*
 * Checks ArticleColorCircleViewStateMapper together with the SingleColorCircleViewStateMapper it
 * delegates each colour to, for three outcomes: no circle at all, one entry per given colour, and
 * the fallbacks for unreadable or missing hex codes.
 */
package eu.alvilio.ui.colorcircle

import eu.alvilio.domain.model.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleColorCircleViewStateMapperTest {

    /**
     * The real single-colour mapper is passed in, so these results come from both classes working
     * together.
     */
    private val mapper = ArticleColorCircleViewStateMapper(SingleColorCircleViewStateMapper())

    @Test
    fun withoutAFirstColorThereIsNoCircle() {
        assertNull(mapper.map(null, Color("Rot", "#FF0000")))
    }

    @Test
    fun hexCodesMapToPlainWhiteOrMultiColourCircles() {
        val twoColours = mapper.map(Color("Rot", "#FF0000"), Color("Weiß", "#FFFFFF"))!!
        // "#FF0000" is read as the opaque ARGB int 0xFFFF0000, while white gets its own type,
        // WHITE_COLOR.
        assertEquals(SingleColorCircleViewState(0xFFFF0000.toInt(), ColorType.PLAIN_COLOR), twoColours.firstColor)
        assertEquals(SingleColorCircleViewState(0xFFFFFFFF.toInt(), ColorType.WHITE_COLOR), twoColours.secondColor)

        // "#GGGGGG" yields MULTI_COLOR, while the unreadable code in the next test yields a
        // transparent plain colour; a null second colour leaves secondColor null.
        val multi = mapper.map(Color("Bunt", "#GGGGGG"), null)!!
        assertEquals(ColorType.MULTI_COLOR, multi.firstColor!!.colorType)
        assertNull(multi.secondColor)
    }

    @Test
    fun unreadableOrMissingHexCodes() {
        // An unparseable code becomes a transparent plain colour; a missing code draws nothing.
        assertEquals(SingleColorCircleViewState(0, ColorType.PLAIN_COLOR), mapper.map(Color("?", "blau"), null)!!.firstColor)
        // A colour without a code still yields a circle object, and only its firstColor is null.
        assertNull(mapper.map(Color("ohne", null), null)!!.firstColor)
    }
}
