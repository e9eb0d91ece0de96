/*
 * Single-method callback that receives an int when a menu element is clicked.
 */
package eu.alvilio.next.ui.overlay.menu;

public interface OnElementClickListener
{
	void onElementClick(int item);
}
