/*
 * Shows a product's checkout options as tabs inside a material card, along with a format button
 * and a wishlist button, and draws divider lines around the tabs. setCheckoutData builds one
 * private CheckoutAdapter on its first call and afterwards only swaps that adapter's list, then
 * hands over the stored label listener and asks the adapter view to refresh. The adapter builds
 * one checkout page and one tab label for each view model, choosing the page class by checkout
 * type. onDraw reads the adapter view's label container, current position and adapter. With
 * several tabs it draws a raised outline around the selected tab, and otherwise a single line
 * under the format button.
 */
package eu.alvilio.adp.view.pricebox;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.pricebox.checkout.AbdCheckoutView;
import eu.alvilio.adp.view.pricebox.checkout.CheckoutType;
import eu.alvilio.adp.view.pricebox.checkout.CheckoutViewModel;
import eu.alvilio.adp.view.pricebox.checkout.OnlineCheckoutView;
import eu.alvilio.adp.view.pricebox.checkout.StoreAvailabilityCheckoutView;
import eu.alvilio.adp.view.pricebox.checkout.StorePickupCheckoutView;
import eu.alvilio.adp.view.pricebox.extensions.PriceBoxViewExtensionsKt;
import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag;
import eu.alvilio.domain.repository.Feature;
import eu.alvilio.domain.repository.FeatureConfig;

import java.util.List;

public class PriceBoxView extends MaterialCardView {
    /**
     * The primary paint draws the selected tab outline and the single-tab divider, and the
     * secondary paint draws the lines over unselected tabs.
     */
    private Paint dividerPrimaryPaint;
    private Paint dividerSecondaryPaint;

    private CheckoutAdapterView checkoutAdapterView;
    private ImageView imBtnWishListIcon;
    private TextView btnWishlistText;
    private VariantsFormatButton btnFormat;
    private View btnWishlist;
    /**
     * Stays null until the first setCheckoutData call, so setActiveTab does nothing before then.
     */
    private CheckoutAdapter adapter;
    /**
     * Only passed to the adapter inside setCheckoutData, so a listener set later reaches the
     * adapter only on the next setCheckoutData call.
     */
    private CheckoutLabelOnClickListener checkoutLabelOnClickListener;

    public PriceBoxView(Context context) {
        this(context, null);
    }

    public PriceBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so init runs exactly once, after the card itself is
     * set up.
     */
    public PriceBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating attaches the layout's children to this card, so setupViews' findViewById calls
        // must come after this.
        View.inflate(context, R.layout.view_pricebox, this);
        setupViews();
        setupPaints();
    }

    private void setupPaints() {
        dividerPrimaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPrimaryPaint.setStyle(Paint.Style.STROKE);
        // Converts 1dp to pixels for the current screen density, so a density of 3 gives a stroke
        // of 3px.
        dividerPrimaryPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        dividerPrimaryPaint.setColor(ContextCompat.getColor(getContext(), R.color.C_TNT2_DividerPrimary));

        dividerSecondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerSecondaryPaint.setStyle(Paint.Style.STROKE);
        dividerSecondaryPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        dividerSecondaryPaint.setColor(ContextCompat.getColor(getContext(), R.color.C_TNT2_DividerSecondary));
    }

    private void setupViews() {
        checkoutAdapterView = findViewById(R.id.price_box_checkout_adapter);
        btnFormat = findViewById(R.id.price_box_format_btn);
        btnWishlist = findViewById(R.id.price_box_wishlist_btn);
        btnWishlistText = findViewById(R.id.price_box_wishlist_btn_text);
        imBtnWishListIcon = findViewById(R.id.price_box_wishlist_btn_icon);
    }

    public Resources getViewResources() {
        return getResources();
    }

    public void notifyCheckoutDataSetChanged() {
        checkoutAdapterView.notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final CheckoutAdapterView view = checkoutAdapterView;
        final View labelContainer = view.llLabelsContainer;
        final CheckoutAdapterView.Adapter adapter = view.adapter;
        // Until setCheckoutData has attached an adapter, nothing beyond the card itself is drawn.
        if (adapter == null) {
            return;
        }

        if (adapter.getCount() > 1) {
            final Rect drawingRect = new Rect();
            // Takes the label container's rectangle in its own coordinates and shifts it into this
            // card's coordinates, so the lines line up with the tabs on the card's canvas.
            labelContainer.getDrawingRect(drawingRect);
            offsetDescendantRectToMyCoords(labelContainer, drawingRect);

            final int startY = drawingRect.top;
            final int startX = drawingRect.left + labelContainer.getPaddingLeft();
            final int endX = drawingRect.right - labelContainer.getPaddingRight();
            final int currentPosition = view.currentPosition;
            final int lastPosition = adapter.getCount() - 1;
            // Integer width of one tab column, taken as the container width minus twice the left
            // padding, divided by the tab count: width 400, left padding 20 and 2 tabs give (400 -
            // 40) / 2 = 180.
            final int colWidth = (labelContainer.getWidth() - 2 * labelContainer.getPaddingLeft()) / adapter.getCount();
            final int bottomY = startY + labelContainer.getBottom();
            // With startX 20, colWidth 180 and the second tab selected (position 1), the selected
            // column runs from 200 to 380.
            final int selectedLineXStart = currentPosition * colWidth + startX;
            final int selectedLineXEnd = (currentPosition + 1) * colWidth + startX;

            final Path path = new Path();

            // The outline runs along the bottom from the left edge, rises at the selected column,
            // crosses its top and drops back to the bottom on the far side, leaving the selected
            // tab open underneath. When the first tab is selected, the left bottom run is skipped.
            if (currentPosition > 0) {
                path.moveTo(startX, bottomY);
                path.lineTo(selectedLineXStart, bottomY);
                path.lineTo(selectedLineXStart, startY);
            } else {
                path.moveTo(selectedLineXStart, startY);
            }
            path.lineTo(selectedLineXEnd, startY);
            // When the last tab is selected, the path ends at its top-right corner, with no bottom
            // run to the right.
            if (currentPosition != lastPosition) {
                path.lineTo(selectedLineXEnd, bottomY);
                path.lineTo(endX, bottomY);
            }
            canvas.drawPath(path, dividerPrimaryPaint);

            // Draws a thin top line over each unselected column. Inner ends are pulled in by half
            // the padding to leave gaps between neighbours, while the outer ends of the first and
            // last columns stay flush. With 2 tabs, padding 20 and colWidth 180, position 0 runs
            // from 20 to 190.
            for (int position = 0; position < adapter.getCount(); position++) {
                if (position != currentPosition) {
                    final int startXNormalLine = (position == 0) ? 0 : labelContainer.getPaddingLeft() / 2;
                    final int endXNormalLine = (position == lastPosition) ? 0 : labelContainer.getPaddingRight() / 2;
                    final float xStart = position * colWidth + startX + startXNormalLine;
                    final float xEnd = (position + 1) * colWidth + startX - endXNormalLine;
                    canvas.drawLine(xStart, startY, xEnd, startY, dividerSecondaryPaint);
                }
            }
        } else {
            // With zero or one tab there is no outline, only one primary line along the format
            // button's bottom edge, inset by the label container's paddings.
            canvas.drawLine(
                    btnFormat.getLeft() + labelContainer.getPaddingLeft(),
                    btnFormat.getBottom(),
                    btnFormat.getRight() - labelContainer.getPaddingRight(),
                    btnFormat.getBottom(),
                    dividerPrimaryPaint);
        }
    }

    public void setActiveTab(int tabIndex) {
        // Ignored before an adapter exists and when tabIndex is not below the tab count.
        if (adapter != null && tabIndex < adapter.getCount()) {
            checkoutAdapterView.setCurrentPosition(tabIndex);
        }
    }

    public void setCheckoutData(List<CheckoutViewModel> data, FeatureConfig featureConfig, IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
        // Only the first call uses featureConfig and the use case; later calls replace the list
        // and keep the objects captured at creation.
        if (adapter == null) {
            adapter = new CheckoutAdapter(data, featureConfig, isMandantFeatureFlagEnabledUseCase);
            checkoutAdapterView.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
        // Applied on every call, so the adapter always gets the most recently stored label
        // listener.
        adapter.setLabelOnClickListener(checkoutLabelOnClickListener);

        // Makes the adapter view rebuild its pages and labels from the current list.
        notifyCheckoutDataSetChanged();
    }

    public void setCheckoutLabelOnClickListener(CheckoutLabelOnClickListener checkoutLabelOnClickListener) {
        this.checkoutLabelOnClickListener = checkoutLabelOnClickListener;
    }

    public void setFormatBtnOnClickListener(OnClickListener onClickListener) {
        btnFormat.setOnClickListener(onClickListener);
    }

    public void setWishListBtnPopupIcnVisible(boolean visible) {
        ViewKt.setVisible(imBtnWishListIcon, visible);
    }

    public void setWishlistBtnOnClickListener(OnClickListener onClickListener) {
        btnWishlist.setOnClickListener(onClickListener);
    }

    public void setWishlistBtnTitle(String title) {
        btnWishlistText.setText(title);
    }

    public void setWishlistBtnVisibility(boolean visible) {
        ViewKt.setVisible(btnWishlist, visible);
    }

    public void updateFormatBtn(FormatButton.ViewModel viewModel) {
        btnFormat.update(viewModel);
    }

    /**
     * Holds a replaceable list of view models, and the tab count is always that list's size, so
     * the list must not be null.
     */
    private static class CheckoutAdapter extends CheckoutAdapterView.Adapter {

        private final FeatureConfig featureConfig;
        private final IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase;

        private List<CheckoutViewModel> viewModels;
        private CheckoutLabelOnClickListener listener;

        public CheckoutAdapter(List<CheckoutViewModel> data, FeatureConfig featureConfig, IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
            viewModels = data;
            this.featureConfig = featureConfig;
            this.isMandantFeatureFlagEnabledUseCase = isMandantFeatureFlagEnabledUseCase;
        }

        @Override
        public int getCount() {
            return viewModels.size();
        }

        public void setData(List<CheckoutViewModel> data) {
            viewModels = data;
        }

        public void setLabelOnClickListener(CheckoutLabelOnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public OnlineCheckoutView createCheckoutView(final CheckoutAdapterView parent, ViewGroup container, int position) {
            final CheckoutViewModel checkoutViewModel = viewModels.get(position);
            OnlineCheckoutView checkoutView;
            // Both store types get a StorePickupCheckoutView, or the StoreAvailabilityCheckoutView
            // variant when the checkout button text is null or empty. Both ABD types get an
            // AbdCheckoutView, and every other type gets a plain OnlineCheckoutView. Each is held
            // as an OnlineCheckoutView so the shared code below applies to all.
            switch (checkoutViewModel.getType()) {
                case STORE_PICKUP:
                case STORE_AVAILABILITY:
                    final StorePickupCheckoutView storePickupCheckoutView;
                    if (checkoutViewModel.getCheckoutButtonText() == null || checkoutViewModel.getCheckoutButtonText().isEmpty()) {
                        storePickupCheckoutView = new StoreAvailabilityCheckoutView(container.getContext());
                        checkoutView = storePickupCheckoutView;
                    } else {
                        storePickupCheckoutView = new StorePickupCheckoutView(container.getContext());
                        checkoutView = storePickupCheckoutView;
                    }

                    // Tapping the availability info area forwards to the view model's interaction
                    // listener to open store selection.
                    storePickupCheckoutView.getStoreAvailabilityInfoContainer().setOnClickListener(v -> checkoutViewModel.getInteractionListener().onStoreSelectionClicked());

                    // The first availability info box appears only once an availability type is
                    // known.
                    if (checkoutViewModel.getStoreSelectorAvailabilityType() != null) {
                        storePickupCheckoutView.showFirstAvailabilityInfoBox(checkoutViewModel.getStoreSelectorDescLabel(),
                                checkoutViewModel.getStoreSelectorStoreName(),
                                checkoutViewModel.getStoreSelectorAdditionalInfo(),
                                checkoutViewModel.getStoreSelectorAvailabilityType());
                    }

                    if (checkoutViewModel.isStorePickupActivated()) {
                        storePickupCheckoutView.hideAvailabilityCheckBtn();
                    } else {
                        storePickupCheckoutView.showAvailabilityCheckBtn();
                    }

                    // Payback info is set up for store and default pages but not for ABD pages,
                    // and the flag is checked again each time a page is built.
                    PriceBoxViewExtensionsKt.setUpPriceBoxViewPaybackInfo(checkoutView, checkoutViewModel, isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.PAYBACK));
                    break;
                case ABD_ORDINARY:
                case ABD_SUBSCRIPTION:
                    final AbdCheckoutView abdCheckoutView = new AbdCheckoutView(container.getContext());
                    checkoutView = abdCheckoutView;
                    abdCheckoutView.showPriceInfo(checkoutViewModel.getPriceInfoData());
                    break;
                default:
                    checkoutView = new OnlineCheckoutView(container.getContext());
                    PriceBoxViewExtensionsKt.setUpPriceBoxViewPaybackInfo(checkoutView, checkoutViewModel, isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.PAYBACK));
            }

            // Some pages have no shipping info view. When it exists, it is shown only for
            // non-empty text and hidden otherwise.
            final TextView shippingInfo = checkoutView.getShippingInfoTextView();
            if (shippingInfo != null) {
                shippingInfo.setVisibility(checkoutViewModel.getShippingInfo() != null && !checkoutViewModel.getShippingInfo().isEmpty()
                        ? View.VISIBLE
                        : View.GONE);
                shippingInfo.setText(checkoutViewModel.getShippingInfo());
            }

            // The action button is shown only when the model marks it visible and gives non-empty
            // text; otherwise it is hidden if the page has one.
            if (checkoutViewModel.isCheckoutButtonVisible() &&
                    checkoutViewModel.getCheckoutButtonText() != null &&
                    !checkoutViewModel.getCheckoutButtonText().isEmpty()) {

                checkoutView.getActionButton().setText(checkoutViewModel.getCheckoutButtonText());
                if (checkoutView.getActionButton() instanceof MaterialButton) {
                    // An icon resource of -1 means no icon. A MaterialButton takes the icon
                    // directly, while other buttons get compound drawables, with the icon on the
                    // left, the expandable icon on the right and 0 meaning none.
                    if (checkoutViewModel.getCheckoutButtonIconRes() == -1) {
                        ((MaterialButton) checkoutView.getActionButton()).setIcon(null);
                    } else {
                        ((MaterialButton) checkoutView.getActionButton()).setIconResource(checkoutViewModel.getCheckoutButtonIconRes());
                    }
                } else {
                    if (checkoutViewModel.getCheckoutButtonIconRes() == -1) {
                        checkoutView.getActionButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        checkoutView.getActionButton().setCompoundDrawablesWithIntrinsicBounds(
                                checkoutViewModel.getCheckoutButtonIconRes(),
                                0,
                                checkoutViewModel.getCheckoutButtonExpandableIconRes(),
                                0
                        );
                    }
                }
                // The click is passed on with the clicked view cast to Button.
                checkoutView.getActionButton().setOnClickListener(v -> checkoutViewModel.getInteractionListener().onActionButtonClicked((Button) v));
                checkoutView.getActionButton().setVisibility(View.VISIBLE);
            } else {
                if (checkoutView.getActionButton() != null) {
                    checkoutView.getActionButton().setVisibility(View.GONE);
                }
            }

            // When purchasing digital articles is switched off, a digital article's page is turned
            // into a not-purchasable notice. LinkMovementMethod makes links in its hint text
            // clickable.
            if (!featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE) && ArticleExtensionsKt.isDigitalArticle(checkoutViewModel.getArticle())) {
                checkoutView.transformToNotPurchasableDigitalArticle(checkoutViewModel.getDigitalArticleNotPurchasableText());
                if (checkoutView.getDigitalArticleNotPurchasableHint() != null) {
                    checkoutView.getDigitalArticleNotPurchasableHint().setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            return checkoutView;
        }

        @Override
        public CheckoutLabelView getLabelView(final CheckoutAdapterView parent, ViewGroup container, int position) {
            // A new label view is built on every call; none are reused.
            final CheckoutLabelView pageLabelView = new CheckoutLabelView(container.getContext());
            CheckoutViewModel checkoutViewModel = viewModels.get(position);
            switch (checkoutViewModel.getType()) {
                case STORE_PICKUP:
                case STORE_AVAILABILITY:
                    pageLabelView.setLabelText(checkoutViewModel.getLabelName());
                    // Only store tabs that are not currently selected show the availability
                    // indicator.
                    if (parent.getCurrentPosition() != position) {
                        pageLabelView.setAmpelType(checkoutViewModel.getStoreSelectorAvailabilityType());
                    }
                    break;
                default:
                    pageLabelView.setLabelText(checkoutViewModel.getLabelName());
            }

            // Tapping a label selects its tab in the adapter view first, then notifies the label
            // listener if one is set.
            pageLabelView.setOnClickListener(v -> {
                parent.setCurrentPosition(position);
                if (listener != null) {
                    listener.onCheckoutLabelClicked(position);
                }
            });

            addAccessibilityContentDescription(checkoutViewModel.getType(), pageLabelView);
            return pageLabelView;
        }

        private void addAccessibilityContentDescription(final CheckoutType type, CheckoutLabelView pageLabelView) {
            // The value -1 marks "no description". ABD tabs, and any type not listed, leave it
            // unchanged, so their labels get no content description.
            int descriptionRes = -1;
            switch (type) {
                case ONLINE:
                    descriptionRes = R.string.adp_accessibility_pricebox_tab_shipping;
                    break;
                case STORE_PICKUP:
                case STORE_AVAILABILITY:
                    descriptionRes = R.string.adp_accessibility_pricebox_tab_pickup;
                    break;
                case ABD_ORDINARY:
                case ABD_SUBSCRIPTION:
                    break;
            }

            if (descriptionRes != -1) {
                pageLabelView.setContentDescription(pageLabelView.getResources().getString(descriptionRes));
            }
        }
    }

    public interface CheckoutLabelOnClickListener {
        /**
         * Receives the position of the tab label that was tapped.
         */
        void onCheckoutLabelClicked(int index);
    }
}
