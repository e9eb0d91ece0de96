/*
 * A text view that shows its content shortened (by a character count or by a number of lines)
 * while collapsed and in full while expanded. Either a coloured text hint is appended to the text,
 * or an expand or collapse icon is drawn at the right or below it. Every path that changes the
 * content, the collapsed flag or the measured size ends in updateVisibleContent. That method picks
 * the character or line rule, builds the visible text and sets it through the optional decorator.
 * Only the collapsed flag is saved across instance-state restores.
 */
package eu.alvilio.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;

import eu.alvilio.ui.R;

import kotlin.text.StringsKt;
import androidx.appcompat.widget.AppCompatTextView;

public class CollapsableTextView extends AppCompatTextView {

    public interface TextDecorator {
        SpannableString decorate(CharSequence text);
    }

    private enum Ellipsize {
        none,
        start,
        middle,
        end,
        marquee
    }

    private enum HintMode {
        TEXT,
        ICON
    }

    /**
     * Unknown ids, including the -1 read when the attribute is absent, fall back to BELOW in
     * fromId.
     */
    private enum HintIconPosition {

        RIGHT(1),
        BELOW(2);

        int id;

        HintIconPosition(final int id) {
            this.id = id;
        }

        static HintIconPosition fromId(final int id) {
            for (final HintIconPosition value : values()) {
                if (value.id == id)
                    return value;
            }
            return BELOW;
        }
    }

    /**
     * Defaults to Integer.MAX_VALUE, so line-based collapsing has no effect until a smaller value
     * is configured.
     */
    private int mLinesCollapsed;
    /**
     * A non-zero value makes updateVisibleContent use the character rule instead of the line rule.
     */
    private int mCharsCollapsed;
    /**
     * Slack added to mCharsCollapsed: text is cut only when it is longer than the sum of the two.
     */
    private int mCharsToFollow;
    private boolean mCollapsed;
    private boolean mShowTextHint;
    private HintMode mHintMode = HintMode.TEXT;
    private HintIconPosition mHintIconPosition = HintIconPosition.BELOW;
    private Ellipsize mEllipsis;
    private CharSequence mContent;
    private Paint mContentPaint;
    private Rect mContentBounds;
    private Bitmap mHintIconExpand, mHintIconCollapse;
    /**
     * Set by handleLinesThreshold when the whole content is already visible; onDraw and onMeasure
     * then skip the icon.
     */
    private boolean hideHintIcon;
    private SpannableString mHintTextCollapse;
    private SpannableString mHintTextExpand;
    private int mHintTextColor;
    private int mHintTextFontFamily;
    /**
     * Computed in onMeasure for the below-icon layout and also used to lift the right-hand icon in
     * onDraw.
     */
    private int mLineSpacing;
    private TextDecorator mTextDecorator;

    public CollapsableTextView(final Context context) {
        super(context);
        init();
    }

    /**
     * Reads attributes before init(), because init() styles the hint strings built here and
     * updateVisibleContent needs the paint that init() creates.
     */
    public CollapsableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Ellipsize value 0 maps to none, 2 (also the default when the attribute is missing) maps
        // to middle, and any other value maps to end.
        final int ellipsize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "ellipsize", 2);
        switch (ellipsize) {
            case 0:
                mEllipsis = Ellipsize.none;
                break;
            case 2:
                mEllipsis = Ellipsize.middle;
                break;
            default:
                mEllipsis = Ellipsize.end;
        }

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CollapsableTextView, 0, 0);
        try {
            mContent = a.getString(R.styleable.CollapsableTextView_textContent);
            mCollapsed = a.getBoolean(R.styleable.CollapsableTextView_collapsed, true);
            mLinesCollapsed = a.getInt(R.styleable.CollapsableTextView_linesCollapsed, Integer.MAX_VALUE);
            mCharsCollapsed = a.getInt(R.styleable.CollapsableTextView_charsCollapsed, 0);
            mCharsToFollow = a.getInt(R.styleable.CollapsableTextView_charsToFollow, 0);
            final int iconResId = a.getResourceId(R.styleable.CollapsableTextView_hintIconExpand, -1);

            // A positive expand-icon resource selects icon mode; the text-hint fields then stay
            // null and mShowTextHint stays false, so no hint text is ever appended.
            if (iconResId > 0) {
                mHintMode = HintMode.ICON;
                mHintIconExpand = BitmapFactory.decodeResource(context.getResources(), iconResId);
                mHintIconPosition = HintIconPosition.fromId(a.getInt(R.styleable.CollapsableTextView_hintIconPosition, -1));

                final int collIconResId = a.getResourceId(R.styleable.CollapsableTextView_hintIconCollapse, -1);
                if (collIconResId > 0) {
                    mHintIconCollapse = BitmapFactory.decodeResource(context.getResources(), collIconResId);
                }
            } else {
                final String textHintCollapse = a.hasValue(R.styleable.CollapsableTextView_hintTextCollapse) ? a.getString(R.styleable.CollapsableTextView_hintTextCollapse) : "";
                final String textHintExpand = a.hasValue(R.styleable.CollapsableTextView_hintTextExpand) ? a.getString(R.styleable.CollapsableTextView_hintTextExpand) : "";
                final boolean isAllCaps = a.getBoolean(R.styleable.CollapsableTextView_hintTextAllCaps, false);
                final boolean hasNewLine = a.getBoolean(R.styleable.CollapsableTextView_hintTextNewLine, false);

                final String textCollapse;
                final String textExpand;
                if (isAllCaps) {
                    textCollapse = textHintCollapse.toUpperCase();
                    textExpand = textHintExpand.toUpperCase();
                } else {
                    textCollapse = textHintCollapse;
                    textExpand = textHintExpand;
                }


                // Both hints share the same prefix: two line breaks and a tab put the hint in its
                // own block, otherwise one space separates it from the text.
                final String paddedTextExpandHint;
                if (hasNewLine) {
                    paddedTextExpandHint = "\n\n\t";
                } else {
                    paddedTextExpandHint = " "; // Add space between text and hint
                }

                mHintTextExpand = new SpannableString(paddedTextExpandHint + textExpand);
                mHintTextCollapse = new SpannableString(paddedTextExpandHint + textCollapse);
                mHintTextColor = a.getColor(R.styleable.CollapsableTextView_hintTextColor, Color.BLUE);
                mHintTextFontFamily = a.getResourceId(R.styleable.CollapsableTextView_hintTextAppearance, -1);
                mShowTextHint = a.getBoolean(R.styleable.CollapsableTextView_showHintText, true);
            }
        } finally {
            a.recycle();
        }
        init();
        updateVisibleContent();
    }

    /**
     * Number of lines the content holds.
     *
     * @param text the content to get the number of lines of.
     * @return number of lines needed for {@code text}.
     */
    private int getNumberOfLines(final CharSequence text) {
        // Treats the width of "mi" as two average characters. Example: measured width 1000 and
        // "mi" 20 px give about 100 characters per line. Returns 0 before measurement (width 0) or
        // when the view is narrower than two such samples.
        final int miTextWidth = getTextWidth("mi");
        final int approximateCharactersPerLine = getMeasuredWidth() * 2 / miTextWidth;
        if (text == null || getMeasuredWidth() <= 2 * miTextWidth || approximateCharactersPerLine <= 0)
            return 0; // End condition

        final int totalTextWidth = getTextWidth(text);
        final String[] lines = text.toString().split("\n");
        // Starts with one extra line per line break and removes one for each short line (below 100
        // characters in middle mode, 200 otherwise). Example: "abc\ndefgh" is 300 px wide in a
        // 1000 px view. spaceSaving goes from 1 to 0, ceil(0.3) + 0 = 1, and the result is raised
        // to the 2 explicit lines.
        int spaceSaving = lines.length - 1;
        final int minLinesForMiddleEllipsis = approximateCharactersPerLine;
        final int minLinesForEndEllipsis = minLinesForMiddleEllipsis * 2;
        for (String line : lines) {
            final int threshold;
            threshold = mEllipsis != Ellipsize.middle ? minLinesForEndEllipsis : minLinesForMiddleEllipsis;
            if (line.length() < threshold && spaceSaving >= 1) {
                spaceSaving--;
            }
        }
        final int numberOfLines = (int) Math.ceil(totalTextWidth / (float) getMeasuredWidth()) + spaceSaving;
        return Math.max(numberOfLines, lines.length);
    }

    /**
     * Measure the text width of a {@link CharSequence}.
     *
     * @param seg Text to measure.
     * @return width of {@code seg} in pixels.
     */
    private int getTextWidth(final CharSequence seg) {
        // Uses the shared mContentBounds rectangle, so it must not be called from another thread
        // while a measure is in progress.
        final String s = seg.toString();
        mContentPaint.getTextBounds(s, 0, s.length(), mContentBounds);
        return mContentBounds.width();
    }

    /**
     * Handles size of collapsed- and following text threshold.
     *
     * @return a collapsed {@link String} if length of text exceeds the threshold or the whole {@code mContent}
     * otherwise.
     */
    private CharSequence handleCharsThreshold() {
        // Example with mCharsCollapsed 100 and mCharsToFollow 20: a 130-character text collapses
        // to 100 chars plus "..." and the expand hint. A 110-character text is shown whole with no
        // hint. Expanded, the 130-character text gets the collapse hint appended.
        CharSequence text = mContent;
        final int textLength = text == null ? 0 : text.length();
        if (mCollapsed && textLength > mCharsCollapsed + mCharsToFollow) {
            text = text.subSequence(0, mCharsCollapsed);
            if (mEllipsis != Ellipsize.none) {
                text = TextUtils.concat(text, "...");
            }
            if (mShowTextHint) {
                text = TextUtils.concat(text, mHintTextExpand);
            }
        } else if (textLength > mCharsCollapsed + mCharsToFollow && mShowTextHint) {
            text = TextUtils.concat(text, mHintTextCollapse);
        }
        return text;
    }

    /**
     * Handles number of lines to be displayed.
     *
     * @return a {@link CharSequence} shrunk to the collapsed lines threshold or
     * the {@code mContent} {@link CharSequence} if there are more collapsed lines than rows available.
     */
    private CharSequence handleLinesThreshold() {
        // Works on mContent, not on the current displayed text, so earlier hints and ellipses are
        // never measured again.
        CharSequence text = mContent;
        hideHintIcon = false;
        final int numberOfLines = getNumberOfLines(text);
        // Before the first layout getLayout() is null, so collapsed content is returned in full
        // until a later measure pass calls this again.
        if (mCollapsed && numberOfLines > mLinesCollapsed && getLayout() != null) {
            final Layout layout = getLayout();
            // Rebuilds line breaks for the full content with the current layout's paint, width and
            // spacing to find where the last allowed line starts and ends.
            final StaticLayout tmpLayout = new StaticLayout(mContent, layout.getPaint(), layout.getWidth(),
                    layout.getAlignment(), layout.getSpacingMultiplier(), layout.getSpacingAdd(), true);

            // Find end index of visible text
            final int textLines = tmpLayout.getLineCount();
            final int lastVisibleLine = Math.min(mLinesCollapsed - 1, textLines - 1);
            final int sizeMiOnAverage = getTextWidth("mi");
            // Rough characters-per-line estimate from the "mi" width; 1000 px at 20 px per sample
            // gives 50.
            final int maxCharsPerLine = getMeasuredWidth() / sizeMiOnAverage;
            final int visibleTextStartIndex = tmpLayout.getLineStart(lastVisibleLine);
            final int visibleTextEndIndex = Math.min(tmpLayout.getLineEnd(lastVisibleLine), text.length());

            CharSequence endLine;
            final int textOffset; // End index of the last visible line
            // Guards against a line end before its start by treating the last visible line as
            // empty and cutting at its start.
            if (visibleTextEndIndex < visibleTextStartIndex) {
                textOffset = visibleTextStartIndex;
                endLine = "";
            } else {
                textOffset = visibleTextEndIndex;
                endLine = text.subSequence(visibleTextStartIndex, textOffset);
            }

            if (mEllipsis == Ellipsize.middle) {
                // Estimated possible length of content
                if (endLine.length() > maxCharsPerLine) {
                    text = text.subSequence(0, visibleTextStartIndex + maxCharsPerLine);
                } else {
                    text = text.subSequence(0, Math.min(textOffset, text.length()));
                }
            } else {
                if (endLine.length() > maxCharsPerLine) {
                    // Allow up to two lines' worth of chars, leaving room for the hint if it is shown
                    int shortEndIndex = visibleTextStartIndex + 2 * maxCharsPerLine - (mShowTextHint ? mHintTextExpand.length() + 5 : 0);
                    shortEndIndex = Math.min(shortEndIndex, textOffset);
                    shortEndIndex = shortEndIndex > 0 ? shortEndIndex : textOffset;
                    text = text.subSequence(0, shortEndIndex);
                } else {
                    text = text.subSequence(0, textOffset);
                }
            }

            // If the cut kept everything there is nothing to expand, so the icon is hidden.
            if (text.length() >= mContent.length())
                hideHintIcon = true;

            if (mCollapsed) {
                if (mEllipsis != Ellipsize.none) {
                    text = TextUtils.concat(text, "...");
                }
                if (mShowTextHint) {
                    text = TextUtils.concat(text, mHintTextExpand);
                }
            }
        } else if (numberOfLines > mLinesCollapsed) {
            if (mShowTextHint) {
                // Text has more lines than the collapsed state shows: append the collapse hint.
                text = TextUtils.concat(text, mHintTextCollapse);
            }
        } else if (numberOfLines > 0) {
            hideHintIcon = true;
        }

        return text;
    }

    /**
     * Mirrors the view's text size, typeface and colour. The SRC_IN colour filter tints the hint
     * bitmaps drawn with this paint in the current text colour while keeping their alpha.
     */
    private void init() {
        mContentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContentPaint.setTextSize(getTextSize());
        mContentPaint.setTypeface(getTypeface());
        final ColorFilter filter = new PorterDuffColorFilter(getCurrentTextColor(), PorterDuff.Mode.SRC_IN);
        mContentPaint.setColorFilter(filter);
        mContentBounds = new Rect();

        if (mHintMode == HintMode.TEXT && mHintTextExpand != null && mHintTextCollapse != null)
            initTextHint();
    }

    /**
     * Expects both hint strings to exist; they are only created by the text-hint branch of the
     * attribute constructor. The same span instances are attached to both strings. The text
     * appearance span is skipped in the layout editor.
     */
    private void initTextHint() {
        final ForegroundColorSpan fcs = new ForegroundColorSpan(mHintTextColor);
        mHintTextExpand.setSpan(fcs, 0, mHintTextExpand.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHintTextCollapse.setSpan(fcs, 0, mHintTextCollapse.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Set the custom text appearance
        if (mHintTextFontFamily > 0 && !isInEditMode()) {
            final TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getContext(), mHintTextFontFamily);
            mHintTextExpand.setSpan(textAppearanceSpan, 0, mHintTextExpand.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mHintTextCollapse.setSpan(textAppearanceSpan, 0, mHintTextCollapse.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Expands the collapsed text for a given number of lines.
     * This is useful for e.g. animating the expand state.
     *
     * @param step number of lines to expand.
     */
    public void expandStep(final int step) {
        if (mCollapsed && getNumberOfLines(mContent) > 0) {
            mLinesCollapsed += step;
            if (mLinesCollapsed >= getNumberOfLines(mContent)) {
                mCollapsed = false;
                invalidate();
                requestLayout();
            }

            // Limits the TextView itself to the new line count, in addition to cutting the text.
            setMaxLines(mLinesCollapsed);
            if (mTextDecorator != null) {
                setText(mTextDecorator.decorate(mContent));
            } else {
                setText(mContent);
            }
            updateVisibleContent();
        }
    }

    public CharSequence getContent() {
        return mContent;
    }

    /**
     * Gets the number of lines collapsed. Only valid if expand mode is set to be line based.
     *
     * @return number of lines shown in collapsed mode.
     */
    public int getLinesCollapsed() {
        return mLinesCollapsed;
    }

    public boolean isCollapsed() {
        return mCollapsed;
    }

    /**
     * The expand icon is drawn whenever collapsed; the collapse icon only if one was configured.
     * RIGHT anchors it bottom-right and raises it by mLineSpacing; BELOW centres it horizontally
     * on the bottom edge.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (mHintMode == HintMode.ICON) {
            if (mContent != null && !hideHintIcon){
                switch (mHintIconPosition) {
                    case RIGHT:
                        if (mCollapsed) {
                            final Bitmap srcDown = mHintIconExpand;
                            canvas.drawBitmap(srcDown, getWidth() - srcDown.getWidth(), getHeight()
                                    - srcDown.getHeight() - mLineSpacing, mContentPaint);
                        } else {
                            final Bitmap srcUp = mHintIconCollapse;
                            if (srcUp != null)
                                canvas.drawBitmap(srcUp, getWidth() - srcUp.getWidth(), getHeight()
                                        - srcUp.getHeight() - mLineSpacing, mContentPaint);
                        }
                        break;
                    case BELOW:
                        if (mCollapsed) {
                            final Bitmap src = mHintIconExpand;
                            canvas.drawBitmap(src, getWidth() / 2 - src.getWidth() / 2, getHeight()
                                    - src.getHeight(), mContentPaint);
                        } else {
                            final Bitmap src = mHintIconCollapse;
                            if (src != null)
                                canvas.drawBitmap(src, getWidth() / 2 - src.getWidth() / 2, getHeight()
                                        - src.getHeight(), mContentPaint);
                        }
                }
            }
        }
    }

    /**
     * In below-icon mode the measured height grows by the icon height plus a spacing of twice the
     * line height divided by the line count. Example: 40 px lines and 4 lines give 20 px. Measured
     * width is known here, so the visible text is recomputed on every pass.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reserve room for a hint icon drawn below the text
        if (mHintMode == HintMode.ICON && mHintIconPosition == HintIconPosition.BELOW && !hideHintIcon) {
            int measuredWidth = getMeasuredWidth();
            final int currentHeight = getMeasuredHeight();
            final int textLines = getNumberOfLines(getText().toString());
            mLineSpacing = textLines > 0 ? 2 * getLineHeight() / textLines : 0;
            if (mCollapsed) {
                setMeasuredDimension(measuredWidth, currentHeight + mHintIconExpand.getHeight() + mLineSpacing);
            } else if (mHintIconCollapse != null) {
                setMeasuredDimension(measuredWidth, currentHeight + mHintIconCollapse.getHeight() + mLineSpacing);
            } else {
                setMeasuredDimension(measuredWidth, currentHeight + mLineSpacing);
            }
        }
        updateVisibleContent();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        final CollapsableTextView.SavedState savedState = (CollapsableTextView.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mCollapsed = savedState.collapsed;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final CollapsableTextView.SavedState ss = new CollapsableTextView.SavedState(superState);
        ss.collapsed = mCollapsed;
        return ss;
    }

    /**
     * Does not rebuild the text directly; the requested layout reaches onMeasure, which calls
     * updateVisibleContent.
     */
    public void setCollapsed(final boolean collapsed) {
        mCollapsed = collapsed;
        invalidate();
        requestLayout();
    }

    /**
     * Trims leading and trailing whitespace before storing, so the line and character rules
     * measure the trimmed content.
     */
    public void setContent(final CharSequence content) {
        mContent = StringsKt.trim(content);
        updateVisibleContent();
    }

    /**
     * Set a different color for the 'show more' text.
     *
     * @param color the color to set.
     */
    public void setMoreTextColor(final int color) {
        mHintTextColor = color;
        initTextHint();
    }

    /**
     * Sets an optional TextDecorator to style the Spannable.
     *
     * @param decorator the Decorator to set.
     */
    public void setTextDecorator(final TextDecorator decorator) {
        mTextDecorator = decorator;
    }

    /**
     * Unlike setCollapsed, rebuilds the visible text immediately.
     */
    public void toggleCollapsed() {
        mCollapsed = !mCollapsed;
        updateVisibleContent();
    }

    /**
     * Update visible content and ellipsize based on number of lines collapsed, collapsed state, etc.
     */
    public void updateVisibleContent() {
        // A non-zero character limit takes priority over the line limit.
        CharSequence ssb;
        if (mCharsCollapsed != 0) {
            ssb = handleCharsThreshold();
        } else {
            ssb = handleLinesThreshold();
        }
        // The undecorated result is compared with the current text, and setText is skipped when
        // they are equal. A null result, from null content, is always passed on to setText.
        if (ssb == null || !ssb.equals(getText())) {
            if (mTextDecorator != null) {
                setText(mTextDecorator.decorate(ssb));
            } else {
                setText(ssb);
            }
        }
    }

    /**
     * Stores the collapsed flag as one byte after the parent view state; the two constructors and
     * writeToParcel must keep the same order.
     */
    static class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<CollapsableTextView.SavedState> CREATOR = new Parcelable.Creator<CollapsableTextView.SavedState>() {
            @Override
            public CollapsableTextView.SavedState createFromParcel(final Parcel in) {
                return new CollapsableTextView.SavedState(in);
            }

            @Override
            public CollapsableTextView.SavedState[] newArray(final int size) {
                return new CollapsableTextView.SavedState[size];
            }
        };
        boolean collapsed;

        public SavedState(final Parcelable superState) {
            super(superState);
        }

        private SavedState(final Parcel in) {
            super(in);
            collapsed = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (collapsed ? 1 : 0));
        }
    }
}
