/*
 * Single-method callback taking a message and a Remote Config rollouts state, so a lambda can
 * implement it.
 */
package app.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

public interface RolloutListener {
    public void onRolloutChanged(String message, RolloutsState rolloutsState);
}
