/*
 * Shows the checkout tab for an e-book that is included in a subscription. init inflates the
 * layout and hands the action button, spinner, shipping text and not-purchasable hint to the
 * parent class. It keeps its own price, subscription description and subscription hint views, and
 * setPriceInfo copies values from a PriceInfoViewModel into those three views.
 */
package eu.alvilio.adp.view.pricebox.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.pricebox.price.PriceInfoViewModel;

public class EbookSubscriptionIncludedView extends OnlineCheckoutView {

    private TextView priceView;
    private TextView subscriptionDescription;
    private TextView priceSubscriptionHint;

    public EbookSubscriptionIncludedView(Context context) {
        this(context, null);
    }

    public EbookSubscriptionIncludedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbookSubscriptionIncludedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setupViews() {
        setActionButton((Button) findViewById(R.id.price_box_action_button));
        setShippingInfoTextView((TextView) findViewById(R.id.price_box_checkout_shipping_tv));
        setCheckoutButtonProgress((ProgressBar) findViewById(R.id.price_box_checkout_button_spinner_pb));

        priceView = findViewById(R.id.price_info_price);

        priceSubscriptionHint = findViewById(R.id.price_info_subscription_hint);
        subscriptionDescription = findViewById(R.id.price_info_subscription_description);
        setDigitalArticleNotPurchasableHint((TextView) findViewById(R.id.price_box_digital_article_not_purchasable_hint));
    }

    @Override
    protected void init(Context context) {
        inflate(context, R.layout.view_pricebox_checkout_tab_subscription_included, this);
        setOrientation(VERTICAL);
        setupViews();
    }

    /**
     * A null model leaves every view as it was.
     */
    public void setPriceInfo(PriceInfoViewModel priceInfoViewModel) {
        if (priceInfoViewModel != null) {
            // With a price such as "9,99 €", the same string fills the price view and is formatted
            // into the description resource, which is then shown. Without a price, only the
            // description is hidden, and the price view keeps its earlier text.
            if (priceInfoViewModel.getPrice() != null) {
                priceView.setText(priceInfoViewModel.getPrice());
                subscriptionDescription.setText(subscriptionDescription.getContext()
                        .getString(R.string.adp_pricebox_subscription_asterix_price_description, priceInfoViewModel.getPrice()));
                subscriptionDescription.setVisibility(VISIBLE);
            } else {
                subscriptionDescription.setVisibility(GONE);
            }

            // A null hint skips the update rather than clearing the view, so text from an earlier
            // call or from the layout stays visible.
            if (priceInfoViewModel.getSubscriptionHint() != null) {
                priceSubscriptionHint.setText(priceInfoViewModel.getSubscriptionHint());
            }
        }
    }
}
