/*
 * Review button that swaps between a labelled button and a progress spinner. It inflates its own
 * layout into itself and keeps the inner Button and ProgressBar. update() maps a State either to a
 * label text with the button shown, or to the loading view. Click listeners go to the inner
 * button.
 */
package eu.alvilio.adp.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import eu.alvilio.adp.R;

public class AddReviewButton extends FrameLayout {

    /**
     * WITH_REVIEWS and WITHOUT_REVIEWS differ only in the label text, while LOADING keeps whatever
     * label was last set.
     */
    public static enum State {
        WITH_REVIEWS, WITHOUT_REVIEWS, LOADING;
    }

    private Button button;
    private ProgressBar progress;

    public AddReviewButton(Context context) {
        this(context, null);
    }

    public AddReviewButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddReviewButton(Context context, AttributeSet attrs, int defStyleAtrr) {
        super(context, attrs, defStyleAtrr);

        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.view_review_create, this);

        button = findViewById(R.id.addReviewBtn_label);
        progress = findViewById(R.id.addReviewBtn_progress);
    }

    private void showLabel() {
        button.setEnabled(true);
        button.setVisibility(VISIBLE);
        progress.setVisibility(GONE);
    }

    private void showLoading() {
        button.setEnabled(false);
        // INVISIBLE rather than GONE keeps the button's space, so the spinner appears without the
        // layout shrinking.
        button.setVisibility(INVISIBLE);
        progress.setVisibility(VISIBLE);
    }

    Button getButton() {
        return button;
    }

    ProgressBar getProgress() {
        return progress;
    }

    /**
     * The listener is routed to the inner button, so the frame itself has none, and the disabled
     * button in the loading state gets no clicks.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void update(State state) {
        Resources res = getResources();

        switch (state) {
            case WITH_REVIEWS:
                button.setText(res.getString(R.string.user_review_button_label_new_review));
                showLabel();
                break;
            case WITHOUT_REVIEWS:
                button.setText(
                        res.getString(R.string.user_review_button_label_first_review));
                showLabel();
                break;
            case LOADING:
                showLoading();
                break;
        }
    }

}
