/*
 * Starts coroutines through their dispatcher: each entry point intercepts a continuation and
 * resumes it with Unit via resumeCancellableWith. When starting throws, the throwable is first
 * delivered to a completion continuation as a failed Result and then rethrown, so both the waiting
 * side and the caller see it.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStartersKt {
    /**
     * Resumes a continuation that already exists, and sends any failure to fatalCompletion rather
     * than to that continuation.
     */
    public static final void startIntercepted(final Continuation continuation, final Continuation fatalCompletion) {
        try {
            final Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        }
        catch (final Throwable t) {
            resumeWithException(fatalCompletion, t);
        }
    }
    
    /**
     * The continuation becomes the completion of the new coroutine, so it later gets either the
     * block's result or the failure delivered below.
     */
    public static final void startCoroutine(final Function1 block, final Continuation continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, continuation)), Unit.INSTANCE);
        }
        catch (final Throwable t) {
            continuation.resumeWith(ResultKt.createFailure(t));
            throw t;
        }
    }
    
    public static final void startCoroutineWithReceiver(final Function2 block, final Object receiver, final Continuation continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, continuation)), Unit.INSTANCE);
        }
        catch (final Throwable t) {
            continuation.resumeWith(ResultKt.createFailure(t));
            throw t;
        }
    }
    
    private static final void resumeWithException(final Continuation continuation, final Throwable t) {
        try {
            continuation.resumeWith(ResultKt.createFailure(t));
            // This throw is caught just below and passed to sneakyRethrow, which lets a checked t
            // leave the method; if resumeWith itself throws, that throwable replaces t.
            throw t;
        }
        catch (final Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
