/*
 * Overlay menu states: two resting states and two transitional states.
 */
package eu.alvilio.next.ui.overlay.menu;

public enum OverlayMenuState
{
	OPEN,
	CLOSED,
	EXPANDING,
	COLLAPSING,
}
