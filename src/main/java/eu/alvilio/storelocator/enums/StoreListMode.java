/*
 * Declares three constants, GEO, REGION and SEARCH, with no behaviour.
 */
package eu.alvilio.storelocator.enums;

public enum StoreListMode {
    GEO,
    REGION,
    SEARCH
}
