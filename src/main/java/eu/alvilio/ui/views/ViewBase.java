/*
 * An empty abstract class with no members to inherit.
 */
package eu.alvilio.ui.views;

public abstract class ViewBase {
}
