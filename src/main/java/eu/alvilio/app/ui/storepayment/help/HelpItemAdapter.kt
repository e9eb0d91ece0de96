/*
 * Feeds a fixed list of help question-and-answer entries into a RecyclerView, each shown as an
 * accordion row. The list is built once when the adapter is constructed, so the mandant type
 * passed in is fixed for the adapter's lifetime, and a different type needs a new adapter.
 * onCreateViewHolder inflates an AccordionBinding for each row, and onBindViewHolder hands the
 * entry plus a last-row flag to HelpItemViewHolder.bind.
 */
package eu.alvilio.app.ui.storepayment.help

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.AccordionBinding

import eu.alvilio.app.R
import eu.alvilio.domain.model.MandantType

class HelpItemAdapter(
    mandantType: MandantType
) : RecyclerView.Adapter<HelpItemViewHolder>() {

    /**
     * Order here is display order, and the list is immutable, so the adapter never needs to send
     * change notifications.
     */
    private val helpItemList = listOf(
        HelpItem(
            title = R.string.help_how_to_redeem_voucher_title,
            content = R.string.help_how_to_redeem_voucher_content
        ),
        HelpItem(
            title = R.string.help_are_vouchers_with_expiration_date_title,
            content = R.string.help_are_vouchers_with_expiration_date_content
        ),
        HelpItem(
            title = R.string.help_how_to_use_the_order_prepayed_by_postident_title,
            content = R.string.help_how_to_use_the_order_prepayed_by_postident_content
        ),
        HelpItem(
            title = R.string.help_cash_value_in_alvilio_account_title,
            content = R.string.help_cash_value_in_alvilio_account_content
        ),
        HelpItem(
            title = R.string.help_how_to_pay_title,
            content = R.string.help_how_to_pay_content
        ),
        HelpItem(
            title = R.string.help_how_to_deactivate_payment_on_account_title,
            content = R.string.help_how_to_deactivate_payment_on_account_content
        ),
        HelpItem(
            title = R.string.help_ec_direct_title,
            // The content differs between the Austrian and the German shop
            content = if (mandantType == MandantType.ALVILIO_AT) R.string.help_ec_direct_content_austria else R.string.help_ec_direct_content_germany
        ),
        HelpItem(
            title = R.string.help_how_can_i_pay_with_payment_option_paypal_title,
            content = R.string.help_how_can_i_pay_with_payment_option_paypal_content
        ),
        HelpItem(
            title = R.string.help_is_credit_card_required_for_vouchers_title,
            content = R.string.help_is_credit_card_required_for_vouchers_content
        )
    )

    /**
     * Passing false for attachToParent leaves attaching the row to RecyclerView, which would throw
     * if the row already had a parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpItemViewHolder {
        return HelpItemViewHolder(
            binding = AccordionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = helpItemList.size

    override fun onBindViewHolder(holder: HelpItemViewHolder, position: Int) {
        // With nine entries, only position 8 gets isLastPosition true, so only that row drops its
        // bottom border.
        holder.bind(
            item = helpItemList[position],
            isLastPosition = position == itemCount - 1
        )
    }
}
