/*
 * Opens the search screen by adding a fresh fragment to content_frame with slide-right animations.
 * Because add keeps the fragment underneath and the transaction goes on the back stack, pressing
 * back removes the search screen.
 */
package eu.alvilio.app.ui.searchsuggestion

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import eu.alvilio.app.R

import javax.inject.Inject

class SearchSuggestionOpener @Inject constructor(private val fragmentManager: FragmentManager) {

    fun open() {
        val fragment: Fragment = SearchSuggestionFragment.newInstance()
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.animation_slide_in_right, 0, 0, R.anim.animation_slide_out_right)
            .add(R.id.content_frame, fragment, fragment.tag)
            .addToBackStack(null)
            .commit()
    }

}
