/*
 * Lets the user rate a product with stars, write a title and text, and post the review for the
 * material number given in the arguments. The fragment holds a single UserReview value and
 * replaces it with a copy on every rating or text change; after each change the send button's text
 * colour is recomputed from isReviewReady. A send click posts through the injected
 * CreateCustomerReview, tracks the event on success, and reports success or failure to the parent
 * as a fragment result before dismissing. The review is kept in the saved instance state across
 * recreation.
 */
package eu.alvilio.adp.ui.customerreview

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import com.google.android.material.color.MaterialColors
import eu.alvilio.adp.domain.interactor.review.CreateCustomerReview
import eu.alvilio.adp.domain.model.UserReview
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.databinding.UserReviewEditorBinding
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseDialogFragment
import eu.alvilio.ui.utils.UIHelper
import javax.inject.Inject
import kotlin.math.min

class UserReviewDialog : BaseDialogFragment() {

    @Inject
    lateinit var postUserReviewUseCase: CreateCustomerReview

    private var colorActive = 0

    private var colorInactive = 0

    /**
     * Set in onCreateView; the view callbacks read it with safe calls, so nothing happens while it
     * is null.
     */
    private var binding: UserReviewEditorBinding? = null

    /**
     * Stays null when the dialog has neither arguments nor saved state; every copy then yields
     * null, and the review can never be sent.
     */
    private var userReview: UserReview? = null

    override fun getScreenTrackInfo() = ScreenTrackInfo(TrackingConst.ScreenName.USER_REVIEW)

    companion object {

        private const val KEY_USER_REVIEW = "user_review"
        private const val KEY_MATNR = "mat_nr"
        // Key of the Boolean in the result bundle, which is true only when the post completed.
        const val RESULT_KEY_SUCCESS = "RESULT_KEY_SUCESS"
        const val REQUEST_KEY_USER_REVIEW = "REQUEST_CODE_REVIEW"

        // Without these arguments, initUserReview creates no review to edit.
        fun newInstance(matNr: String) = UserReviewDialog().apply {
            arguments = Bundle().also {
                it.putString(KEY_MATNR, matNr)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the view exists, and the safe calls on dialog and window skip sizing if
        // there is no window yet; onResume applies the sizing again.
        adjustDialogDimensions()

        // The colours must be resolved before any listener calls updateStateSendButton.
        setupResources()

        binding = UserReviewEditorBinding.inflate(inflater, container, false)

        findViews(binding!!)

        initUserReview(savedInstanceState)

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        adjustDialogDimensions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // UserReview must be Serializable for this; initUserReview reads it back.
        outState.putSerializable(KEY_USER_REVIEW, userReview)
    }

    override fun onStop() {
        // Runs before super.onStop on every stop, not only when the dialog is dismissed.
        postUserReviewUseCase.dispose()
        super.onStop()
    }

    /**
     * Calculate the width of the dialog as 60% (tablet) or 95% (smartphone) of the smaller
     * display dimension. Height is dynamic and disregarded. The dialog is placed at the top of the screen.
     */
    private fun adjustDialogDimensions() {
        val displayWidth = resources.displayMetrics.widthPixels
        val displayHeight = resources.displayMetrics.heightPixels
        val percentage = if (UIHelper.isTablet(requireContext())) 0.6f else 0.95f
        val minDimension = min(displayWidth, displayHeight)
        // Example: a 1080 x 2400 phone gives a minimum of 1080, and 1080 × 0.95 = 1026 px; a 1600
        // x 2560 tablet gives 1600 × 0.6 = 960 px.
        val newWidth = (minDimension * percentage).toInt()
        dialog?.window?.setLayout(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }

    private fun createOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The button is only recoloured and never disabled, so readiness is checked again on
            // each click.
            if (userReview?.isReviewReady() == true) {
                postNewUserReview()
            }
        }
    }

    private fun findViews(binding: UserReviewEditorBinding) {
        binding.reviewRatingBar.setOnRatingBarChangeListener { _, starCount, _ ->
            setRating(starCount)
        }
        binding.etHeader.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // not needed
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // not needed
            }

            override fun afterTextChanged(editable: Editable?) {
                // Each edit replaces the whole review with a copy that keeps the rating and text.
                userReview = userReview?.copy(reviewTitle = editable.toString())
                updateStateSendButton()
            }
        })
        binding.etReviewText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // not needed
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // not needed
            }

            override fun afterTextChanged(editable: Editable?) {
                userReview = userReview?.copy(reviewText = editable.toString())
                updateStateSendButton()
            }
        })
        binding.buttonSend.setOnClickListener(createOnClickListener())
    }

    private fun handlePostUserReviewResponse(success: Boolean) {
        // The post can finish after the fragment is detached; setting a result or dismissing at
        // that point would fail, so the response is dropped.
        if (isAdded.not()) {
            return
        }

        setFragmentResult(REQUEST_KEY_USER_REVIEW, Bundle().also { it.putBoolean(RESULT_KEY_SUCCESS, success) })

        dismiss()
    }

    private fun initUserReview(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            userReview = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(KEY_USER_REVIEW, UserReview::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(KEY_USER_REVIEW) as? UserReview
            }
            // Re-applies the restored rating so that the send button colour matches the restored
            // review.
            userReview?.let { setRating(it.rating) }
        } else {
            if (arguments != null) {
                // A new review starts with an empty title and text and zero stars.
                userReview = UserReview("", "", 0f)
            }
        }
    }

    private fun postNewUserReview() {
        val matnr = arguments?.getString(KEY_MATNR, "")
        val review = userReview

        // If the review is missing or the material number is blank, the click ends silently and no
        // result is sent.
        if (review == null || matnr.isNullOrBlank()) return

        postUserReviewUseCase.execute(
            CreateCustomerReview.CreateReviewParameter(
                matNr = matnr,
                review = review,
            ),
            onComplete = {
                trackingFacade.trackCustomEvent(CustomEvent.CreateReview)
                handlePostUserReviewResponse(true)
            },
            onError = {
                handlePostUserReviewResponse(false)
            },
        )
    }

    private fun setRating(rating: Float) {
        userReview = userReview?.copy(rating = rating)

        updateStateSendButton()
    }

    private fun setupResources() {
        colorActive = MaterialColors.getColor(requireContext(), R.attr.colorPrimary, null)
        colorInactive = ContextCompat.getColor(requireContext(), R.color.greyscale_30)
    }

    private fun updateStateSendButton() {
        binding?.buttonSend?.setTextColor(if (userReview?.isReviewReady() == true) colorActive else colorInactive)
    }
}
