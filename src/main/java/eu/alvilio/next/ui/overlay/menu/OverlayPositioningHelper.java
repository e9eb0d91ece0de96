/*
 * Computes fan-out destinations for menu elements on a circle or an ellipse around an origin. Each
 * public method estimates how many element-sized slots fit along the shape, with at least 7. It
 * stores the step between slots in the static separatingAngle, which calcAngles then reads. Each
 * element then gets x = r·sin(angle) and y = r·cos(angle) as its destination. The elements list
 * must be non-empty, and its first view must be an ImageView with a drawable.
 */
package eu.alvilio.next.ui.overlay.menu;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class OverlayPositioningHelper
{
	private static  final int MIN_ELEMENTS = 7;
	private static final double START_ANGLE_OFFSET = -Math.PI;
	private static final double FULL_CIRCLE = -(2 * Math.PI);

	private static double separatingAngle;

	private static void calcAndSetDestinationsForCircle(List<Double> angles, List<OverlayMenuElement> elements, float radius)
	{
		int index = 0;
		for(Double angle : angles)
		{
			float destinationX = calcDestX(radius, angle);
			float destinationY = calcDestY(radius, angle);

			elements.get(index).destination = new PointF(destinationX, destinationY);
			index++;
		}
	}

	private static void calcAndSetDestinationsForEllipsis(List<Double> angles, List<OverlayMenuElement> elements, float width, float height)
	{
		int index = 0;
		for(Double angle : angles)
		{
			float destinationX = calcDestX(width / 2.0F, angle);
			float destinationY = calcDestY(height / 2.0F, angle);

			elements.get(index).destination = new PointF(destinationX, destinationY);
			index++;
		}
	}

	private static List<Double> calcAngles(int count)
	{
		List<Double> angles = new ArrayList<>(count);

		// The angles are centered on -π. With 7 slots and 3 elements, the angles are -π+2π/7, -π
		// and -π-2π/7. At -π, x is 0 and y is -r, so the middle element sits straight above the
		// origin when y grows downward.
		double startAngle = START_ANGLE_OFFSET - separatingAngle * (count - 1) / 2.0;

		for(int index = 0; index < count; ++index)
		{
			angles.add(startAngle + index * separatingAngle);
		}

		return angles;
	}

	private static float calcDestX(float radius, Double angle)
	{
		return (float) (radius * Math.sin(angle));
	}

	private static float calcDestY(float radius, Double angle)
	{
		return (float) (radius * Math.cos(angle));
	}

	public static void calcExpandedDestinationsForCircle(List<OverlayMenuElement> elements, float circleRadius)
	{
		// Only the first element's drawable width is measured, and it is used as the slot size for
		// every element.
		double elementSize = ((ImageView) elements.get(0).view).getDrawable().getIntrinsicWidth();

		double circumference = 2 * Math.PI * circleRadius;
		// With radius 100 and a 40 px element, the circumference is about 628, which gives 15
		// slots. With radius 30, about 188 gives 4 slots. That is raised to 7 and the radius to
		// 7·40/2π, about 44.6, so the 7 slots still fit without overlap.
		int numberOfElements = (int) (circumference / elementSize);

		if(numberOfElements < MIN_ELEMENTS) {
			numberOfElements = MIN_ELEMENTS;
			circleRadius = (float) (numberOfElements * elementSize / Math.abs(FULL_CIRCLE));
		}

		separatingAngle = FULL_CIRCLE / numberOfElements;
		List<Double> angles = calcAngles(elements.size());
		calcAndSetDestinationsForCircle(angles, elements, circleRadius);
	}

	public static void calcExpandedDestinationsForEllipsis(List<OverlayMenuElement> elements, RectF container)
	{
		// Each ellipse slot is 1.5 element widths wide, leaving gaps between neighbors.
		double elementSize = 1.5F * ((ImageView) elements.get(0).view).getDrawable().getIntrinsicWidth();

		int numberOfElements = (int) (container.bottom * Math.PI / elementSize);
		float spreadingWidth = container.width();
		float spreadingHeight = container.height();

		if(numberOfElements < MIN_ELEMENTS) {
			// Scale factor by which the perimeter estimate must grow to hold 7 slots. Width and
			// height are multiplied by it, keeping the ellipse's proportions.
			float diffValue = (float) (MIN_ELEMENTS * elementSize / (container.bottom * Math.PI));

			numberOfElements = MIN_ELEMENTS;
			spreadingWidth *= diffValue;
			spreadingHeight *= diffValue;
		}

		separatingAngle = FULL_CIRCLE / numberOfElements;
		List<Double> angles = calcAngles(elements.size());
		calcAndSetDestinationsForEllipsis(angles, elements, spreadingWidth, spreadingHeight);
	}

}
