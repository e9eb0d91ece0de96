/*
 * Finds the point where a child circle's outline meets its neighbour's outline, or where it meets
 * the center circle. findIntersection measures the distance between two child positions. If
 * circles of ChildItem.radius around them overlap, it computes their crossing points and keeps the
 * one farther from the centre. If they do not overlap, it returns both crossings of the start
 * child's circle with the center circle. The static flag intersectionWithCenter records which
 * calculation ran last. It is shared by every instance and read right after the calculation.
 */
package eu.alvilio.next.ui.helper;

import android.graphics.PointF;

import eu.alvilio.next.ui.model.CenterItem;
import eu.alvilio.next.ui.model.ChildItem;

import java.util.ArrayList;
import java.util.List;

public class NextIntersectionHelper {

    private static final int TWO_INTERSECTIONS = 2;

    /**
     * Set by both intersection calculations and read by findIntersection immediately afterwards.
     * Because it is static, concurrent use from several instances would mix up the result.
     */
    private static boolean intersectionWithCenter = false;

    private float calcDistance(PointF start, PointF end) {
        float diffX = Math.abs(start.x - end.x);
        float diffY = Math.abs(start.y - end.y);
        return (float) Math.sqrt(diffX*diffX + diffY*diffY);
    }

    /**
     * Intersection points of two circles with the child radius around start and end.
     */
    private List<PointF> calcIntersectionPoints(PointF start, PointF end, float distance) {
        // Both circles have the same radius, so the chord joining their crossings bisects the line
        // from start to end. a is half the distance, and b is the half-chord length from
        // Pythagoras.
        final double radius = ChildItem.radius;
        final List<PointF> result = new ArrayList<PointF>();

        float a;
        float b;
        float ratio;
        float rootTerm;

        a = distance / 2;
        b = (float) Math.sqrt(radius*radius - a*a);
        ratio = a/distance;

        // (x2, y2) is the midpoint of start and end. The crossings lie b away from it, along the
        // perpendicular (dy, -dx) scaled by b/distance. For example, start (0,0), end (6,0) and
        // radius 5 give a=3, b=4, midpoint (3,0), and points (3,-4) and (3,4).
        float x2 = start.x + ((end.x - start.x) * ratio);
        float y2 = start.y + ((end.y - start.y) * ratio);

        // only one point to intersect
        if (distance == radius + radius) {
            result.add(new PointF(x2, y2));
        } else {
            rootTerm = b / distance;

            float x31 = x2 + ((end.y - start.y) * rootTerm);
            float y31 = y2 - ((end.x - start.x) * rootTerm);

            result.add(new PointF(x31, y31));

            float x32 = x2 - ((end.y - start.y) * rootTerm);
            float y32 = y2 + ((end.x - start.x) * rootTerm);

            result.add(new PointF(x32, y32));
        }

        intersectionWithCenter = false;

        return result;
    }

    private List<PointF> calcIntersectionWithCenterCircle(PointF centre, PointF destination) {
        List<PointF> intersections = new ArrayList<PointF>();

        double d = 0;

        double rOuter = CenterItem.radius;
        double rInner = ChildItem.radius;

        // Uses the intersection formula (dist² + R² - r²)/(2·dist) with dist taken as R. This
        // treats the destination as lying on the center circle. d is the distance from centre,
        // along the line to destination, to the chord of the crossings.
        d = (rOuter*rOuter*2 - rInner*rInner)/(2 * rOuter);

        double rootTerm;
        rootTerm = (float) Math.sqrt(rOuter*rOuter - d*d);

        // Divides by R so that d and rootTerm scale the raw vector to destination directly, again
        // assuming that vector has length R.
        d = d/rOuter;
        rootTerm = rootTerm/rOuter;

        double x21 = centre.x + (destination.x - centre.x) * d;
        double y21 = centre.y + (destination.y - centre.y) * d;

        float x31 = (float) (x21 + ((destination.y - centre.y) * rootTerm));
        float y31 = (float) (y21 - ((destination.x - centre.x) * rootTerm));

        intersections.add(new PointF(x31, y31));

        float x32 = (float) (x21 - ((destination.y - centre.y) * rootTerm));
        float y32 = (float) (y21 + ((destination.x - centre.x) * rootTerm));

        intersections.add(new PointF(x32, y32));

        intersectionWithCenter = true;

        return intersections;
    }

    /**
     * Keeps only the crossing farther from centre, removing the other from the passed list itself.
     * On equal distances the second point is kept.
     */
    private List<PointF> determineOuterIntersection(List<PointF> intersections, PointF centre) {
        float dist1 = calcDistance(centre, intersections.get(0));
        float dist2 = calcDistance(centre, intersections.get(1));

        if (dist1 > dist2) {
            intersections.remove(intersections.get(1));
        } else {
            intersections.remove(intersections.get(0));
        }

        return intersections;
    }

    /**
     * Calculates the intersection points of the child circles, or with the center circle
     * if the children are too far apart.
     *
     * @param centre
     * @param start
     * @param end
     * @return list of the intersections
     */
    private List<PointF> findIntersections(PointF centre, PointF start, PointF end) {

        float distance = calcDistance(start, end);

        // check where to search intersections
        if (distance <= ChildItem.radius * 2) {
            return calcIntersectionPoints(start, end, distance);
        } else {
            return calcIntersectionWithCenterCircle(centre, start);
        }
    }

    public List<PointF> findIntersection(PointF centre, PointF start, PointF end) {

        List<PointF> children = findIntersections(centre, start, end);

        // Only a two-point child–child result is reduced to its outer point. A single tangent
        // point, and both center-circle crossings, are returned unchanged.
        if (children.size() == TWO_INTERSECTIONS && !intersectionWithCenter) {
            return determineOuterIntersection(children, centre);
        } else {
            return children;
        }
    }
}
