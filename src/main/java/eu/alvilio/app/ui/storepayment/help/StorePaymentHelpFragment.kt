/*
 * Shows the store-payment help screen as a list of accordion entries supplied by an injected
 * HelpItemAdapter. It shares a StorePaymentViewModel scoped to the parent fragment, through which
 * it sets the screen title on creation and the button states on each resume. Both injected fields
 * must be populated before onCreate runs, since onCreate reads the factory.
 */
package eu.alvilio.app.ui.storepayment.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

import javax.inject.Inject

class StorePaymentHelpFragment : BaseFragment() {

    @Inject
    lateinit var helpItemAdapter: HelpItemAdapter

    @Inject
    lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>

    private lateinit var sharedViewModel: StorePaymentViewModel

    private lateinit var recyclerView: RecyclerView

    companion object {
        fun newInstance(): StorePaymentHelpFragment {
            return StorePaymentHelpFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireParentFragment makes this fragment share the parent's ViewModel
        // instance, and the call throws if there is no parent fragment.
        sharedViewModel =
            ViewModelProvider(requireParentFragment(), sharedDaggerViewModelFactory).get(
                StorePaymentViewModel::class.java
            )

        sharedViewModel.setTitle(getString(R.string.navigation_store_payment_help))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.storepayment_help_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.adapter = helpItemAdapter
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just once, so the button state is set again each time this
        // screen returns to the foreground.
        sharedViewModel.setButtonsEnabled(true, false, false)
    }

    /**
     * Returning null gives this screen no tracking info.
     */
    override val screenTrackInfo: ScreenTrackInfo? get() = null
}
