/*
 * Mutable holder pairing an element's identifier and view with a destination that stays null until
 * OverlayPositioningHelper sets it.
 */
package eu.alvilio.next.ui.overlay.menu;

import android.graphics.PointF;
import android.view.View;

public class OverlayMenuElement
{
	public PointF destination;
	public int identifier;
	public View view;

	public OverlayMenuElement(int identifier, View view) {
		this.identifier = identifier;
		this.view = view;
	}
}
