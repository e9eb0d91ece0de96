@file:JvmName("DiffableDslViewBindingListAdapterDelegateKt")

package eu.alvilio.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified I : T, T : Any, V : ViewBinding> adapterDelegateDiffableViewBinding(
  noinline viewBinding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> V,
  noinline on: (item: T, items: List<T>, position: Int) -> Boolean = { item: T, _, _ -> item is I },
  noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) },
  noinline diff: Differ<I>.() -> Unit,
  noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit
): DslDiffableViewBindingListAdapterDelegate<I, T, V> =
  DslDiffableViewBindingListAdapterDelegate(viewBinding, on, block, diff, layoutInflater)
