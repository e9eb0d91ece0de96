/*
 * RelativeLayout that shows an alert card with an optional image, headline, message, action button
 * and close button, configured from XML attributes or through Builder. Every constructor ends in
 * init, which reads the width threshold, creates the shared close listener, inflates the child
 * views and runs setupLayout. Most setters only store fields; setupLayout, reached through update
 * or show, applies them to the children and decides visibility from isShown, isClosed and whether
 * any text exists. close hides the view and sets isClosed, so later updates keep it hidden until
 * show is called again. onMeasure narrows wide layouts to 80 percent.
 */
package eu.alvilio.storelocator.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.alvilio.storelocator.R;

public class LegacyFloatingAlert extends RelativeLayout {

    /**
     * SRC_IN keeps the image's shape and replaces its colors with tintColor.
     */
    public LegacyFloatingAlert setImg(int id, int tintColor) {
        setImg(id);
        imgView.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        return this;
    }

    /**
     * Shows the image at once, but a later setupLayout hides it again if the drawable is null, and
     * a warning swaps it for the warning drawable.
     */
    public LegacyFloatingAlert setImg(int id) {
        imgView.setImageResource(id);
        imgView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Collects constructor inputs; closable defaults to true, warning to false, and the button is
     * optional.
     */
    public static class Builder {

        private final Context context;
        private final String header;
        private final String message;
        private Integer identifier;

        private FloatingAlertButton button;
        private boolean closable = true;
        private boolean warning;

        public Builder(Context context, String header, String message) {
            this.context = context;
            this.header = header;
            this.message = message;
        }

        public Builder setButton(FloatingAlertButton button) {
            this.button = button;
            return this;
        }

        public Builder setClosable(boolean closable) {
            this.closable = closable;
            return this;
        }

        public Builder setWarning(boolean warning) {
            this.warning = warning;
            return this;
        }

        public LegacyFloatingAlert build() {
            return new LegacyFloatingAlert(this);
        }
    }

    /**
     * Pairs a label with a click listener; with a null listener, setupButton makes the button
     * close the alert.
     */
    public static class FloatingAlertButton {
        private final String label;
        private final View.OnClickListener listener;

        public FloatingAlertButton(String label, View.OnClickListener listener) {
            this.label = label;
            this.listener = listener;
        }
    }

    /**
     * Receives the alert's identifier when a close click happens, before the alert hides itself.
     */
    public interface CloseListener {
        void onFloatingAlertClose(Integer identifier);
    }

    private Button button;
    private ImageButton closeButton;
    private String headline;
    private View.OnClickListener buttonClickListener;
    private String buttonLabel;
    /**
     * Width in pixels, from R.dimen.fa_width_threshold, above which onMeasure narrows the alert.
     */
    private int widthThreshold;
    private TextView headlineLabel;
    private ImageView imgView;
    private View.OnClickListener closeClickListener;
    private CloseListener closeListener;
    private boolean closable = true;
    private Integer identifier;
    /**
     * Together with isClosed, this gates setupLayout: the alert appears only while shown and not
     * closed.
     */
    private boolean isShown;
    private TextView messageLabel;
    private String message;
    private boolean isWarning;
    private View buttonBar;
    private boolean isClosed;

    /**
     * Runs after each constructor has assigned its fields, because setupLayout reads them; the
     * close listener is created before the views so that setupLayout can attach it.
     */
    private void init() {
        widthThreshold = (int) getContext().getResources().getDimension(R.dimen.fa_width_threshold);

        // Notifies the listener, if there is one, and then hides the alert.
        closeClickListener = view -> {
            if (closeListener != null) {
                closeListener.onFloatingAlertClose(identifier);
            }
            close();
        };
        retrieveViewComponents();
        setupLayout();
    }

    private LegacyFloatingAlert(final Builder builder) {
        super(builder.context);
        identifier = builder.identifier;
        headline = builder.header;
        message = builder.message;
        // A null builder button leaves the label and listener null, so setupLayout hides the
        // button bar.
        buttonLabel = builder.button != null ? builder.button.label : null;
        buttonClickListener = builder.button != null ? builder.button.listener : null;
        closable = builder.closable;
        isWarning = builder.warning;
        init();
    }

    public LegacyFloatingAlert(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated alerts start shown when visible in the layout, or always in the layout editor;
        // alerts made in code start hidden until show is called.
        isShown = isInEditMode() || getVisibility() == VISIBLE;
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FloatingAlert, 0, 0);
        try {
            headline = a.getString(R.styleable.FloatingAlert_headline);
            message = a.getString(R.styleable.FloatingAlert_message);
            isWarning = a.getBoolean(R.styleable.FloatingAlert_warning, false);
        } finally {
            a.recycle();
        }

        init();
    }

    public LegacyFloatingAlert(Context context) {
        super(context);

        init();
    }

    public LegacyFloatingAlert(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void retrieveViewComponents() {
        // Inflates into this view, so the structure's views become its children and can be found
        // by id.
        inflate(getContext(), R.layout.legacy_floating_alert_structure, this);
        imgView = findViewById(R.id.image);
        headlineLabel = findViewById(R.id.headline);
        messageLabel = findViewById(R.id.msg);
        closeButton = findViewById(R.id.closeBtn);
        buttonBar = findViewById(R.id.btnBar);
        button = buttonBar.findViewById(R.id.floatingAlertBtn);
    }

    /**
     * Without its own listener, the action button closes the alert just as the close button does.
     */
    private void setupButton(Button button, String buttonText, View.OnClickListener listener) {
        button.setText(buttonText);
        if (listener != null) {
            button.setOnClickListener(listener);
        } else {
            button.setOnClickListener(closeClickListener);
        }
        button.setVisibility(VISIBLE);
    }

    private void setupLayout() {
        // Checked first, so a closed or not-yet-shown alert stays GONE whatever its content.
        if (isClosed || !isShown) {
            setVisibility(GONE);
            return;
        }
        // With neither text present the alert is hidden; for example, a null headline and an empty
        // message give GONE.
        if ((message == null || message.equals("")) &&
                (headline == null || headline.equals(""))) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        if (imgView.getDrawable() != null) {
            imgView.setVisibility(VISIBLE);
        } else {
            imgView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(headline)) {
            headlineLabel.setVisibility(VISIBLE);
            headlineLabel.setText(headline);
        } else {
            headlineLabel.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageLabel.setVisibility(VISIBLE);
            messageLabel.setText(message);
        } else {
            messageLabel.setVisibility(GONE);
        }

        if (closable) {
            closeButton.setOnClickListener(closeClickListener);
            closeButton.setVisibility(VISIBLE);
        } else {
            closeButton.setVisibility(GONE);
        }

        if (buttonLabel != null && !buttonLabel.equals("")) {
            setupButton(button, buttonLabel, buttonClickListener);
            button.setVisibility(VISIBLE);
            buttonBar.setVisibility(VISIBLE);
        } else {
            buttonBar.setVisibility(GONE);
        }

        // Recomputes the colors on each pass, because the headline may have changed since
        // setWarning last ran.
        setWarning(isWarning);
        if (isWarning) {
            imgView.setImageResource(R.drawable.fla_img_warning);
            imgView.setVisibility(View.VISIBLE);
        }

        invalidate();
    }

    /**
     * Changes only text colors immediately; the warning image is applied on the next setupLayout.
     * With no headline, the message takes the warning text color; with a headline, only the
     * headline is colored as a warning.
     */
    public LegacyFloatingAlert setWarning(boolean isWarning) {
        this.isWarning = isWarning;

        if (isWarning) {
            headlineLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.fa_warning_headline));

            if (TextUtils.isEmpty(headline)) {
                messageLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.fa_warning_text));
            } else {
                messageLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.fa_text));
            }
        } else {
            headlineLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.fa_headline));
            messageLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.fa_text));
        }
        return this;
    }

    public void update() {
        setupLayout();
    }

    public LegacyFloatingAlert setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    /**
     * Unlike the builder, this reads button.label directly, so a null argument throws
     * NullPointerException.
     */
    public LegacyFloatingAlert setButton(FloatingAlertButton button) {
        this.buttonLabel = button.label;
        this.buttonClickListener = button.listener;
        return this;
    }

    public LegacyFloatingAlert setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    /**
     * Stores the text only; call update or show to display it.
     */
    public LegacyFloatingAlert setMessageBox(String headline, String msg) {
        this.headline = headline;
        this.message = msg;
        return this;
    }

    /**
     * Resets isClosed so that a previously closed alert can be laid out and shown again.
     */
    public void show() {
        isShown = true;
        isClosed = false;
        update();
        if (!isClosed) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Does not call closeListener; only clicks that go through closeClickListener notify it.
     */
    public void close() {
        isShown = false;
        setVisibility(GONE);
        isClosed = true;
    }

    /**
     * Resets content and listeners to their defaults without relayout; call update to apply.
     * setImageResource(0) clears the drawable, so setupLayout keeps the image hidden.
     */
    public void clear() {
        headline = null;
        message = null;
        buttonLabel = null;
        buttonClickListener = null;
        imgView.setVisibility(GONE);
        imgView.setImageResource(0);
        closable = true;
        isWarning = false;
        closeListener = null;
        identifier = null;
    }

    /**
     * Narrowed width from the last pass that narrowed; -1 means no narrowing has happened yet.
     */
    private int lastMeasuredWidth = -1;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maximumWidth;
        int maximumHeight;

        maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
        maximumHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        boolean isWidthDifferent = lastMeasuredWidth != maximumWidth;

        // Narrows only when the width exceeds the threshold and differs from the stored width.
        // With a threshold of 600, a spec of 1000 becomes 800 and 800 is stored; a later spec of
        // 800 equals the stored value and stays 800.
        if (maximumWidth > widthThreshold && isWidthDifferent) {
            maximumWidth = (int) (maximumWidth * 0.8);
            lastMeasuredWidth = maximumWidth;
        }

        // Width is forced EXACTLY to the computed value, while height is passed UNSPECIFIED so the
        // children can take their natural height.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(maximumWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maximumHeight, MeasureSpec.UNSPECIFIED));
    }
}
