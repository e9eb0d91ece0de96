/*
 * Builds the texts, flags and icons a price box shows for one article: the formatted price,
 * discount and explanation lines, subscription hints, club status, club savings and club payback
 * texts. The only public entry point, createPriceInfoViewModel, creates a new PriceInfoViewModel
 * and passes it through private builders that write its fields as they go. The club builders run
 * only when the club is active and the article carries a club basic or premium flag; otherwise the
 * standard price path runs. Resources and drawables come from a WeakReference to the PriceBoxView,
 * so once that view is gone every resource-based text stays null. Later builders may overwrite
 * fields an earlier one set, so the order of calls decides the final state.
 */
package eu.alvilio.adp.view.pricebox.price

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.ContextCompat
import eu.alvilio.adp.AdpViewModel
import eu.alvilio.adp.R
import eu.alvilio.adp.view.pricebox.PriceBoxView
import eu.alvilio.domain.extensions.hasPricefixing
import eu.alvilio.domain.extensions.isDiscounted
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.aboshop.AboInformation
import eu.alvilio.domain.model.club.ClubStatusType
import eu.alvilio.domain.model.club.AlvilioClubStatus
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.utils.SpannableUtils
import java.lang.ref.WeakReference

/**
 * Mutable holder whose fields all start as null or false and are written only by the companion
 * builders; a field left null means that piece of the price box was not produced for this article.
 */
class PriceInfoViewModel {
    /**
     * Copied from UIArticle.basicPrice on every path, before any branching.
     */
    var basicPriceText: String? = null
    /**
     * Formatted amount from a Price; on the subscription-with-abo path it is the abo credit or abo
     * price for audio downloads and null otherwise.
     */
    var price: String? = null
    var explanationInfo: String? = null
    /**
     * Set either to the bracketed strike-through reason or to the two-part club discount sentence,
     * whichever builder runs last.
     */
    var discountInfo: Spanned? = null
    var subscriptionHint: String? = null
    var clubStatusInfo: String? = null
    var clubBoxSavingsInfo: Spanned? = null
    var taxHint: String? = null
    /**
     * Holds a full discount text on the standard path, the abo previous price on the abo path, and
     * only the bare percentage number on the club paths.
     */
    var priceDiscount: String? = null
    /**
     * On the price paths this is true when the amount is 0; on the abo path it is true when no tax
     * hint was set.
     */
    var isForFree: Boolean = false
    var isFormatOnly: Boolean = false
    var interactionListener: PriceInfoViewInteractionListener? = null

    /**
     * Nullable and copied from article.alvilioBasic only in the club branch; readers compare with
     * == true, so null and false both count as no classic price.
     */
    var articleHasClassicPrice: Boolean? = false
    /**
     * Same rules as articleHasClassicPrice, for article.alvilioPremium.
     */
    var articleHasPremiumPrice: Boolean? = false

    /**
     * Assigned before the club builders run, because the savings text reads the club status from
     * the model instead of taking it as a parameter.
     */
    var alvilioClubStatus: AlvilioClubStatus? = null

    var clubBoxIcon: Drawable? = null
    var clubPaybackInfo: Spanned? = null
    var clubPaybackBoxIcon: Drawable? = null

    /**
     * Passed through unchanged from createPriceInfoViewModel; nothing in the builders calls it.
     */
    interface PriceInfoViewInteractionListener {
        /**
         * Called when the landing page link is clicked.
         */
        fun onLandingPageLinkClicked()
    }

    companion object {

        /**
         * Creates the entire [PriceInfoViewModel].
         */
        @JvmStatic
        fun createPriceInfoViewModel(viewRef: WeakReference<PriceBoxView>, adpViewModel: AdpViewModel,
                                     aboInformation: AboInformation?, includeSubscriptionHint: Boolean,
                                     isSubscription: Boolean, isAudioDownload: Boolean,
                                     alvilioClubStatus: AlvilioClubStatus?,
                                     interactionListener: PriceInfoViewInteractionListener? = null,
                                     isAlvilioClubActive: Boolean,
                                     shouldShowSavingPercentageForBooks: Boolean
        ): PriceInfoViewModel {
            // Every call builds a new model, so fields never carry over from an earlier article.
            val viewModel = PriceInfoViewModel()
            viewModel.alvilioClubStatus = alvilioClubStatus
            viewModel.interactionListener = interactionListener
            val article = adpViewModel.article
            // Runs before the branch so that both the club and the standard path have the basic
            // price text.
            createBasicPrice(viewModel, adpViewModel.uiArticle)

            // Example: club active, alvilioBasic null, alvilioPremium true takes the club branch;
            // with the club inactive, the standard path runs whatever the article flags are.
            when (isAlvilioClubActive && (article.alvilioBasic == true || article.alvilioPremium == true)) {
                true -> {
                    // The flags must be stored before the payback builders run, because those
                    // builders read them from the model.
                    viewModel.articleHasClassicPrice = article.alvilioBasic
                    viewModel.articleHasPremiumPrice = article.alvilioPremium

                    // The view is looked up once here; if it was already collected, null resources
                    // are passed on and every resource-based text stays null.
                    createPriceBasedOnClubStatus(viewModel,
                            viewRef.get()?.viewResources,
                            article,
                            aboInformation,
                            includeSubscriptionHint,
                            isSubscription,
                            isAudioDownload,
                            alvilioClubStatus,
                            shouldShowSavingPercentageForBooks)
                    // The savings text reads viewModel.alvilioClubStatus, which has to be assigned
                    // before this call.
                    createClubBoxBasedOnClubStatus(viewRef, viewModel, article)
                    // Runs after the club box so that both blocks draw on the same article flags;
                    // it may still return early when the article has price fixing.
                    createPaybackInfoBasedOnClubStatus(viewRef, viewModel, article, alvilioClubStatus)
                }
                false -> {
                    // Non-club articles get no club status, savings or payback fields at all.
                    createStandardPrice(viewModel,
                            viewRef.get()?.viewResources,
                            article,
                            aboInformation,
                            includeSubscriptionHint,
                            isSubscription,
                            isAudioDownload,
                            shouldShowSavingPercentageForBooks)
                }
            }

            return viewModel
        }

        /*
         *  <--------------- Price Config Methods ---------------> 
         */

        private fun createBasicPrice(viewModel: PriceInfoViewModel, uiArticle: UIArticle) {
            viewModel.basicPriceText = uiArticle.basicPrice
        }

        /**
         * Picks the builder from the member's status type; a null status or any other type falls
         * back to the standard price, while the caller still builds the club box and payback info.
         */
        private fun createPriceBasedOnClubStatus(viewModel: PriceInfoViewModel,
                                                 priceBoxViewResources: Resources?,
                                                 article: Article, aboInformation: AboInformation?,
                                                 includeSubscriptionHint: Boolean,
                                                 isSubscription: Boolean, isAudioDownload: Boolean,
                                                 alvilioClubStatus: AlvilioClubStatus?,
                                                 shouldShowSavingPercentageForBooks: Boolean) {
            when (alvilioClubStatus?.clubStatusType) {
                ClubStatusType.CLASSIC -> {
                    createAlvilioClubClassicPrice(viewModel,
                            priceBoxViewResources, article,
                            aboInformation,
                            includeSubscriptionHint,
                            isSubscription,
                            isAudioDownload, alvilioClubStatus, shouldShowSavingPercentageForBooks)
                }
                ClubStatusType.PREMIUM -> {
                    createAlvilioClubPremiumPrice(viewModel,
                            priceBoxViewResources, article,
                            aboInformation,
                            includeSubscriptionHint,
                            isSubscription,
                            isAudioDownload, alvilioClubStatus, shouldShowSavingPercentageForBooks)
                }
                else -> {
                    createStandardPrice(viewModel, priceBoxViewResources, article, aboInformation,
                            includeSubscriptionHint, isSubscription, isAudioDownload, shouldShowSavingPercentageForBooks)
                }
            }
        }

        /**
         * Three cases: a subscription with abo information gets only abo texts and no discount
         * info; a subscription without it gets the subscription price and hint; anything else gets
         * the plain retail price.
         */
        private fun createStandardPrice(viewModel: PriceInfoViewModel,
                                        priceBoxViewResources: Resources?,
                                        article: Article, aboInformation: AboInformation?,
                                        includeSubscriptionHint: Boolean,
                                        isSubscription: Boolean, isAudioDownload: Boolean,
                                        shouldShowSavingPercentageForBooks: Boolean) {
            if (isSubscription && aboInformation != null) {
                handleAboInformationInCaseOfSubscription(viewModel, aboInformation,
                        includeSubscriptionHint, isAudioDownload)
            } else {
                // For a subscription without abo information, getSubscriptionPrice may also fill
                // the subscription hint texts as a side effect.
                val price = if (isSubscription) {
                    getSubscriptionPrice(viewModel,
                            priceBoxViewResources, article,
                            includeSubscriptionHint, isAudioDownload)
                } else {
                    getRetailNoSubscriptionPrice(article)
                }
                // A null price leaves price and isForFree unchanged.
                addPriceToViewModel(viewModel, price)
                // The discount lookup is handed the same price that was just shown, so the
                // percentage is worked out against that amount.
                createDiscountPriceInfo(priceBoxViewResources, viewModel, article, price,
                        isSubscription, shouldShowSavingPercentageForBooks)
            }
        }

        /**
         * A classic member gets the classic club price only if the article is flagged basic;
         * otherwise the standard price applies, even when the article has a premium club price.
         */
        private fun createAlvilioClubClassicPrice(viewModel: PriceInfoViewModel,
                                                 priceBoxViewResources: Resources?,
                                                 article: Article, aboInformation: AboInformation?,
                                                 includeSubscriptionHint: Boolean,
                                                 isSubscription: Boolean, isAudioDownload: Boolean,
                                                 alvilioClubStatus: AlvilioClubStatus?, shouldShowSavingPercentageForBooks: Boolean) {
            if (article.alvilioBasic != true) {
                createStandardPrice(viewModel, priceBoxViewResources, article, aboInformation,
                        includeSubscriptionHint, isSubscription, isAudioDownload, shouldShowSavingPercentageForBooks)
            } else {
                // A missing club basic price gives null here, so addPriceToViewModel writes
                // nothing and the info builder skips its work.
                val alvilioClubPrice = article.alvilioClubBasicPrice?.retailPrice
                addPriceToViewModel(viewModel, alvilioClubPrice)
                createAlvilioClassicPriceInfo(priceBoxViewResources, viewModel, article,
                        alvilioClubPrice, alvilioClubStatus)
            }
        }

        /**
         * Mirrors the classic builder using the premium flag and the club premium price.
         */
        private fun createAlvilioClubPremiumPrice(viewModel: PriceInfoViewModel,
                                                 priceBoxViewResources: Resources?,
                                                 article: Article, aboInformation: AboInformation?,
                                                 includeSubscriptionHint: Boolean,
                                                 isSubscription: Boolean, isAudioDownload: Boolean,
                                                 alvilioClubStatus: AlvilioClubStatus?, shouldShowSavingPercentageForBooks: Boolean) {
            if (article.alvilioPremium != true) {
                createStandardPrice(viewModel, priceBoxViewResources, article, aboInformation,
                        includeSubscriptionHint, isSubscription, isAudioDownload, shouldShowSavingPercentageForBooks)
            } else {
                val alvilioClubPrice = article.alvilioClubPremiumPrice?.retailPrice
                addPriceToViewModel(viewModel, alvilioClubPrice)
                createAlvilioPremiumPriceInfo(priceBoxViewResources, viewModel, article,
                        alvilioClubPrice, alvilioClubStatus)
            }
        }

        private fun createDiscountPriceInfo(priceBoxViewResources: Resources?,
                                            viewModel: PriceInfoViewModel, article: Article,
                                            price: Price?, isSubscription: Boolean,
                                            shouldShowSavingPercentageForBooks: Boolean) {
            // Discount info is produced only for non-subscription purchases with a price and an
            // article that reports itself as discounted.
            if (price != null && article.isDiscounted() && !isSubscription) {
                // Books and ebooks show the discount without percentage
                // unless the saving percentage is requested for them
                val shouldRemoveDiscountDisplay = !shouldShowSavingPercentageForBooks &&
                        (article.shopType == ShopType.EBOOKS || article.shopType == ShopType.BOOKS)

                // The discount text needs both resources and a previous price; if either is null,
                // priceDiscount stays unset.
                priceBoxViewResources?.let { resources ->
                    article.previousPrice?.let {
                        if (shouldRemoveDiscountDisplay) {
                            viewModel.priceDiscount = AdpViewModel.getPriceDiscount(resources, it)
                        } else {
                            viewModel.priceDiscount = AdpViewModel.getPriceDiscountWithPercent(resources, price, it)
                        }
                    }
                }

                // The explanation does not depend on resources, so it is still set when the view
                // is gone.
                article.previousPrice?.strikeThroughPriceReason?.let {
                    createDefaultExplanatoryStatement(viewModel, it)
                }
            }
        }

        private fun addPriceToViewModel(viewModel: PriceInfoViewModel, price: Price?) {
            price?.let {
                // Example: an amount of 0 sets isForFree to true; any other amount sets it back to
                // false.
                viewModel.isForFree = it.amount == 0
                viewModel.price = PriceFormatter.getFormattedPrice(it.amount, it.currency)
            }
        }

        private fun getSubscriptionPrice(viewModel: PriceInfoViewModel,
                                         priceBoxViewResources: Resources?,
                                         article: Article,
                                         includeSubscriptionHint: Boolean,
                                         isAudioDownload: Boolean
        ): Price? {
            // Audio downloads use the article's subscription price; other subscriptions show the
            // normal retail price.
            val subscriptionPrice = when (isAudioDownload) {
                true -> article.subscriptionPrice
                else -> article.retailPrice
            }
            // The hint texts are added only on request, but the price is returned either way.
            if (includeSubscriptionHint) {
                createAudiobookSubscriptionPriceInfo(priceBoxViewResources, viewModel, subscriptionPrice)
            }
            return subscriptionPrice
        }

        private fun getRetailNoSubscriptionPrice(article: Article): Price? {
            return article.retailPrice
        }

        private fun createAudiobookSubscriptionPriceInfo(priceBoxViewResources: Resources?,
                                                         viewModel: PriceInfoViewModel,
                                                         price: Price?) {
            // With null resources both subscriptionHint and explanationInfo become null.
            viewModel.subscriptionHint = priceBoxViewResources?.getString(R.string.article_abd_price_info)
            // The description string is formatted with the same price that is returned and shown.
            viewModel.explanationInfo = priceBoxViewResources?.getString(R.string.adp_pricebox_subscription_abd_price_description,
                    PriceFormatter.getFormattedPrice(price?.amount, price?.currency))
        }

        private fun handleAboInformationInCaseOfSubscription(viewModel: PriceInfoViewModel,
                                                             aboInformation: AboInformation,
                                                             includeSubscriptionHint: Boolean,
                                                             isAudioDownload: Boolean) {
            if (isAudioDownload) {
                // The Elvis operator only checks for null, so an empty credit string is still
                // shown rather than the abo price.
                viewModel.price = aboInformation.credit ?: aboInformation.price
            } else {
                viewModel.price = null
            }

            // The tax hint is shown only when there is no credit, meaning a null or empty string.
            viewModel.taxHint = if (aboInformation.credit.isNullOrEmpty()) {
                aboInformation.taxInformation
            } else {
                null
            }
            // isForFree is therefore true when a non-empty credit exists, and also when the abo
            // tax information itself is null.
            viewModel.isForFree = viewModel.taxHint == null

            // The explanation is replaced only when hints are requested; otherwise it stays null.
            if (includeSubscriptionHint) {
                viewModel.explanationInfo = aboInformation.additionalInformation
            }
            // The abo previous price is used as is, including null.
            viewModel.priceDiscount = aboInformation.previousPrice
        }

        /*
         *  <--------------- AlvilioClub Configuration Methods --------------->
         */

        private fun createAlvilioClassicPriceInfo(priceBoxViewResources: Resources?,
                                                 viewModel: PriceInfoViewModel, article: Article,
                                                 price: Price?,
                                                 alvilioClubStatus: AlvilioClubStatus?) {

            // Needs a club price, the basic flag and resources; if any is missing, no classic club
            // info is produced.
            if (price != null &&
                    article.alvilioBasic == true &&
                    priceBoxViewResources != null) {
                // Without a club previous price there is no club discount, so priceDiscount,
                // discountInfo and clubStatusInfo stay as they were.
                val discountPrice = article.alvilioClubBasicPrice?.previousPrice
                discountPrice?.let {
                    // Stores only the number, for example "20" for a display value of 20, with no
                    // percent sign.
                    viewModel.priceDiscount = article.alvilioClubBasicPrice?.previousPrice?.discountPercentageDisplay?.toString()
                    createAlvilioClubExplanatoryStatement(priceBoxViewResources, viewModel, article, it,
                            alvilioClubStatus)

                    viewModel.clubStatusInfo = priceBoxViewResources.getString(R.string.adp_pricebox_club_status_classic)
                }
            }
        }

        private fun createAlvilioPremiumPriceInfo(priceBoxViewResources: Resources?,
                                                 viewModel: PriceInfoViewModel, article: Article,
                                                 price: Price?,
                                                 alvilioClubStatus: AlvilioClubStatus?) {
            // Same rules as the classic variant, with the resources check moved into the let and
            // the premium status string used.
            if (price != null && article.alvilioPremium == true) {
                priceBoxViewResources?.let {
                    val discountPrice = article.alvilioClubPremiumPrice?.previousPrice
                    discountPrice?.let { previousPrice ->
                        viewModel.priceDiscount = previousPrice.discountPercentageDisplay?.toString()
                        createAlvilioClubExplanatoryStatement(it, viewModel, article, previousPrice,
                                alvilioClubStatus)

                        viewModel.clubStatusInfo = it.getString(R.string.adp_pricebox_club_status_premium)
                    }
                }
            }
        }

        private fun createAlvilioClubExplanatoryStatement(priceBoxViewResources: Resources?,
                                                         viewModel: PriceInfoViewModel,
                                                         article: Article, previousPrice: Price,
                                                         alvilioClubStatus: AlvilioClubStatus?) {

            // The let branch returns Unit, which is not null, so the run block executes only when
            // strikeThroughPriceReason is null.
            previousPrice.strikeThroughPriceReason
                    ?.let { createDefaultExplanatoryStatement(viewModel, it) }
                    ?: run {
                        // in case of strikeThroughPriceReason is null
                        val regularAmountFormatted = PriceFormatter
                                .getFormattedPrice(article.retailPrice?.amount, article.retailPrice?.currency)
                        val part1 = priceBoxViewResources?.getString(
                                R.string.adp_pricebox_club_price_discount_info_part1, regularAmountFormatted)
                        // The formatted regular amount is the part of the first sentence passed to
                        // be set in bold.
                        val part1Spannable = SpannableUtils.formatTextPartBold(part1, regularAmountFormatted)
                        // Filled with the member's status name and the percentage number; an
                        // unknown status puts an empty name in.
                        val part2 = priceBoxViewResources?.getString(
                                R.string.adp_pricebox_club_price_discount_info_part2,
                                getClubStatusTypeName(priceBoxViewResources, alvilioClubStatus),
                                previousPrice
                                        .discountPercentageDisplay
                                        .toString())
                        // Example: a display value of 20 gives "20 %", which is the part of the
                        // second sentence passed to be set in bold.
                        val discountPercentage = previousPrice
                                .discountPercentageDisplay
                                .toString() + " %"
                        val part2Spannable = SpannableUtils.formatTextPartBold(part2, discountPercentage)
                        // The safe cast leaves discountInfo null when the result of
                        // TextUtils.concat is not a Spanned.
                        viewModel.discountInfo = TextUtils.concat(part1Spannable, part2Spannable) as? Spanned
                    }
        }

        private fun createDefaultExplanatoryStatement(viewModel: PriceInfoViewModel,
                                                      explanatoryStatement: String) {
            // Matches every asterisk and every period anywhere in the statement, not only at its
            // ends.
            val explanationStatementsRegex = Regex("[*.]")

            // An empty statement leaves discountInfo as it was instead of showing empty brackets.
            if (explanatoryStatement.isEmpty()) {
                // there is no explanation statement
                return
            }

            // Example: "*Previous price." becomes "Previous price" and then "(Previous price)".
            val explanationContent = explanatoryStatement.replace(explanationStatementsRegex, "")
            val explanationContentWithBrackets = "($explanationContent)"
            viewModel.discountInfo = SpannableString(explanationContentWithBrackets)
        }

        /**
         * Returns the localized name for classic or premium, an empty string for any other or
         * missing status, and null when resources are null.
         */
        private fun getClubStatusTypeName(priceBoxViewResources: Resources?, alvilioClubStatus: AlvilioClubStatus?): String? {
            return when (alvilioClubStatus?.clubStatusType) {
                ClubStatusType.CLASSIC -> {
                    priceBoxViewResources?.getString(R.string.adp_pricebox_club_status_classic_name)
                }
                ClubStatusType.PREMIUM -> {
                    priceBoxViewResources?.getString(R.string.adp_pricebox_club_status_premium_name)
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * The savings text comes first and the icon second; each writes its own field, so neither
         * reads the other's result.
         */
        private fun createClubBoxBasedOnClubStatus(viewRef: WeakReference<PriceBoxView>,
                                                   viewModel: PriceInfoViewModel, article: Article) {
            createClubBoxSavingsInfoBasedOnClubStatus(viewRef.get()?.resources, viewModel, article)
            setClubBoxIconBasedOnArticleClubDiscounts(viewRef, viewModel, article)
        }

        private fun createClubBoxSavingsInfoBasedOnClubStatus(priceBoxViewResources: Resources?,
                                                              viewModel: PriceInfoViewModel,
                                                              article: Article) {
            // Both percentages are taken from the club prices' previous prices and are null when
            // any link in the chain is missing.
            val premiumSavingPercentage = article.alvilioClubPremiumPrice
                    ?.previousPrice
                    ?.discountPercentageDisplay
                    ?.toString()
            val classicSavingPercentage = article.alvilioClubBasicPrice
                    ?.previousPrice
                    ?.discountPercentageDisplay
                    ?.toString()

            // Without a premium percentage no savings text is set, even when a classic percentage
            // exists.
            premiumSavingPercentage?.let {
                val premiumPart1 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_box_savings_info_premium, it)
                val premiumPercentageFormatted = "$it %"
                val premiumPart1Spannable = SpannableUtils.formatTextPartBold(premiumPart1, premiumPercentageFormatted)
                // Classic members, or articles without a classic percentage, see only the premium
                // sentence ending in a period; otherwise the classic sentence follows. Example:
                // premium 30, classic 10 and status PREMIUM give both sentences.
                viewModel.clubBoxSavingsInfo = if (viewModel.alvilioClubStatus?.clubStatusType == ClubStatusType.CLASSIC || classicSavingPercentage == null) {
                    ".".let { point ->
                        TextUtils.concat(premiumPart1Spannable, SpannableString(point))
                    }
                } else {
                    // classicSavingPercentage is already a String here, so the toString call
                    // passes the same text on.
                    val classicPart1 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_box_savings_info_classic, classicSavingPercentage.toString())
                    val classicPercentageFormatted = "$classicSavingPercentage %"
                    val classicPart1Spannable = SpannableUtils.formatTextPartBold(classicPart1, classicPercentageFormatted)
                    TextUtils.concat(premiumPart1Spannable, classicPart1Spannable)
                } as? Spanned
            }
        }

        /*
        *  <--------------- AlvilioClub Payback Configuration Methods --------------->
        */

        private fun createPaybackInfoBasedOnClubStatus(viewRef: WeakReference<PriceBoxView>,
                                                       viewModel: PriceInfoViewModel,
                                                       article: Article,
                                                       alvilioClubStatus: AlvilioClubStatus?) {
            // Articles with price fixing get neither payback text nor payback icon.
            if (article.hasPricefixing()) {
                return
            } else {
                // A missing or unknown status uses the standard payback text, which lists both
                // classic and premium benefits.
                when (alvilioClubStatus?.clubStatusType) {
                    ClubStatusType.CLASSIC -> {
                        createAlvilioClubClassicPaybackInfo(viewModel, viewRef.get()?.viewResources)
                    }
                    ClubStatusType.PREMIUM -> {
                        createAlvilioClubPremiumPaybackInfo(viewModel, viewRef.get()?.viewResources)
                    }
                    else -> {
                        createStandardAlvilioClubPaybackInfo(viewModel, viewRef.get()?.viewResources)
                    }
                }
                setPaybackBoxIconBasedOnArticleClubDiscounts(viewRef, viewModel, article)
            }
        }

        /**
         * The classic member text ends the classic sentence with a period; the premium addition is
         * appended only when the classic sentence exists.
         */
        private fun createAlvilioClubClassicPaybackInfo(viewModel: PriceInfoViewModel,
                                                       priceBoxViewResources: Resources?) {
            var part1Spannable: SpannableString? = null
            var part2Spannable: SpannableString? = null

            if (viewModel.articleHasClassicPrice == true) {
                val part1 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_classic_info)?.let { "$it." }
                val part2 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_two_times)
                part1Spannable = SpannableUtils.formatTextPartBold(part1, part2)
            }
            if (viewModel.articleHasPremiumPrice == true) {
                if (part1Spannable != null) {
                    val part3 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_classic_premium_addition)
                    val part4 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_four_times)
                    part2Spannable = SpannableUtils.formatTextPartBold(part3, part4)
                }
            }

            // The Elvis operator supplies an empty string when there is no premium addition, so
            // the result is just the classic sentence.
            val newClubPaybackInfo = TextUtils.concat(part1Spannable, part2Spannable ?: "")
            // Anything that is not Spanned is stored as null instead of being cast.
            viewModel.clubPaybackInfo = if (newClubPaybackInfo is Spanned) newClubPaybackInfo else null
        }

        /**
         * Premium members get payback text only for articles with a premium price; otherwise
         * clubPaybackInfo stays null.
         */
        private fun createAlvilioClubPremiumPaybackInfo(viewModel: PriceInfoViewModel,
                                                       priceBoxViewResources: Resources?) {
            if (viewModel.articleHasPremiumPrice == true) {
                val part1 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_premium_info)
                val part2 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_four_times)
                viewModel.clubPaybackInfo = SpannableUtils.formatTextPartBold(part1, part2)
            }
        }

        /**
         * Unlike the classic member text, no period is added to the classic sentence; the ending
         * depends on whether a premium price exists.
         */
        private fun createStandardAlvilioClubPaybackInfo(viewModel: PriceInfoViewModel,
                                                        priceBoxViewResources: Resources?) {
            var part1Spannable: SpannableString? = null
            var part2Spannable: SpannableString? = null

            if (viewModel.articleHasClassicPrice == true) {
                val part1 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_classic_info)
                val part2 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_two_times)
                part1Spannable = SpannableUtils.formatTextPartBold(part1, part2)
            }
            if (viewModel.articleHasPremiumPrice == true) {
                if (part1Spannable != null) {
                    // The comma joins the premium addition onto the classic sentence.
                    val part3 = ", ${priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_default_premium_addition)}"
                    val part4 = priceBoxViewResources?.getString(R.string.adp_pricebox_club_payback_box_four_times)
                    part2Spannable = SpannableUtils.formatTextPartBold(part3, part4)
                }
            } else {
                // Without a premium price the classic sentence is closed with a period. Example:
                // classic true, premium false gives the classic sentence followed by ".".
                part2Spannable = SpannableString(".")
            }

            // With a premium price but no classic price, both parts are null.
            val newClubPaybackInfo = TextUtils.concat(part1Spannable, part2Spannable)
            viewModel.clubPaybackInfo = if (newClubPaybackInfo is Spanned) newClubPaybackInfo else null
        }

        /*
        *  <--------------- AlvilioClub Icons Configuration Methods --------------->
        */

        private fun setClubBoxIconBasedOnArticleClubDiscounts(viewRef: WeakReference<PriceBoxView>,
                                                              viewModel: PriceInfoViewModel,
                                                              article: Article) {
            // The icon is assigned only when one was found, so a missing view or drawable leaves
            // the field as it was.
            getClubIconBasedOnArticle(viewRef, article)?.let { icon ->
                viewModel.clubBoxIcon = icon
            }
        }

        /**
         * Uses the same icon choice as the club box, so both boxes always show the same icon.
         */
        private fun setPaybackBoxIconBasedOnArticleClubDiscounts(viewRef: WeakReference<PriceBoxView>,
                                                                 viewModel: PriceInfoViewModel,
                                                                 article: Article) {
            getClubIconBasedOnArticle(viewRef, article)?.let { icon ->
                viewModel.clubPaybackBoxIcon = icon
            }
        }

        /**
         *  Returns the premium club icon for premium-only articles, otherwise the regular club icon.
         */
        private fun getClubIconBasedOnArticle(iconRef: WeakReference<PriceBoxView>, article: Article): Drawable? {
            // A collected view or a null context gives no icon. Example: basic null and premium
            // true select the premium icon; basic true and premium true select the regular club
            // icon.
            iconRef.get()?.context?.let { iconContext ->
                val iconResourceId = if (article.alvilioPremium == true && article.alvilioBasic != true) {
                    R.drawable.ic_club_premium
                } else {
                    R.drawable.ic_club
                }
                // A missing drawable resource is caught and ends in the null return below, so
                // building the model continues without an icon.
                try {
                    return ContextCompat.getDrawable(iconContext, iconResourceId)
                } catch (nfe: Resources.NotFoundException) {
                    // icon not available, no icon is shown
                }
            }
            return null
        }
    }
}
