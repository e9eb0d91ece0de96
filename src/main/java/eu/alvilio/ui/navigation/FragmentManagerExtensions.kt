/*
 * Wraps FragmentManager transactions and records two things in each back-stack entry name: whether
 * the entry is a section's lowest fragment, and which AppSections value it belongs to.
 * replaceWithBackstack and showAsDialog write that name through createSectionTag.
 * isSectionBottomFragment and getAppSectionFromTopEntry read it back from the top entry. As a
 * result, new entries inherit the current section unless one is passed.
 * addFragmentToStackByFragmentTag names its entries by TAG instead of this format.
 */
package eu.alvilio.ui.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import eu.alvilio.domain.extensions.TAG
import eu.alvilio.ui.AppSections
import eu.alvilio.ui.R

/**
 * If you want to replace a fragment that should not be added to the backstack, but needs to be added to the fragment manager so it can be searched with
 * supportFragmentManager.findFragmentByTag(TAG) or supportFragmentManager.fragments
 */
fun FragmentManager.replace(
    containerViewId: Int,
    fragment: Fragment,
    tag: String? = fragment.TAG
) {
    // commit() schedules the transaction, and because no back-stack entry is added, Back will not
    // reverse it.
    beginTransaction()
        .replace(containerViewId, fragment, tag)
        .commit()
}

/**
 * Replace content in content-frame, without adding the fragment to the backstack
 */
fun FragmentManager.replaceToContentFrame(fragment: Fragment) {
    replace(R.id.content_frame, fragment)
}

/**
 * The entry is named by the fragment's TAG rather than by createSectionTag, so it lacks the
 * section format the readers below parse.
 */
fun FragmentManager.addFragmentToStackByFragmentTag(containerViewId: Int, fragment: Fragment) {
    beginTransaction()
        .replace(containerViewId, fragment, fragment.TAG)
        .addToBackStack(fragment.TAG)
        .commit()
}

// Backstack entry names have the form "<isSectionBottom>:<appSectionName>"
private fun createSectionTag(
    isSectionBottom: Boolean,
    appSection: AppSections
): String {
    // For example, true with INSPIRATION yields "true:INSPIRATION", which the readers below split
    // at the colon.
    return "$isSectionBottom:${appSection.name}"
}

private fun extractIsBottomSectionFromTag(tag: String?): Boolean {
    // A null tag or a missing first part counts as bottom. Any first part other than "true" (case
    // ignored) gives false.
    return tag?.split(":")?.getOrNull(0)?.toBoolean() ?: true
}

private fun extractAppSectionFromTag(tag: String?): AppSections {
    // Falls back to INSPIRATION when the tag or its second part is missing, or when
    // getAppSectionByName yields null.
    return AppSections.getAppSectionByName(tag?.split(":")?.getOrNull(1)) ?: AppSections.INSPIRATION
}


fun FragmentManager.replaceWithBackstack(
    containerViewId: Int,
    fragment: Fragment,
    fragmentTag: String? = fragment.TAG,
    isSectionLowestFragment: Boolean = false,
    appSection: AppSections? = null,
) {
    // Without an explicit section, the entry inherits the current top entry's section, so
    // fragments pushed within a section stay tagged with it.
    val appSectionTag = createSectionTag(
        isSectionLowestFragment,
        appSection ?: this.getAppSectionFromTopEntry(),
    )
    beginTransaction()
        .replace(containerViewId, fragment, fragmentTag)
        .addToBackStack(appSectionTag)
        .commit()
}

fun FragmentManager.replaceWithBackstackToContentFrame(
    fragment: Fragment,
    isSectionLowestFragment: Boolean = false,
    appSection: AppSections? = null,
) {
    replaceWithBackstack(
        R.id.content_frame,
        fragment,
        fragment.TAG,
        isSectionLowestFragment,
        appSection
    )
}

fun FragmentManager.showAsDialog(
    fragment: Fragment,
    fragmentTag: String? = fragment.TAG,
    containerViewId: Int = android.R.id.content,
    slideInAnim: Int = R.anim.slide_in_medium,
    slideOutAnim: Int = R.anim.slide_out_medium
) {
    // Dialog entries are never marked as section bottom and always take the top entry's section.
    val appSectionTag = createSectionTag(false, getAppSectionFromTopEntry())
    // The enter animation plays on add and the pop-exit animation on pop; 0 disables the other
    // two. add leaves the fragment underneath in place.
    beginTransaction()
        .setCustomAnimations(slideInAnim, 0, 0, slideOutAnim)
        .add(containerViewId, fragment, fragmentTag)
        .addToBackStack(appSectionTag)
        .commit()
}

val FragmentManager.FRAGMENT_CLOSED_RESULT_KEY: String
    get() = "fragment_closed"

fun FragmentManager.popBackStackImmediateAndFireCloseResult() {
    // The empty result is set before the synchronous pop, so a listener for
    // FRAGMENT_CLOSED_RESULT_KEY learns of the close.
    setFragmentResult(FRAGMENT_CLOSED_RESULT_KEY, Bundle())
    popBackStackImmediate()
}

fun FragmentManager.isSectionBottomFragment(): Boolean {
    // On an empty stack the index is -1 and the lookup throws, which the catch turns into true.
    return try {
        extractIsBottomSectionFromTag(getBackStackEntryAt(this.backStackEntryCount - 1).name)
    } catch (e: Exception) {
        true
    }
}

fun FragmentManager.getAppSectionFromTopEntry(): AppSections {
    return try {
        extractAppSectionFromTag(getBackStackEntryAt(this.backStackEntryCount - 1).name)
    } catch (e: Exception) {
        AppSections.INSPIRATION
    }
}

/**
 * Used to clean the backstack up
 */
fun FragmentManager.clearBackStack() {
    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. This pop is scheduled, unlike
    // the immediate variant below.
    popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * Call this if you need to communicate with the UI right away
 */
fun FragmentManager.clearBackStackImmediate() {
    popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
