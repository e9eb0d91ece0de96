/*
 * Pairs two public, mutable double factors, one per axis, set at construction.
 */
package eu.alvilio.next.ui.model;

public class AngleModifier {

    public double modX, modY;

    public AngleModifier(double modX, double modY) {

        this.modX = modX;
        this.modY = modY;

    }
}
