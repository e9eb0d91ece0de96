package app.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.f_2;

/**
 * Its single abstract method means implementations can be written as lambdas.
 */
public interface RolloutListener {
    public void onRolloutChanged(String message, f_2 barGraph);
}
