/*
 * A dialog fragment that collects a review title, text and star rating and posts them through the
 * injected use case. Each edit replaces the immutable UserReview held in userReview with a copy,
 * then recolours the send button from isReviewReady. onCreateView sizes the window and resolves
 * both button colours before inflating the binding, wiring listeners and restoring or creating the
 * review. The review is saved and restored across recreation. A post result, true or false, goes
 * back as a fragment result under REQUEST_KEY_USER_REVIEW, and the dialog then dismisses itself.
 */
package eu.alvilio.adp.ui.customerreview.legacy

import com.google.android.material.color.MaterialColors
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import eu.alvilio.adp.domain.review.model.UserReview
import eu.alvilio.adp.domain.review.usecase.CreateCustomerReviewUseCase
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.databinding.UserReviewEditorBinding
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseDialogFragment
import eu.alvilio.ui.utils.UIHelper
import javax.inject.Inject
import kotlin.math.min

class UserReviewDialog() : BaseDialogFragment() {

    @Inject
    lateinit var postUserReviewUseCase: CreateCustomerReviewUseCase

    /**
     * Set in onCreateView; updateStateSendButton tolerates null here, while the setup code asserts
     * non-null with !!.
     */
    private var binding: UserReviewEditorBinding? = null

    /**
     * Stays null until initUserReview runs; while null, every copy in the listeners does nothing
     * and the send button never posts.
     */
    private var userReview: UserReview? = null

    private var colorActive : Int = 0
    private var colorInactive : Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupResources must run before initUserReview, because its restore path calls setRating,
        // which reads colorActive and colorInactive.
        adjustDialogDimensions()
        setupResources()
        binding = UserReviewEditorBinding.inflate(inflater, container, false)
        findViews()
        initUserReview(savedInstanceState)
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written here and read back in initUserReview, so title, text and rating survive
        // recreation.
        outState.putSerializable(KEY_USER_REVIEW, userReview)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the width from the current display metrics each time the dialog resumes.
        adjustDialogDimensions()
    }

    override fun onStop() {
        postUserReviewUseCase.dispose()
        super.onStop()
    }

    override fun getScreenTrackInfo(): ScreenTrackInfo {
        return ScreenTrackInfo(TrackingConst.ScreenName.USER_REVIEW)
    }

    private fun initUserReview(savedInstanceState: Bundle?) {
        // On API 33 and above the typed getSerializable is used; below that, the safe cast yields
        // null on a type mismatch.
        if (savedInstanceState != null) {
            userReview =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(KEY_USER_REVIEW, UserReview::class.java)
                } else {
                    savedInstanceState.getSerializable(KEY_USER_REVIEW) as? UserReview
                }
            // This only refreshes the send-button colour; the rating bar view itself is not set
            // from the restored value.
            userReview?.let {
                setRating(it.rating)
            }
        } else if (arguments != null) {
            userReview = UserReview(reviewTitle = "", reviewText = "", rating = 0f)
        }
    }

    private fun findViews() {
        // fromUser is ignored, so programmatic rating changes update the review too.
        binding!!.reviewRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            setRating(rating)
        }
        binding!!.etHeader.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not necessary!
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not necessary!
            }

            override fun afterTextChanged(s: Editable?) {
                userReview = userReview?.copy(reviewTitle = s.toString())
                updateStateSendButton()
            }
        })

        binding!!.etReviewText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not necessary!
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not necessary!
            }

            override fun afterTextChanged(s: Editable?) {
                userReview = userReview?.copy(reviewText = s.toString())
                updateStateSendButton()
            }
        })
        binding!!.buttonSend.setOnClickListener(createOnClickListener())

    }

    private fun createOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The button stays clickable when grey; its colour only signals readiness, and this
            // check gates the post.
            if (userReview?.isReviewReady() == true) {
                postNewUserReview()
            }
        }
    }

    private fun setupResources() {
        colorActive =
            MaterialColors.getColor(requireContext(), R.attr.colorPrimary, null)
        colorInactive =
            ContextCompat.getColor(requireContext(), R.color.greyscale_30)
    }

    private fun adjustDialogDimensions() {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels

        // Satzspiegel
        val proportion = if (UIHelper.isTablet(requireContext())) {
            0.6f
        } else {
            0.95f
        }
        val percentSatzspiegel = proportion * min(width, height)
        dialog?.window?.let {
            // Höhe
            val bgHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT
            it.setLayout(percentSatzspiegel.toInt(), bgHeight)
            it.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }

    private fun postNewUserReview() {
        // A missing or blank KEY_MATNR argument skips the post silently, leaving the dialog open.
        val matNr = arguments?.getString(KEY_MATNR, "")
        userReview?.let { newReview ->
            if (!matNr.isNullOrBlank()) {
                postUserReviewUseCase.execute(
                    CreateCustomerReviewUseCase.CreateReviewParameter(matNr, newReview),
                    {
                        // Only success is tracked; both callbacks end in
                        // handlePostUserReviewResponse.
                        trackingFacade.trackCustomEvent(CustomEvent.CreateReview)
                        handlePostUserReviewResponse(true)
                    },
                    {
                        handlePostUserReviewResponse(false)
                    },
                )
            }
        }
    }

    private fun handlePostUserReviewResponse(success: Boolean) {
        // setFragmentResult and dismiss need an attached fragment, so a response arriving after
        // detachment is dropped.
        if (!isAdded) {
            return
        }

        val bundle = Bundle()
        bundle.putBoolean(RESULT_KEY_SUCCESS, success)
        setFragmentResult(REQUEST_KEY_USER_REVIEW, bundle)
        dismiss()
    }

    private fun setRating(rating: Float) {
        userReview = userReview?.copy(rating = rating)
        updateStateSendButton()
    }

    private fun updateStateSendButton() {
        binding?.let {
            // A null review counts as not ready.
            val color = if (userReview?.isReviewReady() ?: false ) {
                colorActive
            } else {
                colorInactive
            }
            it.buttonSend.setTextColor(color)
        }

    }

    companion object {

        /**
         * Public so the caller can register a result listener and read the success flag.
         */
        const val REQUEST_KEY_USER_REVIEW = "REQUEST_CODE_REVIEW"
        const val RESULT_KEY_SUCCESS = "RESULT_KEY_SUCESS"

        private const val KEY_USER_REVIEW = "user_review"
        private const val KEY_MATNR = "mat_nr"

        /**
         * The only path that sets KEY_MATNR; without these arguments initUserReview leaves the
         * review null.
         */
        fun newInstance(matNr: String): UserReviewDialog {
            val frag = UserReviewDialog()
            val args = Bundle()
            args.putString(KEY_MATNR, matNr)
            frag.arguments = args
            return frag
        }
    }

}
