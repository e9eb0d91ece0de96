/*
 * Computes layout and rotation animation for a radial menu. Children sit on a circle of
 * CenterItem.radius around the parent position, and grandchildren sit on arcs of ChildItem.radius
 * around each child. Positions use x = sin(angle)·r and y = cos(angle)·r, starting at
 * START_ANGLE_OFFSET and stepping through FULL_CIRCLE. updateParentPosition must be called before
 * any position is computed. setupShifting must run before shiftChildrenByStep; until then the
 * grandchild moves do nothing. Each step rotates children by one SHIFTING_STEPS-th of a slot.
 * Middle grandchildren rotate around the parent; the first child's grandchildren slide out of the
 * overflow point, and the last child's slide into it.
 */
package eu.alvilio.next.ui.helper;

import android.graphics.PointF;

import eu.alvilio.next.ui.model.AngleModifier;
import eu.alvilio.next.ui.model.AngularShifting;
import eu.alvilio.next.ui.model.CenterItem;
import eu.alvilio.next.ui.model.ChildItem;
import eu.alvilio.next.ui.model.GrandChildItem;
import eu.alvilio.next.ui.model.LinearShifting;
import eu.alvilio.next.ui.model.OverflowItem;

import java.util.HashMap;
import java.util.List;

public class PositioningHelper {

    /**
     * Negative, so each successive child index sits at a smaller angle.
     */
    private static final double FULL_CIRCLE = -2 * Math.PI;
    private static final double START_ANGLE_OFFSET = -Math.PI / 4;
    /**
     * Upper bound used by cropCountVisibleChildren; the circle never reports more slots than there
     * are children.
     */
    private final int countAllChildren;
    private int countVisibleChildren;

    public int updateCountVisibleChildren() {
        // Circumference divided by the space one child needs gives a fractional slot count. For
        // example, radius 100 gives about 628.3, and with space 150 the count is about 4.19. That
        // is cropped to countAllChildren, truncated to 4 and then bumped to 5, with balancing
        // about 0.19.
        countChildrenWithFraction = Math.abs(CenterItem.radius * FULL_CIRCLE) / ChildItem.getSpaceOnCircle();
        cropCountVisibleChildren();

        countVisibleChildren = (int) countChildrenWithFraction;

        balancing = countChildrenWithFraction - countVisibleChildren;
        if(balancing > 0){
            countVisibleChildren++;
        }else{
            // When the circle holds a whole number of children, balancing is set to 1 instead of
            // 0.
            balancing = 1;
        }

        return countVisibleChildren;
    }

    /**
     * Sets the fractional count to the same whole value, so calcChildPosX/Y space children evenly
     * by count.
     */
    public void updateCountVisibleChildren(int count) {
        this.countVisibleChildren = count;
        countChildrenWithFraction = count;
    }

    /**
     * Divisor for child spacing in calcChildPosX/Y. After balanceVisibleChildren it may be
     * fractional, leaving a partial gap.
     */
    private double countChildrenWithFraction = 0;
    private AngleModifier overflowModifiers;
    private HashMap<GrandChildItem, AngularShifting> angularShifting;
    private double animationAngle;

    private float centerPosX;
    private float centerPosY;

    public static final int SHIFTING_STEPS = 20;
    private HashMap<GrandChildItem, LinearShifting> linearShifting;
    /**
     * Fractional remainder of the last slot count computed by updateCountVisibleChildren().
     */
    private double balancing;

    public PositioningHelper(int numberAllChildren) {

        countAllChildren = numberAllChildren;

        updateCountVisibleChildren();

        // The constructor caps the ring at six children and drops the fraction for spacing, but
        // balancing keeps the value computed above. CenterItem.radius and the child spacing must
        // already be set.
        if (countVisibleChildren > 6) {
            countVisibleChildren = 6;
        }
        countChildrenWithFraction = countVisibleChildren;

        initOverFlowModifiers();
    }

    private double calcAngleBetween(double startFragment, double destinationFragment, int items) {

        double diffFragments = destinationFragment - startFragment;

        // Wraps the span so that it always runs in the negative direction. For example, start 0.5
        // and destination 1.0 gives 0.5 - 2π ≈ -5.78, split into equal steps per item.
        if (destinationFragment > startFragment) {
            diffFragments = diffFragments + FULL_CIRCLE;
        }
        return diffFragments / items;
    }

    private double calcAngleBetweenGrandChildren(ChildItem item, double startFragment, double destinationFragment) {
        double diffFragment = destinationFragment - startFragment;

        if (destinationFragment > startFragment) {
            diffFragment = diffFragment + FULL_CIRCLE;
        }

        // Arc length divided by the space per grandchild gives how many fit, truncated and capped
        // at the child's grandchild count. For example, radius 50 and span -π give an arc of about
        // 157; with space 40 that is 3.9, so 3 fit, each step -π/3. The count is stored on the
        // item, which changes what getVisibleGrandChildren returns.
        final double space = (Math.abs(ChildItem.radius * diffFragment)) / GrandChildItem.getSpaceOnCircle();
        int countVisibleGrandChildren = (int) space;

        int grandChildSize = item.getGrandChildren().size();
        if (countVisibleGrandChildren > grandChildSize) {
            countVisibleGrandChildren = grandChildSize;
        }

        item.setCountVisibleGC(countVisibleGrandChildren);
        return diffFragment / countVisibleGrandChildren;
    }

    /**
     * Inverts x = r·sin(angle), y = r·cos(angle) by quadrant. For y > 0 the angle lies in (-π/2,
     * π/2), so asin works. For x < 0, y < 0 it is -acos, giving (-π, -π/2). All other signs use
     * acos.
     */
    private double calcAngleToCenter(float posX, float posY, double r) {
        double result = 0;

        boolean quadrant2 = posX < 0 && posY < 0;
        boolean quadrant1 = posX > 0 && posY > 0;
        boolean quadrant3 = posX < 0 && posY > 0;

        if (quadrant1 || quadrant3) {
            result = Math.asin(posX / r);
        } else if (quadrant2) {
            result = -Math.acos(posY / r);
        } else {
            result = Math.acos(posY / r);
        }

        return result;
    }

    /**
     * Same inversion as calcAngleToCenter, but relative to source. It assumes destination lies
     * ChildItem.radius away, as the child's start and end points are treated.
     */
    private double calcAngleToChild(PointF source, PointF destination) {
        double posDestX = destination.x - source.x;
        double posDestY = destination.y - source.y;

        boolean quadrant2 = posDestX < 0 && posDestY < 0;
        boolean quadrant1 = posDestX > 0 && posDestY > 0;
        boolean quadrant3 = posDestX < 0 && posDestY > 0;

        double childR = ChildItem.radius;
        double result = 0;
        if (quadrant1 || quadrant3) {
            result = Math.asin(posDestX / childR);
        } else if (quadrant2) {
            result = -Math.acos(posDestY / childR);
        } else {
            result = Math.acos(posDestY / childR);
        }
        return result;
    }

    private AngleModifier calcChildShiftingModifier(int index, int step) {
        // calculate start angle for the current index
        double startAngle = FULL_CIRCLE / countVisibleChildren * index + START_ANGLE_OFFSET;
        // calculate the current angle
        double currentAngle = animationAngle * step + startAngle;

        return new AngleModifier(Math.sin(currentAngle), Math.cos(currentAngle));
    }

    private PointF calcPosition(ChildItem item, double startAngle, double angleBetween) {
        final double currentAngle = startAngle + angleBetween;

        // Places a point on the child's own circle, centred on the child's current position.
        final double posX = Math.sin(currentAngle) * ChildItem.radius + item.getPosX();
        final double posY = Math.cos(currentAngle) * ChildItem.radius + item.getPosY();

        return new PointF((float) posX, (float) posY);
    }

    /**
     * don't allow more than possible values
     */
    private void cropCountVisibleChildren() {
        if (countChildrenWithFraction > countAllChildren) {
            countChildrenWithFraction = countAllChildren;
        } else if (countChildrenWithFraction < 0) {
            countChildrenWithFraction = 0;
        }
    }

    private PointF getDestination(ChildItem to, List<GrandChildItem> actualVisibleGrandChildren, int index) {

        PointF result;

        List<GrandChildItem> finalVisibleGrandChildren = to.getVisibleGrandChildren();

        // If the next child shows as many grandchildren as are moving in, each one targets the
        // existing position with the same index. Otherwise targets are spread over the next
        // child's arc by the moving count.
        if (finalVisibleGrandChildren.size() == actualVisibleGrandChildren.size()) {
            float posX = finalVisibleGrandChildren.get(index).getPosX();
            float posY = finalVisibleGrandChildren.get(index).getPosY();
            result = new PointF(posX, posY);
        } else {
            double startFragment = calcAngleToChild(to.getPosition(), to.getStartPoint());
            double destinationFragment = calcAngleToChild(to.getPosition(), to.getEndPoint());
            double angleBetween = calcAngleBetween(startFragment, destinationFragment, actualVisibleGrandChildren.size());

            result = calcPosition(to, startFragment, angleBetween * index);
        }

        return result;
    }

    /**
     * The overflow point sits at START_ANGLE_OFFSET, the base angle of child index 0.
     */
    private void initOverFlowModifiers() {

        // init overflow for start position
        double mods = Math.sin(START_ANGLE_OFFSET);
        double modc = Math.cos(START_ANGLE_OFFSET);

        overflowModifiers = new AngleModifier(mods, modc);

    }

    private boolean isShiftingSetupDone() {
        return !(angularShifting == null || linearShifting == null);
    }

    private void moveChild(ChildItem child, int childIndex, int step) {
        AngleModifier modifier = calcChildShiftingModifier(childIndex, step);
        child.setPosition(centerPosX + (float) (modifier.modX * CenterItem.radius),
                centerPosY + (float) (modifier.modY * CenterItem.radius));
    }

    private void moveGrandChildrenByAngularShifting(List<GrandChildItem> grandChildren, int step) {

        // Both maps exist only after setupShifting, so earlier calls do nothing.
        if (!isShiftingSetupDone()) {
            return;
        }

        for (int i = 0; i < grandChildren.size(); i++) {
            GrandChildItem item = grandChildren.get(i);

            // get the current angular shifting data for a single grandchild
            AngularShifting data = angularShifting.get(item);

            // calculate current angle
            double currentAngle = data.startingAngle + animationAngle * step;

            // calculate modifier
            double sin = Math.sin(currentAngle);
            double cos = Math.cos(currentAngle);

            // which radius
            double radius = data.distance;

            // set the new position
            float x = (float) (sin * radius) + centerPosX;
            float y = (float) (cos * radius) + centerPosY;
            grandChildren.get(i).setPosition(x, y);
        }
    }

    /**
     * Adds one per-step offset per call, so only calling once per step, SHIFTING_STEPS times,
     * lands on the target. Grandchildren without an entry stay where they are.
     */
    private void moveGrandChildrenByLinearShifting(List<GrandChildItem> grandChildren) {
        if (!isShiftingSetupDone()) {
            return;
        }

        for (int i = 0; i < grandChildren.size(); i++) {
            final GrandChildItem current = grandChildren.get(i);
            LinearShifting data = linearShifting.get(current);
            if (data != null) {
                current.setPosition(current.getPosX() + data.stepX, current.getPosY() + data.stepY);
            }
        }
    }

    private void setupAngularShifting(ChildItem current) {
        List<GrandChildItem> children = current.getVisibleGrandChildren();

        for (GrandChildItem child : children) {
            float dx = child.getPosX() - centerPosX;
            float dy = child.getPosY() - centerPosY;
            double r = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));

            // reverse the calculation if dy is zero and dx negative
            if (dy == 0 && dx < 0) {
                r = -r;
            }
            // angle to local center
            double lcenter = calcAngleToCenter(dx, dy, r);

            // insert to hashmap with key grand child
            angularShifting.put(child, new AngularShifting(r, lcenter));
        }
    }

    private void setupPhaseInSteps(OverflowItem overflow, ChildItem currentChild, ChildItem nextChild) {
        // The count of moving grandchildren is set from the next child's arc, because that is
        // where they land.
        updateCountGrandChildren(currentChild, nextChild);
        float startX = overflow.getPosX();
        float startY = overflow.getPosY();

        List<GrandChildItem> actualVisibleGrandChildren = currentChild.getVisibleGrandChildren();

        // increase the position of a single grand child to catch up with the final
        // visible grand children
        for (int i = 0; i < actualVisibleGrandChildren.size(); i++) {
            GrandChildItem current = actualVisibleGrandChildren.get(i);

            // startposition
            current.setPosition(startX, startY);

            // destination
            PointF dest = getDestination(nextChild, actualVisibleGrandChildren, i);

            // calculate step increases
            float stepx = (dest.x - startX) / SHIFTING_STEPS;
            float stepy = (dest.y - startY) / SHIFTING_STEPS;

            // add positional shifting to hashmap
            linearShifting.put(actualVisibleGrandChildren.get(i), new LinearShifting(stepx, stepy));
        }
    }

    private void setupPhaseOutSteps(OverflowItem overflow, List<GrandChildItem> finalGrandChildren) {

        // The last child's grandchildren travel from their current positions to the overflow point
        // over SHIFTING_STEPS steps.
        for (GrandChildItem current : finalGrandChildren) {

            // position from where the movement starts
            float start_x = current.getPosX();
            float start_y = current.getPosY();

            // positional difference
            float f_x = overflow.getPosX() - start_x;
            float f_y = overflow.getPosY() - start_y;

            float stepx = f_x / SHIFTING_STEPS;
            float stepy = f_y / SHIFTING_STEPS;

            // add to linear shifting
            linearShifting.put(current, new LinearShifting(stepx, stepy));
        }
    }

    /**
     * Uses nextChild's start and end angles but writes the visible count to currentChild.
     */
    private void updateCountGrandChildren(ChildItem currentChild, ChildItem nextChild) {
        double currentChildStart = calcAngleToChild(nextChild.getPosition(), nextChild.getStartPoint());
        double currentChildEnd = calcAngleToChild(nextChild.getPosition(), nextChild.getEndPoint());
        calcAngleBetweenGrandChildren(currentChild, currentChildStart, currentChildEnd);
    }

    private void updatePositionGrandChildren(ChildItem currentChild,
                                               double currentChildStart, double angleBetweenGrandChildren) {
        int i = 0;
        List<GrandChildItem> currentVisibleChildren = currentChild.getVisibleGrandChildren();

        for (GrandChildItem child : currentVisibleChildren) {
            // Grandchild i sits i steps along the arc from the child's start angle.
            final PointF position = calcPosition(currentChild, currentChildStart, angleBetweenGrandChildren * i);
            child.setPosition(position);
            i++;
        }
    }

    public void balanceVisibleChildren(double balance){
        // Changes only the fractional divisor used by calcChildPosX/Y; countVisibleChildren stays
        // as it was.
        countChildrenWithFraction += balance;
    }

    public float calcChildPosX(int i) {
        // For example, with 4 children and i = 1 the angle is -π/2 - π/4 = -3π/4. That gives x =
        // centre - 0.707·R.
        final double startAngle = FULL_CIRCLE / countChildrenWithFraction * i + START_ANGLE_OFFSET;
        final double cX = Math.sin(startAngle);
        final float posX = centerPosX + (float) (cX * CenterItem.radius);
        return posX;
    }

    public float calcChildPosY(int i) {
        final double startAngle = FULL_CIRCLE / countChildrenWithFraction * i + START_ANGLE_OFFSET;
        final double cY = Math.cos(startAngle);
        final float posY = centerPosY + (float) (cY * CenterItem.radius);
        return posY;
    }

    /**
     * Sets both coordinates of the child's visible grandchildren, spread between its start and end
     * points. It also refreshes the child's visible count first.
     */
    public void calcGrandChildPositionX(ChildItem current) {

        double currentChildStart = calcAngleToChild(current.getPosition(), current.getStartPoint());
        double currentChildEnd = calcAngleToChild(current.getPosition(), current.getEndPoint());
        double diffFragment = calcAngleBetweenGrandChildren(current, currentChildStart, currentChildEnd);

        updatePositionGrandChildren(current, currentChildStart, diffFragment);

    }

    public float calcOverflowPosX() {

        float posX = centerPosX + (float) (overflowModifiers.modX * CenterItem.radius);

        return posX;
    }

    public float calcOverflowPosY() {

        float posY = centerPosY + (float) (overflowModifiers.modY * CenterItem.radius);

        return posY;
    }

    public double getBalancing(){
        return balancing;
    }

    public int getCountVisibleChildren() {
        return countVisibleChildren;
    }

    public void setupShifting(List<ChildItem> childItems, OverflowItem overflow) {

        // Fresh maps drop any data from the previous animation.
        angularShifting = new HashMap<GrandChildItem, AngularShifting>();
        linearShifting = new HashMap<GrandChildItem, LinearShifting>();

        // Computed before the early return, so child rotation works even with a single child.
        animationAngle = FULL_CIRCLE / countVisibleChildren / SHIFTING_STEPS;

        if (childItems == null || childItems.size() <= 1) {
            return;
        }

        int count = childItems.size();

        // setup angular shifting
        for (int i = 1; i < count - 1; i++) {

            ChildItem current = childItems.get(i);
            setupAngularShifting(current);
        }

        // The first child's grandchildren move in toward the second child's arc, and the last
        // child's grandchildren move out to the overflow point.
        setupPhaseInSteps(overflow, childItems.get(0), childItems.get(1));
        setupPhaseOutSteps(overflow, childItems.get(count - 1).getVisibleGrandChildren());
    }

    public void shiftChildrenByStep(List<ChildItem> children, int step) {

        for (int i = 0; i < children.size(); i++) {

            ChildItem child = children.get(i);

            moveChild(child, i, step);

            // The first and last children move grandchildren linearly, passing the full list
            // because the maps key only the moving ones. Middle children rotate only their visible
            // grandchildren.
            if (i == 0) {
                moveGrandChildrenByLinearShifting(child.getGrandChildren());
            } else if (i == children.size() - 1) {
                moveGrandChildrenByLinearShifting(child.getGrandChildren());
            } else {
                moveGrandChildrenByAngularShifting(child.getVisibleGrandChildren(), step);
            }
        }
    }

    /**
     * Defaults to (0, 0). Positions computed before this call are relative to the origin.
     */
    public void updateParentPosition(float posX, float posY) {
        centerPosX = posX;
        centerPosY = posY;
    }
}
