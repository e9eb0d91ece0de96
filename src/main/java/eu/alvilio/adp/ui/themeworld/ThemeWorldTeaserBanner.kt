/*
 * A ConstraintLayout that inflates its banner layout into itself and fills it from a
 * ThemeWorldTeaser once bind is called. bind sets the header and link texts, loads an image picked
 * by whether the device is a tablet, routes clicks to the given callback and then shows the view.
 */
package eu.alvilio.adp.ui.themeworld

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import eu.alvilio.adp.domain.model.ThemeWorldTeaser
import eu.alvilio.ui.databinding.ThemeWorldTeaserBannerBinding
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.utils.glide.loadImageWithGlide

class ThemeWorldTeaserBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ThemeWorldTeaserBannerBinding.inflate(LayoutInflater.from(context), this)

    fun bind(themeWorldTeaser: ThemeWorldTeaser, onClickListener: () -> Unit) {
        binding.themeWorldHeader.text = themeWorldTeaser.title
        binding.themeWorldLinkText.text = themeWorldTeaser.linkText
        // When getImageUrl returns null, no load starts and the image view keeps what it showed
        // before.
        themeWorldTeaser.getImageUrl(UIHelper.isTablet(context))?.let { teaserImageUrl ->
            loadImageWithGlide(teaserImageUrl, binding.themeWorldVisual)
        }

        setOnClickListener { onClickListener.invoke() }

        visibility = VISIBLE
    }


}
