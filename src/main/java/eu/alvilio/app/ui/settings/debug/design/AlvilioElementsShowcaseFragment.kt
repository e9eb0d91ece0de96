/*
 * Builds a debug screen that shows each text style from a fixed list, with the style's resource
 * name and the current input text rendered in that style. When the view is created, the buttons
 * are wired and resetItems fills the container. The tertiary button runs resetItems again, so
 * edits to the input field show up. Tapping an item opens a dialog listing the rendered color,
 * size, line height and letter spacing. The primary and secondary buttons each show a sample
 * positive or negative snackbar. The binding is the shared state, and code that reads it does
 * nothing while it is null.
 */
package eu.alvilio.app.ui.settings.debug.design

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.binding.InputFormBinding
import eu.alvilio.app.R
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.utils.pxToDp
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import eu.alvilio.ui.views.snackbar.SnackbarExtension
import kotlin.math.roundToInt

class AlvilioElementsShowcaseFragment : BaseFragment() {

    /**
     * Set in onCreateView. It stays nullable, so every access below goes through a safe call.
     */
    private var binding: InputFormBinding? = null

    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InputFormBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tertiaryButton?.setOnClickListener { resetItems() }
        // Marks the image as selected when the screen opens.
        binding?.imageView?.isSelected = true
        binding?.primaryButton?.setOnClickListener { v ->
            val snackbar = SnackBarViewState.createPositive(StringValue("Snackbar bei Erfolg"), null) {}
            SnackbarExtension.showForViewState(v, snackbar)
        }
        binding?.secondaryButton?.setOnClickListener { v ->
            val snackbar = SnackBarViewState.createNegative(
                StringValue("Snackbar bei Fehler"),
                StringValue("Erneut versuchen"),
                {},
            )
            SnackbarExtension.showForViewState(v, snackbar)
        }

        // Fills the list once on first display, using whatever the input field holds at that
        // moment.
        resetItems()
    }

    private fun resetItems() {
        // Returns without touching any views if the binding has not been created yet.
        val container = binding?.container ?: return
        val editText = binding?.inputField ?: return
        val text = editText.text.toString()
        // Clearing first keeps repeated resets from stacking duplicates: each run leaves exactly
        // one item per style, fifteen in all.
        container.removeAllViews()

        textAppearances.forEach { textAppearance ->
            container.addView(createTextItem(container, textAppearance, text))
        }
    }

    /**
     * A null or blank text hides the content line, leaving only the style name visible.
     */
    private fun createTextItem(parent: ViewGroup, textAppearance: Int, text: String? = null): View {
        val container = LayoutInflater.from(context).inflate(R.layout.text_item_layout, parent, false)
        val textName = container.findViewById<TextView>(R.id.textName)
        val textContent = container.findViewById<TextView>(R.id.textContent)

        textName.setTextAppearance(textAppearance)
        textContent.setTextAppearance(textAppearance)

        // Shows the style's resource entry name, so R.style.HeadlineBold is labelled HeadlineBold.
        textName.text = resources.getResourceEntryName(textAppearance)
        textContent.text = text
        textContent.isVisible = !text.isNullOrBlank()

        // Passes the content view even when it is hidden, because it carries the same text
        // appearance as the name and so reports the style's metrics.
        container.setOnClickListener { showInfoDialog(textContent) }
        return container
    }

    private fun showInfoDialog(textView: TextView) {
        val textColor = textView.currentTextColor
        // The size is rounded to a whole dp value, while the line height below keeps its
        // fractional part.
        val textSize = textView.textSize.pxToDp(textView.resources.displayMetrics).roundToInt()
        val lineHeight = textView.lineHeight.pxToDp(textView.resources.displayMetrics)
        val letterSpacing = textView.letterSpacing
        // Drops the alpha channel from the ARGB hex value
        val colorHex = "#" + Integer.toHexString(textColor).substring(2)

        val infoText = """
            TextColor: $colorHex
            TextSize: $textSize
            LineHeight: $lineHeight
            LetterSpacing: $letterSpacing
        """.trimIndent()

        MaterialAlertDialogBuilder(textView.context).setMessage(infoText).show()
    }

    companion object {
        /**
         * The order of this list is the order in which the items appear on screen.
         */
        private val textAppearances: List<Int> = listOf(
            R.style.HeadlineBold,
            R.style.Headline,
            R.style.TitleRegularBold,
            R.style.TitleRegular,
            R.style.SubtitleRegularBold,
            R.style.SubtitleRegular,
            R.style.SubtitleSmallBold,
            R.style.TextRegularBold,
            R.style.TextRegular,
            R.style.TextSmallBold,
            R.style.CaptionRegularBold,
            R.style.CaptionRegular,
            R.style.CaptionSmallBold,
            R.style.Slogan,
            R.style.Price,
        )

        fun newInstance(): AlvilioElementsShowcaseFragment = AlvilioElementsShowcaseFragment()
    }
}
