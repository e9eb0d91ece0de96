package eu.alvilio.next.ui;

final class NextGraphConstants {
    final static long DOUBLE_TAP_TIME_SPAN = 300;
    final static long CLICK_TIME_SPAN = 400;

    //  several constants/coefficients used in NEXT are defined here:
    final static long ANIMATION_TIME_SHIFTING = 200;
    final static long ANIMATION_TIME_BALANCING = 200;

    /**
     * Number of steps each balancing animation is split into. The controller divides the radius
     * change and the alpha change by this value.
     */
    final static int BALANCING_STEPS = 15;

    private NextGraphConstants() {}
}
