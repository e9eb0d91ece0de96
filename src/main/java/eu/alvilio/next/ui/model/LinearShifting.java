/*
 * Pairs public, mutable float steps for the horizontal and vertical axes.
 */
package eu.alvilio.next.ui.model;

public class LinearShifting {

    public float stepX, stepY;

    public LinearShifting(float stepX, float stepY) {

        this.stepX = stepX;
        this.stepY = stepY;

    }

}
