/*
 * Default RecyclerView item animations without change animations for updated items.
 */
package eu.alvilio.storelocator.ui

import androidx.recyclerview.widget.DefaultItemAnimator

class DisabledItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
