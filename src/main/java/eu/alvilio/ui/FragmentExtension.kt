/*
 * Adds toolbar setup and back navigation to fragments. The toolbar in the fragment's view gets its
 * title and either a back action through navigateBack or no navigation icon, and then its menu
 * items are tinted.
 */
package eu.alvilio.ui

import eu.alvilio.ui.R as AppResources
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import eu.alvilio.ui.navigation.isSectionBottomFragment
import eu.alvilio.ui.utils.tintMenuItems

/**
 *   Initialize the Toolbar and setup the Navigation onClick listener.
 */
fun Fragment.initToolbar(@StringRes title: Int): MaterialToolbar? {

    view?.findViewById<MaterialToolbar>(AppResources.id.toolbar)?.let { toolbar ->
        toolbar.title = getString(title)

        // Only when this check is false does tapping the navigation icon trigger back navigation;
        // otherwise the icon is removed.
        if (!parentFragmentManager.isSectionBottomFragment()) {
            toolbar.setNavigationOnClickListener {
                (navigateBack())
            }
        } else {
            toolbar.navigationIcon = null
        }

        // tint all menu items
        toolbar.menu.tintMenuItems(toolbar.rootView)

        return toolbar
    }

    // Null when the fragment has no view yet or the layout has no toolbar with that id.
    return null
}

fun Fragment.navigateBack() {
    // Does nothing while the fragment is detached from an activity.
    activity?.let {
        it.onBackPressedDispatcher?.onBackPressed()
    }
}
