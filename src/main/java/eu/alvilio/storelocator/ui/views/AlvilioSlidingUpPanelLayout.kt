/*
 * Makes a click on the drag view move the panel: from expanded or collapsed to anchored if the
 * anchor point is below 1, otherwise to expanded.
 */
package eu.alvilio.storelocator.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class AlvilioSlidingUpPanelLayout : SlidingUpPanelLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun setDragView(dragView: View?) {
        super.setDragView(dragView)

        // This replaces any click listener the drag view already had; a null drag view gets none.
        dragView?.setOnClickListener {
            // Clicks are ignored while the layout is disabled or touch is off.
            if (isEnabled && isTouchEnabled) {
                when (panelState) {
                    // With an anchor point of 1 or more, a click in these states changes nothing.
                    PanelState.EXPANDED, PanelState.COLLAPSED ->
                        if (anchorPoint < 1) {
                            panelState = PanelState.ANCHORED
                        }
                    else ->
                        panelState = PanelState.EXPANDED
                }
            }
        }
    }
}
