/*
 * Declares a fixed set of ten constants with no fields or methods.
 */
package eu.alvilio.storelocator.enums;

public enum NavState {
    START,
    FAVORITE_STORE,
    NEAR_STORES,
    REGIONS,
    STORES_IN_REGION,
    STORE_DETAILS,
    EVENT_CALENDAR,
    EVENT_DETAILS,
    EVENT_DETAILS_EXTERNAL,
    STORES_MAP
}
