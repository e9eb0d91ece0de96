/*
 * Starts suspend lambdas directly on the calling thread, without a dispatcher, and turns what
 * happens before their first suspension into a result. startUndispatched reports that result to a
 * Continuation. resumeWithCoroutine and callWithTimeout instead finish a ScopeCoroutine and then
 * return COROUTINE_SUSPENDED, return a value, or throw. The two scope helpers differ only in how
 * they treat a TimeoutCancellationException raised for their own coroutine.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs the receiver on the current thread until it first suspends. A plain return or a throw is
 * delivered to completion here, while after a suspension the lambda resumes completion itself.
 */
fun <T> (suspend (T) -> Any?).startUndispatched(value: T, completion: Continuation<Any?>) {
    val probedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = probedCompletion.context
        // The value from updateThreadContext is handed back to restoreThreadContext in finally, so
        // that runs even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(probedCompletion)
            startCoroutineUninterceptedOrReturn(value, probedCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (exception: Throwable) {
        // The return keeps the COROUTINE_SUSPENDED check below from resuming completion a second
        // time.
        probedCompletion.resumeWith(Result.failure(exception))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        probedCompletion.resumeWith(Result.success(result))
    }
}

internal fun resumeWithCoroutine(
    coroutine: ScopeCoroutine<Any?>,
    value: Any?,
    block: suspend (Any?) -> Any?,
): Any? {
    val result = try {
        // A synchronous throw is wrapped as CompletedExceptionally so it passes through
        // makeCompletingOnce like any other result.
        block.startCoroutineUninterceptedOrReturn(value, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if(result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // makeCompletingOnce settles the scope's final state. COMPLETING_WAITING_CHILDREN means
    // children are still running, so the caller is told to suspend until they finish. Otherwise a
    // failure is rethrown and a success is unboxed.
    return coroutine.makeCompletingOnce(result).let {
        when {
            it === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            it is CompletedExceptionally -> throw it.cause
            else -> it.unboxState()
        }
    }
}

internal fun callWithTimeout(
    coroutine: ScopeCoroutine<Any?>,
    value: Any?,
    block: suspend (Any?) -> Any?,
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(value, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if(result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    return coroutine.makeCompletingOnce(result).let {
        when {
            it === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            it is CompletedExceptionally -> {
                val cause = it.cause
                // A timeout aimed at this same coroutine is not rethrown as a timeout. A block
                // that threw passes on its own exception, and a block that returned gets its raw
                // result back. A timeout of another coroutine, or any other cause, is thrown.
                if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                    if (result is CompletedExceptionally)
                        throw result.cause
                    else result
                } else {
                    throw cause
                }
            }
            else -> it.unboxState()
        }
    }
}
