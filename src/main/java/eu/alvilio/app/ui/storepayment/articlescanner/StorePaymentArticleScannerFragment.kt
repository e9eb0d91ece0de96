/*
 * Looks up store-payment articles either from barcodes read by the camera or from an EAN typed
 * into the top text field. The fragment's own view model emits ScanViewState values, and Renderer
 * turns each one into camera, progress bar, article sheet or error dialog changes. Camera objects
 * are built in initCamera once the scanner permission is granted in onStart. startCamera and
 * stopCamera only attach or detach the controller on the preview view. Focusing the text field
 * pauses the camera, and losing focus restarts scanning. The shared and token view models are
 * scoped to the parent fragment, so they outlive this one.
 */
package eu.alvilio.app.ui.storepayment.articlescanner

import com.google.mlkit.vision.barcode.BarcodeScanner
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.CameraLayoutBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.StorePaymentAccessTokenViewModel
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.app.utils.BarcodeFormatSet
import eu.alvilio.app.utils.applyCutoutVisibility
import eu.alvilio.app.utils.ScanMode
import eu.alvilio.app.utils.createBarcodeScanner
import eu.alvilio.app.utils.setupTorchToggle
import eu.alvilio.app.utils.showPermissionDeniedDialog
import eu.alvilio.domain.exception.NotDetectedException
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import eu.alvilio.ui.viewstate.ScanViewState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class StorePaymentArticleScannerFragment : BaseFragment() {
    override val screenTrackInfo: ScreenTrackInfo
        get() = ScreenTrackInfo(TrackingConst.ScreenName.STORE_PAYMENT_SCANNER_ARTICLE)

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can run outside that
     * window use safe calls.
     */
    var binding: CameraLayoutBinding? = null

    private val permissionsManager = PermissionsManager.createPermissionManager(this)

    /**
     * Null until onCreate. Every call site uses safe calls, so calls made before then do nothing.
     */
    private var viewModel: StorePaymentArticleScannerViewModel? = null
    private var sharedViewModel: StorePaymentViewModel? = null
    private var storePaymentAccessTokenViewModel: StorePaymentAccessTokenViewModel? = null

    /**
     * renders UI element state
     */
    private var renderer: Renderer? = null

    /**
     * Replaced on each successful initCamera, which closes the previous one. It is only released
     * for good in onDestroy.
     */
    private var barcodeScannerClient: BarcodeScanner? = null

    /**
     * class exposing functions to access camera controller
     */
    private var cameraController: LifecycleCameraController? = null

    /**
     * custom executor on which camera work is done
     */
    private var cameraExecutor: ExecutorService? = null

    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<StorePaymentArticleScannerViewModel>

    @Inject
    lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>

    @Inject
    lateinit var storePaymentAccessTokenVmDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentAccessTokenViewModel>

    /**
     * Hides the layout's toolbar when one exists and returns null instead of a toolbar. The base
     * implementation is not called.
     */
    @SuppressLint("MissingSuperCall")
    protected override fun initToolbar(view: View): MaterialToolbar? {
        val toolbar = view.findViewById<View>(R.id.toolbar)
        if (toolbar != null) {
            toolbar.visibility = View.GONE
        }
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(binding: CameraLayoutBinding) {
        binding.applyCutoutVisibility(ScanMode.SCAN_AND_GO_ARTICLE_SCANNER)
        binding.topPanel.clearButton.setOnClickListener {
            binding.topPanel.editText.text?.clear()
        }
        // Any key-down event counts, not only Enter, as does the IME Done action. Null or blank
        // text returns false, so the event is not consumed.
        binding.topPanel.editText.setOnEditorActionListener { _, actionId, event ->
            val imeActionDone = actionId == EditorInfo.IME_ACTION_DONE
            val enterKeyPressed =
                event != null && event.action == KeyEvent.ACTION_DOWN
            val enteredEanCode = binding.topPanel.editText.text?.toString()
            if ((imeActionDone || enterKeyPressed) &&
                enteredEanCode != null &&
                !enteredEanCode.isBlank()
            ) {
                viewModel?.loadArticle(enteredEanCode)
                trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentArticleSearchedEvent)
                return@setOnEditorActionListener true
            }
            false
        }

        // Typing pauses the camera by detaching the controller. Leaving the field asks the view
        // model to scan again and clears whatever was typed.
        binding.topPanel.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.topPanel.clearButton.visibility = View.VISIBLE
                stopCamera()
                binding.overlayImage.isClickable = false
            } else {
                viewModel?.startScanning()
                binding.topPanel.editText.text?.clear()
                binding.topPanel.clearButton.visibility = View.GONE
                binding.overlayImage.isClickable = true
            }
        }
        // Tapping outside the field drops its focus, which runs the focus listener's restart
        // branch. Returning false leaves the touch unconsumed.
        binding.root.setOnTouchListener { _, _ ->
            if (binding.topPanel.editText.hasFocus()) {
                binding.topPanel.editText.clearFocus()
                hideKeyboard()
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, daggerViewModelFactory)[StorePaymentArticleScannerViewModel::class.java]
        // requireParentFragment throws when this fragment is not hosted inside another fragment.
        sharedViewModel = ViewModelProvider(requireParentFragment(), sharedDaggerViewModelFactory)[StorePaymentViewModel::class.java]
        storePaymentAccessTokenViewModel = ViewModelProvider(requireParentFragment(), storePaymentAccessTokenVmDaggerViewModelFactory)[StorePaymentAccessTokenViewModel::class.java]
        // Falls back to -1 when the token view model gives no store id.
        viewModel?.storeId = storePaymentAccessTokenViewModel?.getStoreId() ?: -1L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CameraLayoutBinding.inflate(layoutInflater)
        renderer = Renderer(binding!!)
        initViews(binding!!)

        // cameraController is only set by initCamera, which runs from onStart. It is non-null here
        // only when the view is recreated while the fragment survives, and then the torch is wired
        // to the new overlay.
        cameraController?.let { controller ->
            setupTorchToggle(binding!!.overlayImage, controller)
        }

        viewModel?.viewState?.observe(viewLifecycleOwner) { state ->
            renderer?.render(state)
        }

        // An invalid token only detaches the preview. The camera objects stay alive until
        // onDestroy or the next initCamera.
        storePaymentAccessTokenViewModel?.getTokenState()?.observe(viewLifecycleOwner) { tokenState ->
            if (tokenState.tokenState == StorePaymentAccessTokenViewModel.TokenState.TOKEN_INVALID) {
                stopCamera()
            }
        }

        // getContentIfNotHandled hands the payload out once, so a redelivered event does not show
        // a second snackbar.
        viewModel?.showSnackbar?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { showSnackbar(it) }
        }

        // If the field had focus when state was saved, focus is restored, and the focus listener
        // then pauses the camera again.
        savedInstanceState?.let {
            if (it.getBoolean(EAN_INPUT_HAS_FOCUS, false)) {
                showKeyboard()
                binding!!.topPanel.editText.requestFocus()
            }
        }
        return binding?.root
    }

    /**
     * Camera resources are released here rather than in onDestroyView, so they survive view
     * recreation.
     */
    override fun onDestroy() {
        cameraExecutor?.shutdown()
        cameraController?.unbind()
        barcodeScannerClient?.close()
        super.onDestroy()
    }

    override fun onDestroyView() {
        renderer = null
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.topPanel?.editText?.let {
            outState.putBoolean(EAN_INPUT_HAS_FOCUS, it.hasFocus())
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen stays on only between onStart and onStop.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requestPermissions(
            onPermissionGranted = {
                binding?.scanAlert?.visibility = View.GONE
                if (viewModel?.viewState?.value !is ScanViewState.Success) {
                    initCamera()
                }
            },
            onPermissionDenied = {
                showPermissionRationale()
            }
        )
        val binding = binding ?: return
        if (binding.topPanel.editText.hasFocus()) {
            // The keyboard is deferred by 100 ms instead of being shown directly.
            binding.topPanel.editText.postDelayed({ showKeyboard() }, 100)
        }
        sharedViewModel?.useTitleFromCart()
        sharedViewModel?.setButtonsEnabled(upButtonEnabled = false, faqButtonEnabled = true)
    }

    override fun onStop() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    private fun requestPermissions(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {
        // Without an attached context no request is made, and neither callback runs.
        val context = context ?: return
        permissionsManager.requestPermission(
            context,
            PermissionsManager.RestrictedFeature.SCANNER,
            { _, _ -> onPermissionGranted() },
            { onPermissionDenied() },
            null
        )
    }

    private fun showPermissionRationale() {
        showPermissionDeniedDialog()
    }

    /**
     * When createBarcodeScanner returns null, the existing camera objects are kept as they are.
     * shouldHandleResult forwards barcodes only while the state is Scanning, so frames seen during
     * Loading, Success or Error are dropped.
     */
    private fun initCamera() {
        createBarcodeScanner(
            expectedFormatsOptions = BarcodeFormatSet.BARCODE,
            onNext = { barcodeValue, _ ->
                viewModel?.handleBarcode(barcodeValue)
            },
            shouldHandleResult = {
                viewModel?.viewState?.value is ScanViewState.Scanning
            }
        )?.let {
            // The previous executor, controller and scanner are released before being replaced,
            // because onStart may call this method repeatedly.
            cameraExecutor?.shutdown()
            cameraController?.unbind()
            barcodeScannerClient?.close()
            barcodeScannerClient = it.barcodeScannerClient
            cameraController = it.cameraController
            cameraExecutor = it.cameraExecutor
            binding?.let { binding ->
                setupTorchToggle(binding.overlayImage, it.cameraController)
            }
            // startScanning runs only after the new controller is stored, so a following
            // startCamera attaches the new one.
            viewModel?.startScanning()
        }
    }

    @Suppress("LongMethod")
    private inner class Renderer(private val binding: CameraLayoutBinding) {

        /**
         * Each state sets the progress bar and camera. Scanning leaves the progress bar as it was.
         */
        fun render(resource: ScanViewState<*>) {
            when (resource) {
                is ScanViewState.Scanning -> renderScanning()
                is ScanViewState.Loading -> renderLoading()
                is ScanViewState.Success -> renderSuccess()
                is ScanViewState.Error -> renderError(resource.error)
            }
        }

        private fun renderScanning() {
            // If the field had focus, clearing it triggers the focus listener, which calls
            // startScanning again.
            binding.topPanel.editText.clearFocus()
            startCamera()
        }

        private fun renderLoading() {
            binding.progressBar.visibility = View.VISIBLE
            stopCamera()
        }

        private fun renderSuccess() {
            binding.progressBar.visibility = View.GONE
            stopCamera()
            // LiveData redelivers the last Success to a new observer, for example after view
            // recreation. The tag check keeps the sheet from being shown or tracked twice.
            if (childFragmentManager.findFragmentByTag(StorePaymentArticleSheetDialog.TAG) == null) {
                trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentArticleShowEvent)
                StorePaymentArticleSheetDialog.newInstance().show(childFragmentManager, StorePaymentArticleSheetDialog.TAG)
            }
        }

        private fun renderError(error: Throwable) {
            binding.progressBar.visibility = View.GONE
            stopCamera()
            showAlert(error)
        }
    }

    /**
     * Scanning is not restarted while the user is typing. The field's focus-loss branch restarts
     * it later.
     */
    private fun onNewInput() {
        if (binding?.topPanel?.editText?.hasFocus() == true) {
            return
        }
        viewModel?.startScanning()
    }

    /**
     * This only decides whether the preview shows the controller. Binding and unbinding of the
     * camera happen in initCamera and onDestroy.
     */
    private fun startCamera() {
        binding?.previewView?.controller = cameraController
    }

    private fun stopCamera() {
        binding?.previewView?.controller = null
    }

    /**
     * The error picks one of three dialogs: no internet, an unregistered EAN, or a generic barcode
     * message without a title.
     */
    private fun showAlert(error: Throwable) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val errorTitle: Int
        val errorMsgString: Int
        val posBtnText: Int
        if (error.isNoInternetException()) {
            errorTitle = R.string.no_internet_title
            errorMsgString = R.string.no_internet_message
            posBtnText = R.string.btn_ok
            builder.setTitle(errorTitle)
            builder.setMessage(errorMsgString)
        } else if (error is NotDetectedException) {
            errorTitle = R.string.article_not_detected_title
            errorMsgString = R.string.article_has_to_be_registered_message
            posBtnText = R.string.btn_ok
            builder.setTitle(errorTitle)
            // Puts the missing EAN into the localized message.
            val msg = String.format(getString(errorMsgString), error.ean)
            builder.setMessage(msg)
            // Clicking "try again" focuses the field first, so the dismiss listener's onNewInput
            // returns early and the camera stays paused.
            builder.setNegativeButton(R.string.try_again) { _: DialogInterface?, _: Int ->
                binding?.topPanel?.editText?.requestFocus()
                binding?.topPanel?.editText?.postDelayed({ showKeyboard() }, 100)
            }
        } else {
            errorMsgString = R.string.barcode_not_detected_message
            posBtnText = R.string.ok
            builder.setMessage(errorMsgString)
        }
        // Button clicks dismiss the dialog, so the positive button reaches onNewInput through both
        // listeners. Back or an outside tap reaches it through the dismiss listener alone.
        builder.setPositiveButton(posBtnText) { _: DialogInterface?, _: Int -> onNewInput() }.setOnDismissListener {
            onNewInput()
        }.show()
    }

    /**
     * Looked up on every access. requireActivity throws if the fragment is detached.
     */
    private val inputManager: InputMethodManager
        get() = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun showKeyboard() {
        inputManager.showSoftInput(
            binding?.topPanel?.editText,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    private fun hideKeyboard() {
        binding?.topPanel?.editText?.windowToken?.let {
            inputManager.hideSoftInputFromWindow(it, 0)
        }
    }

    /**
     * Offers an undo for a soft-deleted article identified by matNr.
     */
    private fun showSnackbar(matNr: String) {
        val snackBar = Snackbar.make(
            requireView(),
            getString(R.string.item_removed_message),
            Snackbar.LENGTH_LONG
        )
        snackBar.setAction(getString(R.string.undo)) {
            // Undo clears the soft-delete flag for the article.
            viewModel?.updateStorePaymentDeletedSoft(matNr, false)
        }.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Only the undo action keeps the article. Any other dismissal, such as timeout,
                // swipe or being replaced, removes it for good and tracks the delete.
                when (event) {
                    DISMISS_EVENT_ACTION -> {
                        // Undo action chosen
                    }
                    else -> {
                        viewModel?.removeArticle(matNr)
                        trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentArticleDeleteEvent(false))
                    }
                }
            }
        }).show()
    }

    companion object {
        val TAG: String = StorePaymentArticleScannerFragment::class.java.simpleName
        /**
         * Bundle key under which onSaveInstanceState stores whether the EAN field had focus.
         */
        private const val EAN_INPUT_HAS_FOCUS = "ean_input_has_focus"
        fun newInstance() = StorePaymentArticleScannerFragment()
    }
}
