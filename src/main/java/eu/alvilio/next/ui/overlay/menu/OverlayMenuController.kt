/*
 * Shows a circular menu of views inside a RelativeLayout around an anchor point. initCircularMenu
 * stores the elements, has OverlayPositioningHelper compute each expanded destination, centres
 * every view on the anchor through its margins, wires click listeners, adds the views and then
 * expands them. Expanding animates each view's translation out to its destination at full alpha,
 * and collapsing animates it back to zero translation at zero alpha. State runs CLOSED, EXPANDING,
 * OPEN, COLLAPSING and back to CLOSED. Each transition finishes in a coroutine after
 * ANIM_DURATION, and reaching CLOSED removes every view from the container.
 */
package eu.alvilio.next.ui.overlay.menu

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import eu.alvilio.next.ui.model.NextItem
import eu.alvilio.next.ui.overlay.BaseOverlayController
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class OverlayMenuController(val container: RelativeLayout) : BaseOverlayController() {
    private var elements: List<OverlayMenuElement> = emptyList()
    /**
     * Guards every entry point: init and open act only when CLOSED, and a non-forced close acts
     * only when OPEN.
     */
    private var state = OverlayMenuState.CLOSED
    private var anchorPosX = 0f
    private var anchorPosY = 0f
    private var listener: OnElementClickListener? = null

    @Synchronized
    fun initCircularMenu(menuElements: List<OverlayMenuElement>, radius: Float) {
        // Reuses the anchor left by the last updateAnchorPosition call, which starts at 0,0.
        initCircularMenu(menuElements, radius, anchorPosX, anchorPosY)
    }

    override fun updateAnchorPosition(item: NextItem) {
        updateAnchorPosition(item.posX, item.posY)
    }

    private fun updateAnchorPosition(posX: Float, posY: Float) {
        anchorPosX = posX
        anchorPosY = posY
        // Re-centres views that are already added, so the menu follows the item while it is open.
        positionAllElements()
    }

    @Synchronized
    fun initCircularMenu(
        menuElements: List<OverlayMenuElement>,
        radius: Float,
        anchorPosX: Float,
        anchorPosY: Float
    ) {
        // Calls made while the menu is open or animating are ignored, so the elements cannot be
        // swapped mid-animation.
        if (state == OverlayMenuState.CLOSED) {
            elements = menuElements
            OverlayPositioningHelper.calcExpandedDestinationsForCircle(menuElements, radius)
            // The views are not yet in the container, so positioning skips them here and
            // addElementsToContainer positions them again after adding.
            updateAnchorPosition(anchorPosX, anchorPosY)
            addListeners()
            addElementsToContainer()
            open()
        }
    }

    private fun addElementsToContainer() {
        for (element in elements) {
            container.addView(element.view)
        }
        positionAllElements()
    }

    private fun addListeners() {
        for (element in elements) {
            element.view.setOnClickListener(listenerOnClick(element.identifier))
        }
    }

    private fun animateElement(
        animatedContainer: View,
        toPosX: Float,
        toPosY: Float,
        toAlpha: Float
    ) {
        animatedContainer.animate().apply {
            translationX(toPosX)
            translationY(toPosY)
            alpha(toAlpha)
            setDuration(ANIM_DURATION)
            interpolator = DecelerateInterpolator()
        }
    }

    private fun collapseMenu() {
        if (elements.isNotEmpty()) {
            state = OverlayMenuState.COLLAPSING
            // The delay starts together with the animations, so CLOSED is reached roughly when the
            // fade-out ends.
            switchStateAfterDelay()
            for (element in elements) {
                val view = element.view
                // Zero translation puts each view back on the anchor, because its margins already
                // centre it there.
                animateElement(view, 0f, 0f, 0f)
            }
        }
    }

    private fun expandMenu() {
        if (elements.isNotEmpty()) {
            state = OverlayMenuState.EXPANDING
            for (element in elements) {
                val destX: Float = element.destination.x
                val destY: Float = element.destination.y
                val view = element.view
                animateElement(view, destX, destY, 1f)
            }
            switchStateAfterDelay()
        }
    }

    private fun forceClose() {
        state = OverlayMenuState.CLOSED
        container.removeAllViews()
        container.invalidate()
    }

    private fun listenerOnClick(thisIdentifier: Int): View.OnClickListener {
        // The listener is read at click time, so a later setListener call also reaches views wired
        // earlier.
        return View.OnClickListener { listener?.onElementClick(thisIdentifier) }
    }

    private fun positionAllElements() {
        if (container.childCount > 0) {
            for (element in elements) {
                positionElement(element)
            }
        }
        container.invalidate()
    }

    private fun positionElement(element: OverlayMenuElement) {
        // Requires an ImageView with a drawable and margin layout params; otherwise the casts
        // throw. With anchor 100,200 and a 40x60 drawable, the margins become 80 and 170.
        val params = element.view.layoutParams as ViewGroup.MarginLayoutParams
        val halfWidth: Float = (element.view as ImageView).drawable.intrinsicWidth / 2f
        val halfHeight: Float = (element.view as ImageView).drawable.intrinsicHeight / 2f
        params.leftMargin = (anchorPosX - halfWidth).toInt()
        params.topMargin = (anchorPosY - halfHeight).toInt()
        element.view.setLayoutParams(params)
    }

    private fun switchState() {
        when (state) {
            OverlayMenuState.COLLAPSING -> {
                state = OverlayMenuState.CLOSED
                // Removes every child of the container, not only the menu views.
                forceClose()
            }

            // A delayed switch that arrives after forceClose finds CLOSED and falls through to the
            // empty branch.
            OverlayMenuState.EXPANDING -> state = OverlayMenuState.OPEN
            else -> {}
        }
    }

    private fun switchStateAfterDelay() {
        // MainScope runs on the main dispatcher, so switchState touches the views on the UI
        // thread.
        MainScope().launch {
            delay(ANIM_DURATION)
            switchState()
        }
    }

    override fun close(forceClose: Boolean) {
        if (forceClose) {
            forceClose()
        } else if (state == OverlayMenuState.OPEN) {
            collapseMenu()
        }
    }

    @Synchronized
    fun open() {
        if (state == OverlayMenuState.CLOSED) {
            expandMenu()
        }
    }

    fun setListener(listener: OnElementClickListener?) {
        this.listener = listener
    }

    companion object {
        /**
         * Milliseconds, used both for the animation and for the state-switch delay.
         */
        private const val ANIM_DURATION: Long = 300
    }
}
