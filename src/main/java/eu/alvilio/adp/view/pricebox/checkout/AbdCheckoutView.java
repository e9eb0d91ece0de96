/*
 * Builds the ABD checkout tab of the price box: init inflates its layout into this view, stacks it
 * vertically and then wires the shared checkout widgets (action button, spinner, shipping text and
 * not-purchasable hint) into the parent class. The price details are gathered into a
 * PriceInfoViewHolder, and showPriceInfo hands each view model to that holder to bind.
 */
package eu.alvilio.adp.view.pricebox.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.pricebox.price.PriceInfoViewHolder;
import eu.alvilio.adp.view.pricebox.price.PriceInfoViewModel;

public class AbdCheckoutView extends OnlineCheckoutView {
    private PriceInfoViewHolder priceInfoViewHolder;

    /**
     * Both shorter constructors chain to the three-argument one, passing null attributes and a
     * zero default style attribute.
     */
    public AbdCheckoutView(Context context) {
        this(context, null);
    }

    public AbdCheckoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbdCheckoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run only after the layout is inflated, because every findViewById here searches this
     * view's inflated children and returns null before that.
     */
    private void setupViews() {

        setActionButton((Button) findViewById(R.id.price_box_action_button));
        setCheckoutButtonProgress((ProgressBar) findViewById(R.id.price_box_checkout_button_spinner_pb));
        setShippingInfoTextView((TextView) findViewById(R.id.price_box_checkout_shipping_tv));

        priceInfoViewHolder = new PriceInfoViewHolder(
                findViewById(R.id.price_info_price),
                findViewById(R.id.price_info_base_price_text),
                findViewById(R.id.price_info_club_status),
                findViewById(R.id.price_info_discount),
                findViewById(R.id.price_info_tax_hint),
                findViewById(R.id.price_info_subscription_hint),
                findViewById(R.id.price_info_disount_info),
                findViewById(R.id.price_adb_info_subscription),
                findViewById(R.id.layout_club_box_discount),
                findViewById(R.id.textView_club_box_discount_info),
                findViewById(R.id.imageView_club_box_icon),
                findViewById(R.id.textView_club_box_link)
        );

        setDigitalArticleNotPurchasableHint((TextView) findViewById(R.id.price_box_digital_article_not_purchasable_hint));
    }

    @Override
    protected void init(Context context) {
        inflate(context, R.layout.view_pricebox_checkout_tab_abd, this);
        setOrientation(VERTICAL);
        setupViews();
    }

    /**
     * Delegates to the holder created in setupViews, so init must have run first or the holder is
     * still null.
     */
    public void showPriceInfo(PriceInfoViewModel viewModel) {
        priceInfoViewHolder.bind(viewModel);
    }
}
