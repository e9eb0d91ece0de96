/*
 * Declares two constants, REGION and HEADER, with no added behaviour.
 */
package eu.alvilio.storelocator.enums;

public enum RegionItemType {
    REGION,
    HEADER
}
