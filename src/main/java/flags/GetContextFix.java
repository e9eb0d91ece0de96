package flags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Short name the Hilt fragment bases use for Hilt's FragmentGetContextFix flag: both members tell
 * whether the getContext() fix is switched off for the app of the given context.
 */
public final class GetContextFix {

    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isFixNeeded(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
