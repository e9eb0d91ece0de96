/*
 * Shows StoreSectionFragment in the content frame, choosing its start NavState and event id from
 * what the caller has. Each overload builds the fragment through newInstance and hands it to the
 * fragment manager. All paths except the Intent-with-extras one push onto the back stack.
 */
package eu.alvilio.storelocator.ui

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

import eu.alvilio.storelocator.enums.NavState
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import eu.alvilio.ui.navigation.replaceToContentFrame
import eu.alvilio.ui.utils.UIHelper

import javax.inject.Inject

class StoreSectionFragmentOpener @Inject constructor(
    val context: Context,
    val fragmentManager: FragmentManager
) {
    fun open(eventId: Long) {
        val fragment = StoreSectionFragment.newInstance(eventId, NavState.EVENT_DETAILS_EXTERNAL)
        fragmentManager.replaceWithBackstackToContentFrame(fragment!!)
    }

    fun open(target: NavState) {
        val fragment = StoreSectionFragment.newInstance(NO_EVENT_ID, target)
        fragmentManager.replaceWithBackstackToContentFrame(fragment!!)
    }

    fun open() {
        // On tablets open the near stores list directly, otherwise the start page
        val navState = if (UIHelper.isTablet(context)) NavState.NEAR_STORES else NavState.START
        val fragment = StoreSectionFragment.newInstance(NO_EVENT_ID, navState)
        fragmentManager.replaceWithBackstackToContentFrame(fragment!!)
    }

    /**
     * With extras, the fragment is built from the bundle and replaces the content without a back
     * stack entry; with no extras, it falls back to open(), which adds one.
     */
    fun open(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val fragment = StoreSectionFragment.newInstance(extras)
            fragmentManager.replaceToContentFrame(fragment!!)
        } else {
            open()
        }
    }

    companion object {
        /**
         * Event id passed when the fragment opens without a specific event.
         */
        const val NO_EVENT_ID = -1L
    }
}
