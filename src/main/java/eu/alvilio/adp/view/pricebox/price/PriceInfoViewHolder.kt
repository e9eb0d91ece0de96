/*
 * Binds a PriceInfoViewModel onto the price box views, setting each view's text and visibility
 * from the model's fields and the isFormatOnly and isForFree flags. bind calls the individual
 * binders one after another. The discount binder chooses between a club path (status text, primary
 * or grey price colour, old price hidden) and a default path (warning price colour, struck-through
 * old price). The club box is shown only when the user is not premium and the article has a
 * classic or premium price. The club-related views are nullable, so their updates are skipped
 * through safe calls when a layout lacks them.
 */
package eu.alvilio.adp.view.pricebox.price

import android.content.Context
import android.text.Spannable
import com.google.android.material.color.MaterialColors
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import eu.alvilio.adp.R
import eu.alvilio.domain.model.club.ClubStatusType
import eu.alvilio.domain.model.club.AlvilioClubStatus

/**
 * Only the club status, club box layout, savings text, icon and link views may be null. A null
 * view simply receives no updates.
 */
class PriceInfoViewHolder(
    private val tvPrice: TextView,
    private val basePriceText : TextView,
    private val tvClubStatus: TextView?,
    private val tvPriceDiscount: TextView,
    private val tvTaxHint: TextView,
    private val tvSubscriptionHint: TextView,
    private val tvDiscountInfo: TextView,
    private val tvExplanationInfo: TextView,
    private val layoutClubBoxDiscountInfo: ConstraintLayout?,
    private val tvClubSavingsInfo: TextView?,
    private val ivClubBoxIcon: ImageView?,
    private val tvClubLink: TextView?
) {

    /**
     * JvmOverloads lets Java callers omit the context, which then defaults to the price view's
     * context.
     */
    @JvmOverloads
    fun bind(priceInfoViewModel: PriceInfoViewModel, context: Context = tvPrice.context) {
        // The price text is set first. Its colour is set later, by bindDiscountInfo, because the
        // colour depends on the discount state.
        bindPrice(priceInfoViewModel)

        bindBasicPrice(priceInfoViewModel)
        bindSubscriptionHint(priceInfoViewModel)
        bindTaxHint(priceInfoViewModel)
        bindClubBoxDiscountInfo(priceInfoViewModel)
        bindDiscountInfo(priceInfoViewModel, context)
        bindExplanationInfo(priceInfoViewModel)
    }

    private fun bindBasicPrice(priceInfoViewModel: PriceInfoViewModel) {
        // A null text and an empty text both hide the view. Only non-empty text is shown.
        priceInfoViewModel.basicPriceText?.let {
            if (it.isNotEmpty()) {
                basePriceText.visibility = View.VISIBLE
                basePriceText.text = priceInfoViewModel.basicPriceText
            } else {
                basePriceText.visibility = View.GONE
            }
        } ?: run { basePriceText.visibility = View.GONE }
    }

    private fun createStrikeThroughForDiscount(priceInfoData: PriceInfoViewModel) {
        // Setting the text with the SPANNABLE buffer type is what the Spannable cast on the next
        // line relies on.
        tvPriceDiscount.setText(priceInfoData.priceDiscount, TextView.BufferType.SPANNABLE)
        val spannable = (tvPriceDiscount.text as Spannable)

        priceInfoData.priceDiscount?.let {
            // Matches digits, optional commas and up to two decimals, followed by a normal or
            // non-breaking space and the euro sign. For example, "UVP 19,99 €" matches "19,99 €"
            // at indices 4..10.
            val REGEX_NUMBER_EURO = Regex("\\d+,*\\d{0,2}([\u00a0 ])\u20ac") // Euro price
            val REGEX_NUMBER_EURO_2 = Regex("Fr.([ \u00a0])\\d+\\.*\\d{0,2}") // Franc price
            // Group 0 is the whole match, not a capture group.
            var match = REGEX_NUMBER_EURO.find(it)?.groups?.firstOrNull()

            // The franc pattern is tried only when no euro amount is found.
            if(match == null) {
                match = REGEX_NUMBER_EURO_2.find(it)?.groups?.firstOrNull()
            }

            // If neither pattern matches, the whole text is struck through, from 0 to its length.
            // The end is last plus one because the span end is exclusive: in the example above,
            // the span runs from 4 to 11, leaving "UVP " unstruck.
            val firstGroupPosition = match?.range?.first ?: 0
            val lastGroupPosition = match?.range?.last?.plus(1) ?: it.length
            spannable.setSpan(
                StrikethroughSpan(),
                firstGroupPosition,
                lastGroupPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This only ever shows the view. Hiding is left to hideDiscountViews and the club
            // path.
            tvPriceDiscount.visibility = View.VISIBLE
        }
    }

    private fun hideClubBoxDiscountInfo() {
        layoutClubBoxDiscountInfo?.visibility = View.GONE
    }

    private fun hideDiscountViews() {
        tvClubStatus?.visibility = View.GONE
        tvPriceDiscount.visibility = View.GONE
        tvDiscountInfo.visibility = View.GONE
    }

    private fun isClubDiscountAvailableForArticle(priceInfoData: PriceInfoViewModel): Boolean {
        // Comparing with true treats a null flag as false.
        return priceInfoData.articleHasClassicPrice == true ||
                priceInfoData.articleHasPremiumPrice == true
    }

    private fun isAlvilioClubUser(alvilioClubStatus: AlvilioClubStatus?): Boolean {
        // A null status, or any type other than classic or premium, counts as a non-member.
        return alvilioClubStatus?.clubStatusType == ClubStatusType.CLASSIC ||
                alvilioClubStatus?.clubStatusType == ClubStatusType.PREMIUM
    }

    /**
     * The warning colour wins for discount articles. Otherwise the theme's primary colour marks
     * articles with a club price, and grey is used for all others.
     */
    private fun setTextViewPriceColor(context: Context, priceInfoData: PriceInfoViewModel, isDiscountArticle: Boolean = false) {
        if (isDiscountArticle) {
            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.C_TNT2_Warning_Strong))
        } else {
            if(isClubDiscountAvailableForArticle(priceInfoData)) {
                tvPrice.setTextColor(MaterialColors.getColor(context, R.attr.colorPrimary, null))
            } else {
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.greyscale_70))
            }
        }
    }

    private fun setUpClubDiscountInfoView(priceInfoData: PriceInfoViewModel) {
        if (priceInfoData.discountInfo.spannedIsSet()) {
            tvDiscountInfo.text = priceInfoData.discountInfo
            tvDiscountInfo.visibility = View.VISIBLE
        } else {
            tvDiscountInfo.visibility = View.GONE
        }
    }

    /**
     * Gives the same result as setUpClubDiscountInfoView. Only the order of setting the text and
     * the visibility differs.
     */
    private fun setUpDefaultDiscountInfoView(priceInfoData: PriceInfoViewModel) {
        if (priceInfoData.discountInfo.spannedIsSet()) {
            tvDiscountInfo.visibility = View.VISIBLE
            tvDiscountInfo.text = priceInfoData.discountInfo
        } else tvDiscountInfo.visibility = View.GONE
    }

    /**
     * On the club path the struck-through old price is hidden, and the club status text is shown
     * in its place.
     */
    private fun setUpDiscountViewsClub(context: Context, priceInfoData: PriceInfoViewModel) {
        setTextViewPriceColor(context = context, priceInfoData = priceInfoData, isDiscountArticle = false)

        tvClubStatus?.apply {
            visibility = View.VISIBLE
            text = priceInfoData.clubStatusInfo
        }

        tvPriceDiscount.visibility = View.GONE
        setUpClubDiscountInfoView(priceInfoData)
    }

    private fun setUpDiscountViewsDefault(context: Context, priceInfoData: PriceInfoViewModel) {
        setTextViewPriceColor(context = context, priceInfoData = priceInfoData, isDiscountArticle = true)
        tvClubStatus?.visibility = View.GONE
        createStrikeThroughForDiscount(priceInfoData)
        setUpDefaultDiscountInfoView(priceInfoData)
    }

    private fun showAndSetUpDiscountViews(context: Context, priceInfoData: PriceInfoViewModel) {
        with(priceInfoData) {
            // Both conditions must hold. A club member viewing an article without a club price
            // still gets the default strikethrough path.
            if (isClubDiscountAvailableForArticle(priceInfoData) && isAlvilioClubUser(alvilioClubStatus)) {
                setUpDiscountViewsClub(context, priceInfoData)
            } else {
                setUpDiscountViewsDefault(context, priceInfoData)
            }
        }
    }

    private fun showClubBoxDiscountInfo(priceInfoData: PriceInfoViewModel) {
        // Empty or null savings text hides the whole box and skips setting up the link and the
        // icon.
        if (!priceInfoData.clubBoxSavingsInfo.spannedIsSet()) {
            layoutClubBoxDiscountInfo?.visibility = View.GONE
            return
        }


        tvClubSavingsInfo?.text = priceInfoData.clubBoxSavingsInfo

        // The listener is replaced on every bind. It reads interactionListener when clicked, so a
        // null listener makes the click do nothing.
        tvClubLink?.setOnClickListener {
            priceInfoData.interactionListener?.onLandingPageLinkClicked()
        }

        // When the model has no icon, the image view keeps whatever drawable it already had.
        priceInfoData.clubBoxIcon?.apply {
            ivClubBoxIcon?.setImageDrawable(this)
        }

        layoutClubBoxDiscountInfo?.visibility = View.VISIBLE
    }

    /**
     * A null Spanned is treated as length 0, so it counts as not set.
     */
    private fun Spanned?.spannedIsSet(): Boolean = (this?.length ?: 0) > 0

    fun bindClubBoxDiscountInfo(priceInfoData: PriceInfoViewModel) {

        priceInfoData.alvilioClubStatus?.let {
            // Premium members never see the club box. A null status or any other type falls
            // through to the price check.
            if (it.clubStatusType == ClubStatusType.PREMIUM) {
                hideClubBoxDiscountInfo()
                return
            }
        }

        // This applies the same rule as isClubDiscountAvailableForArticle.
        if (priceInfoData.articleHasClassicPrice != true &&
            priceInfoData.articleHasPremiumPrice != true
        ) {
            hideClubBoxDiscountInfo()
            return
        }

        showClubBoxDiscountInfo(priceInfoData)
    }


    fun bindDiscountInfo(priceInfoData: PriceInfoViewModel, context: Context) {
        // Format-only models never show a discount, even when priceDiscount is set. In that case
        // the price colour is reset to primary or grey.
        if (!priceInfoData.priceDiscount.isNullOrEmpty() && !priceInfoData.isFormatOnly) {
            showAndSetUpDiscountViews(context, priceInfoData)
        } else {
            setTextViewPriceColor(context = context, priceInfoData = priceInfoData, isDiscountArticle = false)
            hideDiscountViews()
        }
    }

    fun bindExplanationInfo(priceInfoData: PriceInfoViewModel) {
        if (!priceInfoData.explanationInfo.isNullOrEmpty()) {
            tvExplanationInfo.visibility = View.VISIBLE
            tvExplanationInfo.text = priceInfoData.explanationInfo
        } else tvExplanationInfo.visibility = View.GONE
    }

    fun bindPrice(priceInfoData: PriceInfoViewModel) {
        // A null or empty price hides the price view entirely.
        if (!priceInfoData.price.isNullOrEmpty()) {
            tvPrice.visibility = View.VISIBLE
            tvPrice.text = priceInfoData.price
        } else tvPrice.visibility = View.GONE
    }

    fun bindSubscriptionHint(priceInfoData: PriceInfoViewModel){
        // The subscription hint is hidden in format-only mode, even when its text is present.
        if (!priceInfoData.subscriptionHint.isNullOrEmpty() && !priceInfoData.isFormatOnly) {
            tvSubscriptionHint.visibility = View.VISIBLE
            tvSubscriptionHint.text = priceInfoData.subscriptionHint
        } else tvSubscriptionHint.visibility = View.GONE
    }

    fun bindTaxHint(priceInfoData: PriceInfoViewModel) {
        // For paid, non-format-only prices the tax hint is always visible. An empty model hint
        // falls back to the default tax hint string.
        if (!priceInfoData.isForFree && !priceInfoData.isFormatOnly) {
            if (!priceInfoData.taxHint.isNullOrEmpty()) {
                tvTaxHint.text = priceInfoData.taxHint
                tvTaxHint.visibility = View.VISIBLE
            } else {
                tvTaxHint.text = tvTaxHint.context.getString(R.string.adp_pricebox_tax_hint)
                tvTaxHint.visibility = View.VISIBLE
            }
        } else tvTaxHint.visibility = View.GONE
    }
}
