/*
 * Runs blocking reads on executors built by boundedExecutor as cancellable coroutine suspensions.
 * providerOperation queues a task that calls read with a CancellationSignal and resumes the caller
 * with its result or exception. If the coroutine is cancelled, the queued task is removed and the
 * signal is cancelled on Dispatchers.Default. A result that arrives too late goes to discard.
 */
package life.andre.message487

import android.os.CancellationSignal

import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

internal val documentIo = boundedExecutor("message487-documents", 1)

internal val previewIo = boundedExecutor("message487-preview", 1)

internal suspend fun <T> ThreadPoolExecutor.providerOperation(
    discard: (T) -> Unit = {},
    read: (CancellationSignal) -> T,
): T = suspendCancellableCoroutine { continuation ->
    val cancellation = CancellationSignal()
    val task = Runnable {
        // A task that starts after cancellation skips read entirely, so discard is not called for
        // it.
        if (!continuation.isActive) return@Runnable
        try {
            // A result that arrives after cancellation is handed to discard on a background dispatcher
            continuation.resume(read(cancellation)) { _, value, _ ->
                Dispatchers.Default.dispatch(EmptyCoroutineContext, Runnable { discard(value) })
            }
        } catch (error: Exception) {
            continuation.resumeWithException(error)
        }
    }
    continuation.invokeOnCancellation {
        remove(task)
        Dispatchers.Default.dispatch(EmptyCoroutineContext, Runnable { cancellation.cancel() })
    }
    try {
        // If the executor rejects the task, the rejection becomes the coroutine's exception.
        execute(task)
    } catch (error: RejectedExecutionException) {
        continuation.resumeWithException(error)
    }
}
