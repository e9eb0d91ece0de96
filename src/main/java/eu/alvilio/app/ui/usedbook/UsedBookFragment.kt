/*
 * Hosts the used-book screen. It inflates a host layout, asks the view model to load articles each
 * time the fragment starts, and takes over back presses so that nested child screens close before
 * the fragment itself.
 */
package eu.alvilio.app.ui.usedbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentHostBinding
import eu.alvilio.ui.utils.OnBackPressedCallback

@AndroidEntryPoint
class UsedBookFragment : Hilt_UsedBookFragment() {

    companion object {

        fun newInstance() = UsedBookFragment()

    }

    private val viewModel: UsedBookViewModel by viewModels()

    /**
     * When child screens are stacked, back pops one of them; only with an empty child back stack
     * does back remove this fragment through the parent manager.
     */
    private val onBackPressedCallback = OnBackPressedCallback(true) {
        if (childFragmentManager.backStackEntryCount > 0)
            childFragmentManager.popBackStack()
        else
            parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered with viewLifecycleOwner, so the callback is dropped when this view is
        // destroyed.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        return FragmentHostBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen loads the articles again.
        viewModel.load()
    }

}
