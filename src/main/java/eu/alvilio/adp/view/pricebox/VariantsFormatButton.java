/*
 * Extends the format button so it can show a color circle and a label built from a variant's color
 * title, colors and size. update lets the superclass apply the view model first. For a
 * VariantsViewModel it then sorts the data into one of four cases, sets the label text and the
 * visibility of the circle and label, and hides the circle for a single color with no hex code.
 * Finally it lays out the label container beside the circle. The circle and container are looked
 * up in init.
 */
package eu.alvilio.adp.view.pricebox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import eu.alvilio.adp.R;
import eu.alvilio.domain.model.Color;
import eu.alvilio.ui.colorcircle.old.ArticleColorCircleView;

import java.util.List;

public class VariantsFormatButton extends FormatButton {

    /**
     * Label cases returned by getFormatLabelType and handled in update's switch.
     */
    private static final int COLOR_AND_SIZE = 0;
    private static final int COLOR_WITHOUT_SIZE = 1;
    private static final int SIZE_WITHOUT_COLOR = 2;
    private static final int COLOR_AND_SIZE_NOT_SET = 3;

    private ArticleColorCircleView articleColorCircleView;
    private View labelContainer;

    public VariantsFormatButton(Context context) {
        super(context);
    }

    public VariantsFormatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the other two constructors, this one calls init itself after the superclass
     * constructor.
     */
    public VariantsFormatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs only when the circle is visible: it replaces the label container's layout with
     * wrap-content parameters, a left margin from resources and 15px above and below, placed
     * between the circle and the icon and centered vertically. When the circle is hidden, the
     * container keeps whatever parameters it already had.
     */
    private void adjustMargins() {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int colorCircleMarginRight = (int) getResources().getDimension(R.dimen.adp_format_label_container_margin_left);
        if (articleColorCircleView.getVisibility() == View.VISIBLE) {
            layoutParams.setMargins(colorCircleMarginRight, 15, 0, 15);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.format_btn_color_ccv);
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.format_btn_icn);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            labelContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * A non-null color list counts as set even when it is empty, and an empty size counts as
     * unset. For example, null colors with size "M" give SIZE_WITHOUT_COLOR, while an empty list
     * with size "" gives COLOR_WITHOUT_SIZE.
     */
    private int getFormatLabelType(List<Color> colors, String size) {
        if (colors != null && size != null && size.length() > 0) {
            return COLOR_AND_SIZE;
        } else if (colors != null && (size == null || size.isEmpty())) {
            return COLOR_WITHOUT_SIZE;
        } else if (colors == null && size != null && size.length() > 0) {
            return SIZE_WITHOUT_COLOR;
        } else {
            return COLOR_AND_SIZE_NOT_SET;
        }
    }

    @Override
    protected void init() {
        super.init();
        articleColorCircleView = findViewById(R.id.format_btn_color_ccv);
        labelContainer = findViewById(R.id.format_btn_label_container);
    }

    @Override
    public void update(FormatButton.ViewModel viewModel) {
        super.update(viewModel);
        if (viewModel instanceof VariantsViewModel) {
            final VariantsViewModel variantsViewModel = (VariantsViewModel) viewModel;
            final List<Color> colors = variantsViewModel.colors;
            int formatLabelType = getFormatLabelType(colors, variantsViewModel.size);
            switch (formatLabelType) {
                case COLOR_AND_SIZE:
                    // Joins the color title and size with a comma, so "Red" and "M" become "Red,
                    // M".
                    formatLabel.setText(variantsViewModel.colorTitle + ", " + variantsViewModel.size);
                    articleColorCircleView.setColors(colors);
                    formatLabel.setVisibility(View.VISIBLE);
                    articleColorCircleView.setVisibility(View.VISIBLE);
                    break;
                case COLOR_WITHOUT_SIZE:
                    formatLabel.setText(variantsViewModel.colorTitle);
                    articleColorCircleView.setColors(colors);
                    formatLabel.setVisibility(View.VISIBLE);
                    articleColorCircleView.setVisibility(View.VISIBLE);
                    break;
                case SIZE_WITHOUT_COLOR:
                    formatLabel.setText(variantsViewModel.size);
                    formatLabel.setVisibility(View.VISIBLE);
                    articleColorCircleView.setVisibility(View.GONE);
                    break;
                case COLOR_AND_SIZE_NOT_SET:
                    formatLabel.setVisibility(View.GONE);
                    articleColorCircleView.setVisibility(View.GONE);
            }
            // A lone color with no hex code hides the circle even if the switch just made it
            // visible.
            if (colors != null && colors.size() == 1 && colors.get(0).getHexCode() == null) {
                articleColorCircleView.setVisibility(View.GONE);
            }
            // Runs after the circle's final visibility is set, so margins are applied only when
            // the circle really shows.
            adjustMargins();
        }
    }

    /**
     * update reads these fields directly. Null colors or a null or empty size decide which label
     * case is used.
     */
    public static class VariantsViewModel extends FormatButton.ViewModel {
        protected String colorTitle;
        protected List<Color> colors;
        protected String size;
    }
}
