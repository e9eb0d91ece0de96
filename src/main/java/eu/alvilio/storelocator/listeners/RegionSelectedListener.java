/*
 * Callback contract with a single parameterless method for implementers to supply.
 */
package eu.alvilio.storelocator.listeners;

public interface RegionSelectedListener {

    void onRegionSelected();
}
