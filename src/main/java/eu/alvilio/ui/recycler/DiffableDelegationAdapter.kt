/*
 * Builds a list adapter that diffs in the background through a DiffManager built over the same
 * delegates it renders with.
 */
package eu.alvilio.ui.recycler

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class DiffableDelegationAdapter<T>(vararg delegates: AdapterDelegate<List<T>>
) : AsyncListDifferDelegationAdapter<T>(DiffManager(delegates.toList()), *delegates) where T : Any
