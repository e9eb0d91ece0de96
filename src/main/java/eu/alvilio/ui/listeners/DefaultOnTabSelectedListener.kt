package eu.alvilio.ui.listeners

import com.google.android.material.tabs.TabLayout

/**
 * Default implementation for [TabLayout.OnTabSelectedListener] with empty
 * implementations of all callbacks, so only the needed ones have to be overridden.
 */
interface DefaultOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    /**
     * Null tabs fall through these no-op defaults, so overrides must handle null themselves.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
