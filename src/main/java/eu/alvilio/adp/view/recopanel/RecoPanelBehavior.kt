package eu.alvilio.adp.view.recopanel

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behaviour of the reco panel. Its state (collapsed, hidden, half expanded...) and
 * whether it may be hidden can be saved and restored without the coordinator layout.
 */
class RecoPanelBehavior<V : View> : BottomSheetBehavior<V>() {

    fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putInt(KEY_STATE, state)
        putBoolean(KEY_HIDEABLE, isHideable)
    }

    fun onRestoreInstanceState(savedState: Parcelable) {
        val bundle = savedState as? Bundle ?: return
        isHideable = bundle.getBoolean(KEY_HIDEABLE, isHideable)
        val restored = bundle.getInt(KEY_STATE, state)
        // The dragging and settling states are passing states and are not restored.
        if (restored != STATE_DRAGGING && restored != STATE_SETTLING) {
            state = restored
        }
    }

    companion object {
        private const val KEY_STATE = "reco_panel_behavior_state"
        private const val KEY_HIDEABLE = "reco_panel_behavior_hideable"

        /**
         * The behaviour of a view that lies in a CoordinatorLayout with a RecoPanelBehavior; before the
         * first layout the layout takes it from the view's own (AttachedBehavior) and has not set it yet.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): RecoPanelBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return (params.behavior ?: (view as? CoordinatorLayout.AttachedBehavior)?.behavior) as? RecoPanelBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with RecoPanelBehavior")
        }
    }
}
