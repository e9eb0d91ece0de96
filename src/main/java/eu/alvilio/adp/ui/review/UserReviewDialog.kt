/*
 * Shows a dialog where a user rates an article and writes a title and text, then posts that review
 * for the mat number passed to newInstance. The rating bar and text watchers copy each edit into
 * userReview and recolor the send button by readiness. A send click posts through the injected use
 * case only when the review is ready and the mat number is non-blank. Either outcome goes back to
 * the caller as a fragment result under REQUEST_KEY_USER_REVIEW, and the dialog then dismisses.
 * The draft survives recreation by being serialized in onSaveInstanceState and read back in
 * onCreateView.
 */
package eu.alvilio.adp.ui.review

import com.google.android.material.color.MaterialColors

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult

import eu.alvilio.adp.domain.interactor.review.CreateCustomerReview
import eu.alvilio.adp.domain.model.UserReview
import eu.alvilio.adp.ui.databinding.UserReviewEditorBinding
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseDialogFragment
import eu.alvilio.ui.utils.UIHelper

import javax.inject.Inject
import kotlin.math.min

class UserReviewDialog :
    BaseDialogFragment() {

    @Inject
    lateinit var postUserReviewUseCase: CreateCustomerReview

    /**
     * Stays null until onCreateView inflates the layout, and updateStateSendButton does nothing
     * before that.
     */
    private var binding: UserReviewEditorBinding? = null
    private var colorInactive: Int = 0
    private var colorActive: Int = 0

    /**
     * While this is null, every edit and send is ignored, because all updates go through ?.copy or
     * ?.let.
     */
    private var userReview: UserReview? = null

    /**
     * Sizes the dialog from the shorter screen side, so the width is the same in portrait and
     * landscape.
     */
    private fun adjustDialogDimensions() {
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // For example, a 1080x2400 phone gives 0.95 * 1080 = 1026 px, and a 1600x2560 tablet gives
        // 0.6 * 1600 = 960 px.
        val percentage = if (UIHelper.isTablet(requireContext())) 0.6f else 0.95f
        val dialogWidth = (
            percentage * min(
                width.toFloat(),
                height.toFloat(),
            )
            ).toInt()
        dialog?.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.TOP or Gravity.CENTER)
    }

    /**
     * The button stays clickable, so readiness is checked here, and a click on a review that is
     * not ready does nothing.
     */
    private fun createOnClickListener() = View.OnClickListener {
        userReview?.let { currentReview ->
            if (currentReview.isReviewReady()) {
                postNewUserReview()
            }
        }
    }

    private fun findViews(binding: UserReviewEditorBinding) {
        binding.reviewRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
            setRating(rating)
        }

        binding.etHeader.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Replaces only the title and keeps the current rating and text.
                    userReview = userReview?.copy(title = s.toString())
                    updateStateSendButton()
                }
            }
        )

        binding.etReviewText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    userReview = userReview?.copy(text = s.toString())
                    updateStateSendButton()
                }
            }
        )

        // initialize onclick listener
        binding.buttonSend.setOnClickListener(createOnClickListener())
    }

    private fun handlePostUserReviewResponse(success: Boolean) {
        // Skipped once the fragment is detached, since setFragmentResult and dismiss need an
        // attached fragment.
        if (!isAdded) return
        val result = Bundle().apply {
            putBoolean(
                RESULT_KEY_SUCCESS,
                success,
            )
        }
        // The result is sent before dismiss, and the caller reads RESULT_KEY_SUCCESS from the
        // bundle.
        this@UserReviewDialog.setFragmentResult(
            REQUEST_KEY_USER_REVIEW,
            result,
        )
        dismiss()
    }

    /**
     * Saved state wins over arguments, and with neither, userReview stays null.
     */
    private fun initUserReview(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The typed overload exists only from API 33, while older versions cast safely and get
            // null on a type mismatch.
            userReview = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    KEY_USER_REVIEW,
                    UserReview::class.java,
                )
            } else {
                savedInstanceState.getSerializable(KEY_USER_REVIEW) as? UserReview
            }
            userReview?.let { review ->
                // update ui state
                setRating(review.rating)
            }
        } else if (arguments != null) {
            // initialize state
            userReview = UserReview(
                rating = 0f,
                title = "",
                text = "",
            )
        }
    }

    private fun postNewUserReview() {
        // This is null without arguments and empty when the key is missing, and both cases, like a
        // blank value, skip the post silently.
        val currentMatNr = arguments?.getString(KEY_MATNR, "")
        val currentReview = userReview
        if (currentReview != null && currentMatNr != null && currentMatNr.isNotBlank()) {
            // Only success tracks CreateReview, and both outcomes end in
            // handlePostUserReviewResponse with the matching flag.
            postUserReviewUseCase.execute(
                params = CreateCustomerReview.CreateReviewParameter(
                    matNr = currentMatNr,
                    review = currentReview,
                ),
                onSuccess = {
                    trackingFacade.trackCustomEvent(CustomEvent.CreateReview)
                    handlePostUserReviewResponse(success = true)
                },
                onError = {
                    handlePostUserReviewResponse(success = false)
                },
            )
        }
    }

    private fun setRating(rating: Float) {
        userReview = userReview?.copy(rating = rating)
        updateStateSendButton()
    }

    /**
     * The active color follows the theme's colorPrimary, while the inactive color is a fixed grey
     * resource.
     */
    private fun setupResources() {
        colorActive = MaterialColors.getColor(
            requireContext(),
            eu.alvilio.adp.ui.R.attr.colorPrimary,
            null,
        )
        colorInactive = ContextCompat.getColor(
            requireContext(),
            eu.alvilio.adp.ui.R.color.greyscale_30,
        )
    }

    private fun updateStateSendButton() {
        binding?.buttonSend?.let { button ->
            button.setTextColor(
                if (userReview?.isReviewReady() == true) colorActive else colorInactive,
            )
        }
    }

    override fun getScreenTrackInfo(): ScreenTrackInfo {
        return ScreenTrackInfo(screenName = TrackingConst.ScreenName.USER_REVIEW)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Colors are resolved before inflation, so a rating restored in initUserReview can already
        // recolor the button.
        adjustDialogDimensions()
        setupResources()
        return UserReviewEditorBinding.inflate(
            inflater,
            container,
            false,
        ).let { binding ->
            this.binding = binding
            findViews(
                binding = binding,
            )
            // Runs after binding is assigned, so the restore path can reach the send button.
            initUserReview(savedInstanceState)

            binding.root
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the size from the current display metrics on every resume.
        adjustDialogDimensions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when there is no draft, which initUserReview then restores as null.
        outState.putSerializable(KEY_USER_REVIEW, userReview)
    }

    override fun onStop() {
        // Disposes the use case on every stop, before the base class's onStop runs.
        postUserReviewUseCase.dispose()
        super.onStop()
    }

    companion object {

        private const val KEY_MATNR = "mat_nr"
        private const val KEY_USER_REVIEW = "user_review"

        /**
         * These are public, so callers register for and read the result with the same strings.
         */
        const val RESULT_KEY_SUCCESS = "RESULT_KEY_SUCESS"
        const val REQUEST_KEY_USER_REVIEW = "REQUEST_CODE_REVIEW"

        /**
         * Without these arguments, initUserReview creates no draft on first creation, and the
         * dialog ignores all input.
         */
        fun newInstance(matNr: String): UserReviewDialog {
            // 1. Create new fragment
            val newFragment = UserReviewDialog()
            // 2. Add the necessary parameters to the fragment through a Bundle.
            val bundle = Bundle()
            bundle.putString(KEY_MATNR, matNr)
            newFragment.arguments = bundle

            return newFragment
        }
    }
}
