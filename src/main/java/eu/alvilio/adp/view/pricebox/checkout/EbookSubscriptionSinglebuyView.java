/*
 * Shows the single-purchase checkout tab for a subscription e-book: init inflates the layout,
 * passes the shared checkout widgets to the parent class and keeps the price text view. Nothing
 * here fills that view; callers reach it through getPriceView and set its text themselves.
 */
package eu.alvilio.adp.view.pricebox.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import eu.alvilio.adp.R;

public class EbookSubscriptionSinglebuyView extends OnlineCheckoutView {

    /**
     * Protected so subclasses can reach it too; it stays null until init has run setupViews.
     */
    protected TextView price;

    public EbookSubscriptionSinglebuyView(Context context) {
        this(context, null);
    }

    public EbookSubscriptionSinglebuyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbookSubscriptionSinglebuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setupViews() {
        setShippingInfoTextView((TextView) findViewById(R.id.price_box_checkout_shipping_tv));
        setActionButton((Button) findViewById(R.id.price_box_action_button));
        setCheckoutButtonProgress((ProgressBar) findViewById(R.id.price_box_checkout_button_spinner_pb));
        setDigitalArticleNotPurchasableHint((TextView) findViewById(R.id.price_box_digital_article_not_purchasable_hint));
        price = findViewById(R.id.price_info_price);
    }

    /**
     * Returns the view found in setupViews, or null if init has not run yet or the layout lacks
     * that id.
     */
    public TextView getPriceView() {
        return price;
    }

    @Override
    protected void init(Context context) {
        inflate(context, R.layout.view_pricebox_checkout_tab_subscription_single, this);
        setOrientation(VERTICAL);
        setupViews();
    }

}
