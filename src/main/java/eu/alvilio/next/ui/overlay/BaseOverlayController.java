/*
 * Declares the two operations every overlay subclass must implement: closing and repositioning
 * against an anchor item.
 */
package eu.alvilio.next.ui.overlay;

import eu.alvilio.next.ui.model.NextItem;

abstract public class BaseOverlayController
{
	abstract public void close(boolean closeImmediate);

	abstract public void updateAnchorPosition(NextItem anchor);

}
