/*
 * Empty abstract base type with no members; it adds no behaviour to subclasses.
 */
package eu.alvilio.storelocator.ui.views;

public abstract class BaseView {
}
