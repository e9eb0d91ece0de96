/*
 * Pairs a public distance with a starting angle, both mutable doubles set at construction.
 */
package eu.alvilio.next.ui.model;

public class AngularShifting {

    public double distance, startingAngle;

    public AngularShifting(double distance, double startingAngle) {

        this.distance = distance;
        this.startingAngle = startingAngle;

    }

}
