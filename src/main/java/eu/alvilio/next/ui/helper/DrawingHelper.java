/*
 * Paints a graph of cover items onto a SurfaceHolder's canvas. The graph holds a center item, its
 * children, their visible grandchildren, connecting lines, an overflow icon, an optional
 * star-rating panel and a rotating loading spinner. Each public frame method locks the canvas,
 * fills it with the background color, paints layers from back to front and posts the result.
 * setAssets must run before any frame is drawn, because it loads the resources and builds the
 * Paint objects every draw step uses. The flags set by startAnimation, startBalancing and
 * setShowSpinner change what the next frame contains. The offsets and Paints are static, so they
 * are shared by every instance and the most recent setup wins.
 */
package eu.alvilio.next.ui.helper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import eu.alvilio.next.ui.R;
import eu.alvilio.next.ui.model.CenterItem;
import eu.alvilio.next.ui.model.ChildItem;
import eu.alvilio.next.ui.model.ChildOverflowItem;
import eu.alvilio.next.ui.model.GrandChildItem;
import eu.alvilio.next.ui.model.NextItem;
import eu.alvilio.next.ui.model.OverflowItem;

import java.util.HashMap;
import java.util.List;

public class DrawingHelper {
    /**
     * Number of star slots always drawn; drawStars splits the item's width into this many equal
     * columns whatever the rating is.
     */
    private static final int MAX_STARS = 5;

    /**
     * Integer division gives 63; shadows are reset to this alpha after each faded draw.
     */
    private static final int ALPHA_SHADOW = 255 / 4;
    private static final int ALPHA_FULL = 255;

    // colors
    private static Paint paintSpinnerBG;
    /**
     * Shared by all instances and rebuilt by setAssets; drawLine, drawFrame and drawShadow
     * temporarily change the alpha of these paints and put it back after each draw.
     */
    private static Paint paintShadows;
    private static Paint paintFrames;
    private static Paint paintFramesBG;
    private static Paint paintLines;

    // rotation
    private static final float SPINNER_ROTATION_DURATION = 1500f;

    // settings
    private static float shadowPositionOffset;
    /**
     * Half the constructor's offset; frames extend this far, scaled per item kind, beyond an
     * item's own bounds.
     */
    private static float shadowAndFrameSizeOffset;
    private float strokeWidth;
    private int colorBG;
    private Bitmap spinner;
    /**
     * Item the spinner background and spinner are drawn over; set by setShowSpinner.
     */
    private NextItem elevatedItem;
    private boolean showSpinner;
    /**
     * Start of the spinner rotation; reset each time the spinner is switched on, so it starts at 0
     * degrees.
     */
    private long timestampStart;

    // bitmap assets
    private Bitmap overflowIcon;
    private Bitmap star;
    private Bitmap emptyStar;

    // loading
    private Bitmap centerImage;
    private PointF position = new PointF();
    private float articleHeight;
    private float articleWidth;

    // drawing
    private boolean isLoading = false;
    /**
     * When the center is an overflow, these two flags decide whether child 0 and its grandchildren
     * are drawn (see drawChildren).
     */
    private boolean isAnimating = false;
    private boolean isBalancing = false;
    private final SurfaceHolder holder;
    private Canvas canvas;
    private Resources resources;
    private final View root;
    private final TextView title;
    /**
     * One rendered placeholder per item, keyed by the NextItem's equals and hashCode; entries are
     * never removed here, so a cached placeholder keeps the size and title of its first render.
     */
    private final HashMap<NextItem, Bitmap> placeHolders;

    /**
     * Manages the canvas and all general drawing operations
     * @param root for measuring default cover sizes
     * @param title the title text field inside the default cover
     */
    public DrawingHelper(SurfaceHolder holder, View root, TextView title, float shadowOffsetOrFrameSize) {
        this.holder = holder;
        this.root = root;
        this.title = title;
        this.placeHolders = new HashMap<>();
        // For example, 12 gives a shadow shift of 12, a frame margin of 6 and a line stroke of 4;
        // because the offsets are static, this also changes them for existing instances.
        updateDrawingOffsets(shadowOffsetOrFrameSize);
    }

    //region HELPER
    private float calcFrameSizeFactor(NextItem item) {
        // Scales frame, shadow and star-panel margins by item depth: children and the overflow use
        // 0.68, grandchildren and child overflows 0.56, and anything else, such as the center, 1.
        // With a margin of 6, a child's frame extends 4.08 beyond it.
        if (item instanceof ChildItem || item instanceof OverflowItem) {
            return 0.68f;
        } else if (item instanceof GrandChildItem || item instanceof ChildOverflowItem) {
            return 0.56f;
        }

        return 1f;
    }

    private Bitmap chooseStarBitmap(int nbStars, int index) {
        // index is 0-based, so 3 stars fill slots 0 to 2 and leave 3 and 4 empty; a value of 5 or
        // more fills every slot, and 0 or less fills none.
        if (nbStars > index) {
            return star;
        }

        return emptyStar;
    }
    //endregion

    //region DRAW
    private void clearCanvas() {
        // Every frame begins by painting over the whole canvas, so nothing from the previous frame
        // remains.
        canvas.drawColor(colorBG);
    }

    private void drawAllGrandChildren(CenterItem root, List<ChildItem> children) {
        // Child 0's grandchildren are skipped when the center is an overflow, unless an animation
        // is running without balancing. For example, an idle overflow starts at 1, while an
        // overflow that is animating but not balancing starts at 0.
        int start = (root.isOverflow() && (!isAnimating || isBalancing)) ? 1 : 0;
        for (int i = start; i < children.size(); ++i) {
            drawGrandChildren(children.get(i));
        }
    }

    private void drawAllItems(CenterItem root, List<ChildItem> children) {
        // With a null root or child list, the frame shows only the background color.
        if (root == null || children == null) {
            return;
        }

        // Back-to-front order: grandchildren lie under children, which lie under the overflow icon
        // and then the center; the spinner background goes on top.
        drawAllGrandChildren(root, children);
        drawChildren(root, children);
        drawOverflowAndLine(root);
        drawCenter(root);

        if (showSpinner) {
            drawSpinnerBG();
        }
    }

    private void drawCenter(CenterItem root) {
        drawShadow(root, null);
        drawFrame(root, null);
        drawCover(root, null);
    }

    private void drawChild(CenterItem root, ChildItem child) {
        final Paint shadedPaint = getPaintAlpha(child);
        // The line is drawn first so the child's shadow, frame and cover cover its end.
        drawLine(root, child, shadedPaint);
        drawShadow(child, shadedPaint);
        drawFrame(child, shadedPaint);
        drawCover(child, shadedPaint);
    }

    private void drawChildren(CenterItem root, List<ChildItem> children) {
        // Children from index 1 are drawn first; child 0 is drawn last, on top of its siblings,
        // and only under the same overflow condition that drawAllGrandChildren uses.
        for (int i = 1; i < children.size(); ++i) {
            drawChild(root, children.get(i));
        }

        if (root.isOverflow() && (!isAnimating || isBalancing)) {
            return;
        }

        if (children.size() > 0) {
            drawChild(root, children.get(0));
        }
    }

    private void drawCover(NextItem item, Paint shadedFramePaint) {
        // The cover is centered in the frame rectangle. With left 100, right 200, a margin of 6
        // and a factor of 1, the rectangle spans 94 to 206, so a 90-wide image is drawn at x 94 +
        // (112 - 90) / 2 = 105.
        if (item.getCover() != null) {

            float sizeFactor = calcFrameSizeFactor(item);
            float left = item.getLeft() - shadowAndFrameSizeOffset * sizeFactor;
            float top = item.getTop() - shadowAndFrameSizeOffset * sizeFactor;
            float right = item.getRight() + shadowAndFrameSizeOffset * sizeFactor;
            float bottom = item.getBottom() + shadowAndFrameSizeOffset * sizeFactor;
            float imageWidth = item.getCover().getWidth();
            float imageHeight = item.getCover().getHeight();

            canvas.drawBitmap(
                    item.getCover(),
                    left + ((right - left - imageWidth) / 2),
                    top + ((bottom - top - imageHeight) / 2),
                    shadedFramePaint
            );
        } else {
            // Without a cover, a rendered placeholder is drawn unscaled at the item's top-left
            // corner; if none could be rendered, no cover is drawn.
            final Bitmap cover = getCoverPlaceHolder(item);
            if (cover != null) {
                final float coverLeft = item.getLeft();
                final float coverTop = item.getTop();
                canvas.drawBitmap(
                        cover,
                        coverLeft,
                        coverTop,
                        shadedFramePaint
                );
            }
        }
    }

    private void drawFrame(NextItem item, Paint shadedFramePaint) {
        // The rectangle matches the one drawCover centers within, so the frame shows as a margin
        // around the cover.
        float sizeFactor = calcFrameSizeFactor(item);
        float left = item.getLeft() - shadowAndFrameSizeOffset * sizeFactor;
        float top = item.getTop() - shadowAndFrameSizeOffset * sizeFactor;
        float right = item.getRight() + shadowAndFrameSizeOffset * sizeFactor;
        float bottom = item.getBottom() + shadowAndFrameSizeOffset * sizeFactor;

        // adapt alpha value to parent
        if (shadedFramePaint != null) {
            int newAlpha = shadedFramePaint.getAlpha();
            // A fade alpha below 5 is treated as fully transparent.
            if (newAlpha < 5) {
                newAlpha = 0;
            }
            paintFrames.setAlpha(newAlpha);
        }

        // draw
        canvas.drawRect(left, top, right, bottom, paintFramesBG);
        canvas.drawRect(left, top, right, bottom, paintFrames);

        // restore alpha value
        paintFrames.setAlpha(ALPHA_FULL);
    }

    private void drawGrandChildren(ChildItem parent) {
        final List<GrandChildItem> grandChildren = parent.getVisibleGrandChildren();
        // Skipped when the parent hides its grandchildren or has none visible; grandchildren take
        // their parent's fade.
        if (parent.hideGC || grandChildren == null) {
            return;
        }

        final Paint shadedPaint = getPaintAlpha(parent);
        for (int i = 0; i < grandChildren.size(); ++i) {
            final GrandChildItem child = grandChildren.get(i);
            drawLine(parent, child, shadedPaint);
            drawShadow(child, shadedPaint);
            drawFrame(child, shadedPaint);
            drawCover(child, shadedPaint);
        }
    }

    private void drawLine(NextItem origin, NextItem target, Paint shadedLinePaint) {
        final float ox = origin.getPosX();
        final float oy = origin.getPosY();
        final float tx = target.getPosX();
        final float ty = target.getPosY();

        // A null paint means a full-opacity line; otherwise only the alpha is copied, and it is
        // reset after drawing.
        if (shadedLinePaint != null) {
            paintLines.setAlpha(shadedLinePaint.getAlpha());
        }

        canvas.drawLine(ox, oy, tx, ty, paintLines);
        paintLines.setAlpha(ALPHA_FULL);
    }

    private void drawOverflow(OverflowItem item) {
        float left = item.getLeft();
        float top = item.getTop();

        // The overflow icon is drawn unscaled at the item's top-left, with no frame or shadow.
        canvas.drawBitmap(
                overflowIcon,
                left,
                top,
                null
        );
    }

    private void drawOverflowAndLine(CenterItem root) {
        if (!root.isOverflow()) {
            return;
        }
        drawLine(root, root.getOverflow(), null);
        drawOverflow(root.getOverflow());
    }

    private void drawShadow(NextItem item, Paint shadedShadowPaint) {
        float sizeFactor = calcFrameSizeFactor(item);
        // This gives a rectangle the same size as the frame, shifted right and down by the
        // position offset. With offset 12 and factor 1, the frame runs from left - 6 to right + 6
        // and the shadow from left + 6 to right + 18.
        float left = item.getLeft() + (shadowPositionOffset - shadowAndFrameSizeOffset) * sizeFactor;
        float top = item.getTop() + (shadowPositionOffset - shadowAndFrameSizeOffset) * sizeFactor;
        float right = item.getRight() + (shadowPositionOffset + shadowAndFrameSizeOffset) * sizeFactor;
        float bottom = item.getBottom() + (shadowPositionOffset + shadowAndFrameSizeOffset) * sizeFactor;

        if (shadedShadowPaint != null) {
            // The shadow takes half the fade alpha, and anything below 10 becomes fully
            // transparent; for example, a fade alpha of 100 gives 50.
            int newAlpha = shadedShadowPaint.getAlpha() / 2;
            if (newAlpha < 10) {
                newAlpha = 0;
            }
            paintShadows.setAlpha(newAlpha);
        }

        canvas.drawRect(left, top, right, bottom, paintShadows);
        paintShadows.setAlpha(ALPHA_SHADOW);
    }

    private void drawSpinner(float left, float top) {
        if (this.elevatedItem != null) {
            final long currentTimeStamp = System.currentTimeMillis();
            // The angle comes from the elapsed time modulo one rotation; for example, 2250 ms
            // elapsed leaves 750 ms, which gives 180 degrees.
            final float correctedStamp = (currentTimeStamp - timestampStart) % SPINNER_ROTATION_DURATION;
            final float factor = correctedStamp / SPINNER_ROTATION_DURATION * 360f;
            final Matrix matrix = new Matrix();
            matrix.setRotate(factor);
            // A new rotated bitmap is created for every frame, and rotation enlarges its bounds,
            // so centering below uses the rotated size and not the source size.
            Bitmap spinnerRotated = Bitmap.createBitmap(
                    spinner, 0, 0, spinner.getWidth(), spinner.getHeight(), matrix, true
            );
            final float spinnerLeft = left + (this.elevatedItem.getWidth() - spinnerRotated.getWidth()) / 2f;
            final float spinnerTop = top + (this.elevatedItem.getHeight() - spinnerRotated.getHeight()) / 2f;
            this.canvas.drawBitmap(spinnerRotated, spinnerLeft, spinnerTop, null);
        }
    }

    private void drawSpinnerBG() {
        if (showSpinner) {
            // The spinner background covers exactly the elevated item's own bounds, without the
            // frame margin.
            final float left = elevatedItem.getLeft();
            final float top = elevatedItem.getTop();
            final float right = elevatedItem.getRight();
            final float bottom = elevatedItem.getBottom();
            canvas.drawRect(left, top, right, bottom, paintSpinnerBG);
            drawSpinner(left, top);
        }
    }

    private void drawStarsAndSpinner(NextItem focusedItem, int nbStars) {
        if (focusedItem != null) {
            // The focused item is drawn again over the whole graph so it appears raised above the
            // items around it, before the stars and spinner go on top.
            drawShadow(focusedItem, null);
            drawFrame(focusedItem, null);
            drawCover(focusedItem, null);
        }

        if (nbStars > 0) {
            drawStars(focusedItem, nbStars);
        }

        if (this.elevatedItem != null) {
            drawSpinnerBG();
        }
    }

    private void drawStarsPanel(NextItem item, float size, float sizeFactor) {
        // The panel spans the frame's width and runs from 1.2 star heights above the item's bottom
        // down to the frame's bottom edge, in the frame color.
        canvas.drawRect(
                item.getLeft() - shadowAndFrameSizeOffset * sizeFactor,
                item.getBottom() - size * 1.2f,
                item.getRight() + shadowAndFrameSizeOffset * sizeFactor,
                item.getBottom() + shadowAndFrameSizeOffset * sizeFactor,
                paintFrames
        );
    }

    private Bitmap getCoverPlaceHolder(NextItem item) {
        Bitmap placeHolder = placeHolders.get(item);
        // A placeholder is built by laying out the root view at the item's size, setting the
        // title, and capturing its drawing cache. If getDrawingCache returns null, nothing is
        // stored, and the next frame tries again.
        if (placeHolder == null) {
            root.setDrawingCacheEnabled(true);
            root.setVisibility(View.VISIBLE);
            root.layout(
                    0, 0, item.getWidth(), item.getHeight()
            );

            title.setText(item.getTitle());
            title.layout(
                    0, 0, item.getWidth(), item.getHeight()
            );

            // build the cache and clean up
            root.buildDrawingCache();
            final Bitmap cache = root.getDrawingCache();
            if (cache != null) {
                placeHolder = Bitmap.createBitmap(cache);
                placeHolders.put(item, placeHolder);
            }
            root.setDrawingCacheEnabled(false);
        }

        return placeHolder;
    }

    /**
     * @param childItem child to draw alpha fade at
     */
    private Paint getPaintAlpha(ChildItem childItem) {
        Paint shadedLinePaint = null;
        // Children fade only below half opacity, with alpha mapped to 0 to 255 by doubling; for
        // example, 0.25 gives 127. At 0.5 or above, null is returned, which means full opacity.
        if (childItem.getAlpha() < 0.5) {
            shadedLinePaint = new Paint();
            shadedLinePaint.setAlpha((int) (childItem.getAlpha() * 255.0 * 2.0));
        }

        return shadedLinePaint;
    }

    private void setupColorsAndPaints() {
        // colors
        colorBG = resources.getColor(R.color.ng_background, null);
        int colorLine = resources.getColor(R.color.ng_line, null);
        int colorShadow = resources.getColor(R.color.ng_shadow, null);
        int colorFrame = resources.getColor(R.color.ng_frame, null);
        int colorSpinner = resources.getColor(R.color.ng_spinner, null);

        // background
        paintFramesBG = new Paint();
        paintFramesBG.setColor(colorBG);

        // stroke width and color
        paintLines = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLines.setStyle(Paint.Style.STROKE);
        paintLines.setStrokeWidth(strokeWidth);
        paintLines.setColor(colorLine);

        // shadow
        paintShadows = new Paint();
        paintShadows.setColor(colorShadow);
        paintShadows.setAlpha(ALPHA_SHADOW);

        // frame
        paintFrames = new Paint();
        paintFrames.setColor(colorFrame);

        // spinner
        paintSpinnerBG = new Paint();
        paintSpinnerBG.setColor(colorSpinner);
    }

    private void unlockCanvasIfValid() {
        // The canvas is posted only while the surface is still valid; otherwise the locked canvas
        // is not posted.
        if (holder != null && holder.getSurface() != null && holder.getSurface().isValid()) {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    private void updateDrawingOffsets(float shadowPositionOffset) {
        // The parameter is the full shadow shift; the frame margin is half of it and the line
        // stroke a third of it.
        DrawingHelper.shadowAndFrameSizeOffset = shadowPositionOffset / 2;
        DrawingHelper.shadowPositionOffset = shadowPositionOffset;
        strokeWidth = shadowPositionOffset / 3;
    }

    private void updateDst(
            RectF dst, NextItem item, int index, float sizeDST, float top, float halfStroke
    ) {
        // Slot index occupies one sizeDST-wide column along the item's bottom, inset by halfStroke
        // on every side. For width 100, sizeDST is 20 and halfStroke 2.5, so slot 1 runs from left
        // + 22.5 to left + 37.5 horizontally and from bottom - 17.5 to bottom - 2.5 vertically.
        dst.set(
                item.getLeft() + (index * sizeDST) + halfStroke,
                item.getBottom() - top + halfStroke,
                item.getLeft() + ((index + 1) * sizeDST) - halfStroke,
                item.getBottom() - halfStroke
        );
    }

    private void updateSrc(Rect src, Bitmap starSrc) {
        src.set(0, 0, starSrc.getWidth(), starSrc.getHeight());
    }
    //endregion

    //region PUBLIC
    public void drawLoading(int animationValue) {
        // While this flag is set, drawToCanvas and drawToCanvasWithStars skip their frame when
        // called with non-null arguments.
        isLoading = true;
        if (holder != null) {
            canvas = this.holder.lockCanvas();
        }

        if (canvas != null) {
            // clear
            clearCanvas();

            // get dimensions
            final float halfHeight = articleHeight / 2;
            final float halfWidth = articleWidth / 2;
            final float sizeOffset = (articleWidth / 10) * (1 + animationValue * 0.015f);

            // re-draw
            final float left = position.x;
            final float top = position.y;

            // draw shadow background
            Paint shadowBounds = new Paint();
            shadowBounds.setColor(Color.WHITE);
            shadowBounds.setAlpha(255 - animationValue * 8);
            canvas.drawRect(
                    left - halfWidth - sizeOffset,
                    top - halfHeight - sizeOffset,
                    left + halfWidth + sizeOffset,
                    top + halfHeight + sizeOffset,
                    shadowBounds
            );

            if (centerImage != null) {
                // draw image in center
                canvas.drawBitmap(
                        centerImage, position.x - halfWidth, position.y - halfHeight, null
                );
            }

            // show canvas
            unlockCanvasIfValid();
        }

        isLoading = false;
    }

    public void drawStars(NextItem item, int nbStars) {
        // get dimensions
        final int numberSlots =  MAX_STARS;
        final int width = item.getWidth();
        // Integer division happens before the float conversion, so a width of 103 gives 20 and the
        // slots leave a 3-pixel remainder.
        final float sizeDST = width / numberSlots;
        // Star slots are square: their height equals the column width.
        final float top = sizeDST;
        final float halfStroke = sizeDST / 8;
        final float sizeFactor = calcFrameSizeFactor(item);

        // draw
        drawStarsPanel(item, top, sizeFactor);
        final RectF dst = new RectF();
        final Rect src = new Rect();
        for (int i = 0; i < numberSlots; ++i) {
            Bitmap starBitmap = chooseStarBitmap(nbStars, i);
            updateSrc(src, starBitmap);
            updateDst(dst, item, i, sizeDST, top, halfStroke);
            canvas.drawBitmap(starBitmap, src, dst, null);
        }
    }

    public synchronized void drawToCanvas(CenterItem root, List<ChildItem> children) {
        // The frame is skipped during loading only when both arguments are non-null; with nulls,
        // the canvas is still cleared to the background.
        if (isLoading && root != null && children != null) {
            return;
        }

        if (holder != null) {
            canvas = this.holder.lockCanvas();
        }

        if (canvas != null) {
            clearCanvas();
            drawAllItems(root, children);
            unlockCanvasIfValid();
        }
    }

    public synchronized void drawToCanvasWithStars(
            CenterItem root, List<ChildItem> children, NextItem starItem, int nbStars
    ) {
        if (isLoading && root != null && children != null) {
            return;
        }

        if (holder != null) {
            canvas = this.holder.lockCanvas();
        }

        if (canvas != null) {
            clearCanvas();
            drawAllItems(root, children);
            // The stars and spinner are painted after the whole graph, so they sit on top of every
            // item.
            drawStarsAndSpinner(starItem, nbStars);
            unlockCanvasIfValid();
        }
    }

    public void setAssets(
            Resources resources, Bitmap iconOverflow, Bitmap star, Bitmap priceEmpty
    ) {
        this.resources = resources;
        this.overflowIcon = iconOverflow;
        this.star = star;
        this.emptyStar = priceEmpty;
        // Needs a non-null resources object; the spinner is decoded once per setAssets call, and
        // drawSpinner rotates copies of it.
        this.spinner = BitmapFactory.decodeResource(resources, R.drawable.tnext_icn_activityindicator);
        // The Paints are rebuilt only here, so no frame can be drawn before the first setAssets
        // call.
        setupColorsAndPaints();
    }

    /**
     * @param focusedItem null to disable
     */
    public synchronized void setShowSpinner(NextItem focusedItem, boolean showSpinner) {
        // Synchronized with the frame methods, so a frame sees the item and flag from the same
        // call; the timestamp restarts only when the spinner is switched on.
        this.elevatedItem = focusedItem;
        this.showSpinner = showSpinner;
        if (showSpinner) {
            this.timestampStart = System.currentTimeMillis();
        }
    }

    public void startAnimation() {
        // Read by drawAllGrandChildren and drawChildren on the next frame; it has no other effect
        // here.
        isAnimating = true;
    }

    public void startBalancing() {
        isBalancing = true;
    }

    public void stopAnimation() {
        isAnimating = false;
    }

    public void stopBalancing() {
        isBalancing = false;
    }
    //endregion
}
