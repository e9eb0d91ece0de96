package app.util;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

    /**
     * One shared instance; the private constructor ignores its arguments, so no instance carries
     * any state.
     */
    private static final NoOpCloseable EMPTY = new NoOpCloseable(false, null);
    private NoOpCloseable(boolean x, Options options) {}

    // Both arguments are ignored; every caller gets the same shared instance.
    public static NoOpCloseable getInstance(boolean privileged, Callback runnable) {
        return EMPTY;
    }

    /**
     * Does nothing, so closing the shared instance any number of times affects no other holder.
     */
    @Override
    public final void close() {}
}
