/*
 * Fills and toggles the payback sections of a checkout view from its model, tolerating a null view
 * or model. When payback is disabled, both sections are hidden. Otherwise the payback row shows
 * only for non-empty text. The club box shows only for premium or basic articles whose model
 * supplies both text and icon.
 */
package eu.alvilio.adp.view.pricebox.extensions

import eu.alvilio.adp.view.pricebox.checkout.CheckoutViewModel
import eu.alvilio.adp.view.pricebox.checkout.OnlineCheckoutView

/**
 * Short-circuits: when the text is missing, the icon is not set and the result is false.
 */
private fun clubPaybackBoxSetUp(within: OnlineCheckoutView?, model: CheckoutViewModel?): Boolean {
    return setClubPaybackInfoText(within, model) && setClubPaybackBoxIcon(within, model)
}

private fun setClubPaybackBoxIcon(within: OnlineCheckoutView?, model: CheckoutViewModel?): Boolean {
    // The result depends only on the model, so a null view still yields true.
    val icon = model?.priceInfoData?.clubPaybackBoxIcon ?: return false
    within?.clubPaybackInfoIcon?.setImageDrawable(icon)
    return true
}

private fun setClubPaybackInfoText(within: OnlineCheckoutView?, model: CheckoutViewModel?): Boolean {
    val text = model?.priceInfoData?.clubPaybackInfo ?: return false
    within?.clubPaybackInfoText?.text = text
    return true
}

private fun setUpClubPaybackInfo(view: OnlineCheckoutView?, model: CheckoutViewModel?) {
    if (model?.article?.alvilioPremium == true || model?.article?.alvilioBasic == true) {
        if (clubPaybackBoxSetUp(view, model)) view?.showClubPaybackInfo() else view?.hideClubPaybackInfo()
    } else {
        view?.hideClubPaybackInfo()
    }
}

private fun setUpPayBackInfo(view: OnlineCheckoutView?, model: CheckoutViewModel?) {
    view?.paybackDataTextView?.text = model?.paybackDataText
    // The text is read back from the view, so null or empty model text hides the section.
    val payback = view?.paybackDataTextView?.text
    if (payback.isNullOrEmpty()) {
        view?.hidePaybackSection()
    } else {
        view?.showPaybackSection()
    }
}

fun setUpPriceBoxViewPaybackInfo(
    output: OnlineCheckoutView?,
    model: CheckoutViewModel?,
    isPaybackEnabled: Boolean
) {
    // Disabled payback hides both sections and never reads the model.
    if (isPaybackEnabled.not()) {
        output?.hidePaybackSection()
        output?.hideClubPaybackInfo()
        return
    }
    setUpPayBackInfo(output, model)
    setUpClubPaybackInfo(output, model)
}
