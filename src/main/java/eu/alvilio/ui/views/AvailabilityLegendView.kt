/*
 * Inflates a store availability legend into itself and lets a button show or hide an explanation
 * section, turning an arrow view to match. All wiring happens once in init, right after inflation,
 * because the lookups by id need the inflated children to exist.
 */
package eu.alvilio.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import eu.alvilio.ui.R

class AvailabilityLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var redLabel: TextView? = null

    init {
        // Passing this view as root attaches the layout's views as children of this FrameLayout,
        // so the findViewById calls in setupViews can find them.
        LayoutInflater.from(context).inflate(R.layout.store_availability_legend, this)
        setupViews()
    }

    private fun setupViews() {
        redLabel = findViewById(R.id.store_availability_legend_red_short_description)

        val expandButton = findViewById<View>(R.id.expandButton)
        val explanation = findViewById<View>(R.id.store_availability_legend_explanation)

        // Toggles the explanation and turns the expand arrow accordingly
        findViewById<View>(R.id.store_availability_legend_explanation_button).setOnClickListener {
            // The visibility set here is read back on the next statement, so the arrow always
            // matches the state just chosen: VISIBLE gives 180 degrees and GONE gives 0.
            explanation.visibility = if (explanation.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            expandButton.rotation =
                if (explanation.visibility == View.VISIBLE) ROTATION_EXPANDED else ROTATION_COLLAPSED
        }
    }

    companion object {
        private const val ROTATION_EXPANDED = 180f
        private const val ROTATION_COLLAPSED = 0f
    }
}
