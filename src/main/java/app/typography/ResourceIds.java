/*
 * Four int ids that FontFamilies passes to resourceFont. They are set in the static block, so they
 * are not compile-time constants and are read from this class at run time.
 */
package app.typography;

// Идентификаторы ресурсов шрифтов
public final class ResourceIds {
    public static final int firstResourceId;
    public static final int secondResourceId;
    public static final int thirdResourceId;
    public static final int fourthResourceId;

    static {
        firstResourceId = 2131296257;
        secondResourceId = 2131296258;
        thirdResourceId = 2131296259;
        fourthResourceId = 2131296265;
    }
    private ResourceIds() {}
}
