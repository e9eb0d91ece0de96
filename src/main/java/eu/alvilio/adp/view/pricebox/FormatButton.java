/*
 * Shows a product format name, a block of price details and an icon, filled from a ViewModel
 * passed to update. init inflates the layout and gathers the price views into a
 * PriceInfoViewHolder, which update then binds to the view model's price info. The format label
 * appears only for entries that are not format-only. The icon and the enabled state follow whether
 * other formats exist.
 */
package eu.alvilio.adp.view.pricebox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.pricebox.price.PriceInfoViewHolder;
import eu.alvilio.adp.view.pricebox.price.PriceInfoViewModel;

public class FormatButton extends RelativeLayout {
    protected TextView formatLabel;
    protected ImageView icon;
    private View priceInfoContainer;
    protected PriceInfoViewHolder priceInfoViewHolder;

    public FormatButton(Context context) {
        this(context, null);
    }

    public FormatButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FormatButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    protected void init() {
        View.inflate(getContext(), R.layout.view_format_button, this);
        formatLabel = ((TextView) findViewById(R.id.format_btn_format));
        // These views are handed to PriceInfoViewHolder in its constructor's order, where taxHint
        // comes before subscriptionHint. Since all of them are TextViews, a swapped argument would
        // still compile but fill the wrong view.
        TextView price = ((TextView) findViewById(R.id.price_info_price));
        TextView basePriceText = ((TextView) findViewById(R.id.price_info_base_price_text));
        TextView clubStatus = ((TextView) findViewById(R.id.price_info_club_status));
        TextView discountValue = ((TextView) findViewById(R.id.price_info_discount));
        TextView subscriptionHint = ((TextView) findViewById(R.id.price_info_subscription_hint));
        TextView taxHint = ((TextView) findViewById(R.id.price_info_tax_hint));
        TextView discountInfo = ((TextView) findViewById(R.id.price_info_disount_info));
        TextView adbInfoSubscription = ((TextView) findViewById(R.id.price_adb_info_subscription));
        ConstraintLayout clubBoxDiscount = ((ConstraintLayout) findViewById(R.id.layout_club_box_discount));
        TextView clubBoxDiscountInfo = ((TextView) findViewById(R.id.textView_club_box_discount_info));
        ImageView clubBoxIcon = ((ImageView) findViewById(R.id.imageView_club_box_icon));
        TextView clubBoxLink = ((TextView) findViewById(R.id.textView_club_box_link));

        priceInfoViewHolder = new PriceInfoViewHolder(price, basePriceText, clubStatus, discountValue, taxHint, subscriptionHint, discountInfo, adbInfoSubscription, clubBoxDiscount, clubBoxDiscountInfo, clubBoxIcon, clubBoxLink);
        icon = ((ImageView) findViewById(R.id.format_btn_icn));
        priceInfoContainer = findViewById(R.id.view_price_info_container);
    }

    public void update(ViewModel viewModel) {
        String format = viewModel.format;
        PriceInfoViewModel priceInfo;
        // The label needs a non-empty format and a non-null price info that is not format-only.
        // For a format-only entry the label is hidden because the format is shown in the price
        // field instead.
        if (format != null && !format.isEmpty() && (priceInfo = viewModel.priceInfo) != null && !priceInfo.isFormatOnly()) {
            formatLabel.setVisibility(View.VISIBLE);
            formatLabel.setText(viewModel.format);
        } else {
            formatLabel.setVisibility(View.GONE);
        }
        // Read again because short-circuiting skips the assignment in the condition when the
        // format is null or empty. A null price info leaves the price views as they were.
        priceInfo = viewModel.priceInfo;
        if (priceInfo != null) {
            // A format-only entry shows the format name in place of the price.
            if (priceInfo.isFormatOnly()) {
                // In this branch the format is copied into the view model's price before binding.
                viewModel.priceInfo.setPrice(viewModel.format);
                this.priceInfoViewHolder.bind(viewModel.priceInfo);
            } else {
                this.priceInfoViewHolder.bind(viewModel.priceInfo);
            }
        }
        // Without other formats the icon is hidden and the whole view is disabled.
        if (viewModel.hasOtherFormats) {
            icon.setVisibility(View.VISIBLE);
            setEnabled(true);
        } else {
            icon.setVisibility(View.GONE);
            setEnabled(false);
        }
    }

    /**
     * Fields are protected, so they are filled from within the package. update reads them and, for
     * a format-only entry, overwrites priceInfo's price with the format.
     */
    public static class ViewModel {
        protected String format;
        protected boolean hasOtherFormats;
        protected PriceInfoViewModel priceInfo;
    }
}
