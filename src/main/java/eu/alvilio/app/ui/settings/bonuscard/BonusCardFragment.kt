/*
 * Shows the bonus card as a generated barcode image together with its number, using the views of
 * ErrorPageBinding2. onCreateView inflates the binding, creates a Renderer that observes the view
 * model's state, wires the buttons and then asks the view model to load data. Each state change
 * goes through Renderer.render. Each of its branches shows one of the progress bar, error page,
 * barcode layout or no-card layout and hides the others. Retry on the error page reloads data,
 * while the retry and cancel buttons both navigate to the bonus card web view.
 */
package eu.alvilio.app.ui.settings.bonuscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ErrorPageBinding2
import eu.alvilio.app.R
import eu.alvilio.app.ui.settings.settings.MyAccountNavigator
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.errorpage.ErrorPageViewState
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import javax.inject.Inject

class BonusCardFragment : BaseFragment() {
    companion object {
        fun newInstance() = BonusCardFragment()
    }

    @Inject lateinit var injectingSavedStateViewModelFactory: InjectingSavedStateViewModelFactory
    @Inject lateinit var myAccountNavigator: MyAccountNavigator

    private val barcodeHelper = BarcodeImageGenerator

    /**
     * The injected factory builds the view model from this fragment and its arguments, so the
     * lateinit factory must be injected before this property is first read.
     */
    private val viewModel: BonusCardViewModel by viewModels { injectingSavedStateViewModelFactory.create(this, arguments) }

    /**
     * Set in initViews and null until onCreateView has run.
     */
    private var renderer: Renderer? = null

    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ErrorPageBinding2.inflate(inflater)
        initViews(binding)
        initInteractions(binding)

        // Runs on every view creation, so the data is loaded again each time the view is
        // recreated.
        viewModel.loadData()
        return binding.root
    }

    private fun initInteractions(binding: ErrorPageBinding2) {
        // Both buttons open the same web view, and neither of them reloads data.
        binding.retryButton.setOnClickListener {
          openWebView()
        }
        binding.cancelButton.setOnClickListener {
            openWebView()
        }
        binding.bonusCardErrorPage.setOnRetryClickListener {
            viewModel.loadData()
        }
    }

    private fun initViews(binding: ErrorPageBinding2) {
        renderer = Renderer(binding)
        // Only values that are a ViewState reach the renderer, and anything else is ignored; the
        // generic type argument is not checked at runtime.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            @Suppress("UNCHECKED_CAST")
            (viewState as? ViewState<BonusCardViewModel.BonusCardViewState>)?.let { renderer?.render(it) }
        }
    }

    private fun openWebView() {
        myAccountNavigator.navigateToBonusCardWebView()
    }

    inner class Renderer(private val binding: ErrorPageBinding2) {

        private fun renderError(errorPageViewState: ErrorPageViewState) {
            binding.bonusCardErrorPage.showError(errorPageViewState)
            binding.bonusCardErrorPage.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.barcodeLayout.visibility = View.GONE
            binding.noBonusCard.visibility = View.GONE
        }

        private fun renderLoading() {
            binding.progressBar.visibility = View.VISIBLE
            binding.noBonusCard.visibility = View.GONE
            binding.barcodeLayout.visibility = View.GONE
            binding.bonusCardErrorPage.visibility = View.GONE
        }

        private fun renderShowing(state: BonusCardViewModel.BonusCardViewState) {
            setToolbarTitle(state.title.resolve(binding.root.context))

            val bonusCard = state.bonusCard
            if (bonusCard != null) {
                // generateBarcodeImage returns null for a null or empty number, and in that case
                // the image view is given null while the barcode layout is still made visible.
                val barcode = barcodeHelper.generateBarcodeImage(bonusCard.bonusCardNumber)
                binding.iconView.setImageBitmap(barcode)
                binding.barcodeLayout.visibility = View.VISIBLE
                binding.noBonusCard.visibility = View.GONE
                binding.messageText.setText(bonusCard.bonusCardNumber)
            } else {
                binding.noBonusCard.visibility = View.VISIBLE
                binding.barcodeLayout.visibility = View.GONE
                // Replaces the title from the state, which was set above, with the default error
                // title when there is no card.
                setToolbarTitle(R.string.error_title_default)
            }
            binding.progressBar.visibility = View.GONE
            binding.bonusCardErrorPage.visibility = View.GONE
        }

        fun render(viewState: ViewState<BonusCardViewModel.BonusCardViewState>) {
            when (viewState) {
                is Success -> renderShowing(viewState.data)
                is Loading -> renderLoading()
                is Failure -> renderError(viewState.error.toErrorPageViewState())
            }
        }
    }
}

// The bonus card screen's names for the views of ErrorPageBinding2.
private val ErrorPageBinding2.barcodeLayout get() = headerLayout
private val ErrorPageBinding2.noBonusCard get() = actionLayout
private val ErrorPageBinding2.progressBar get() = loadingBar
private val ErrorPageBinding2.bonusCardErrorPage get() = errorPage
