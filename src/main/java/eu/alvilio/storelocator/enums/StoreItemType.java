/*
 * Declares two constants, ITEM and LOAD_MORE, with no added behaviour.
 */
package eu.alvilio.storelocator.enums;

public enum StoreItemType {
    ITEM,
    LOAD_MORE
}
