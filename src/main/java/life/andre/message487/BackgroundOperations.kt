/*
 * Runs broadcast-receiver work on a background executor while keeping the receiver's pending
 * result alive, and guarantees that result is finished at most once. Completion is arranged three
 * ways: by the worker when the block ends, by an 8-second deadline on a shared scheduler, or right
 * away when the executor rejects the task. All three meet in an atomic flag, and failures go to a
 * callback.
 */
package life.andre.message487

import android.content.BroadcastReceiver
import android.content.Context
import life.andre.message487.diagnostics.DiagnosticEvent
import java.io.IOException
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A single daemon thread serves every deadline. removeOnCancelPolicy drops cancelled deadlines
 * from its queue at once, so they don't pile up.
 */
private val broadcastDeadlines = ScheduledThreadPoolExecutor(
    1,
    ThreadFactory { runnable ->
        Thread(runnable, "message487-broadcast-deadlines").apply {
            isDaemon = true
        }
    }
).apply { removeOnCancelPolicy = true }

/**
 * One worker with at most `capacity` queued tasks. When the queue is full, AbortPolicy throws
 * RejectedExecutionException, which submitSafely turns into onFailure and false.
 */
internal fun boundedExecutor(name: String, capacity: Int): ThreadPoolExecutor =
    ThreadPoolExecutor(
        1,
        1,
        0L,
        TimeUnit.MILLISECONDS,
        ArrayBlockingQueue(capacity),
        ThreadFactory { runnable ->
            Thread(runnable, name).apply {
                isDaemon = true
            }
        },
        ThreadPoolExecutor.AbortPolicy()
    )

/**
 * Errors raised while recording are swallowed, so reporting never throws into the caller.
 */
internal fun Context.reportLocalFailure(error: Exception) {
    try {
        (applicationContext as? MessageApplication)?.diagnostics
            ?.record(DiagnosticEvent.LOCAL_OPERATION_FAILED, error = error)
    } catch (_: Exception) {}
}

internal fun runBroadcast(
    context: Context,
    result: BroadcastReceiver.PendingResult?,
    executor: Executor,
    onFailure: (Exception) -> Unit = context::reportLocalFailure,
    block: () -> Unit
) {
    // Shared by the deadline thread and the worker.
    val finished = AtomicBoolean(false)

    // Finishes the pending result at most once; returns whether this call did it.
    fun finishOnce(): Boolean {
        if (!finished.compareAndSet(false, true)) return false
        try {
            result?.finish()
        } catch (e: Exception) {
            context.reportLocalFailure(e)
        }
        return true
    }

    // On expiry it finishes the result and reports a timeout, but it doesn't stop a block that is
    // still running.
    val deadline = broadcastDeadlines.schedule(
        Runnable {
            if (finishOnce()) {
                onFailure(IOException("Broadcast processing exceeded its deadline"))
            }
        },
        8,
        TimeUnit.SECONDS
    )
    val submitted = executor.submitSafely(onFailure) {
        try {
            // Skips the block if the deadline already fired while the task waited in the queue.
            if (!finished.get()) {
                block()
            }
        } finally {
            deadline.cancel(false)
            finishOnce()
        }
    }
    // A rejected task never reaches its finally, so cleanup must happen here.
    if (!submitted) {
        deadline.cancel(false)
        finishOnce()
    }
}

internal fun Executor.submitSafely(
    onFailure: (Exception) -> Unit,
    block: () -> Unit
): Boolean {
    // Returns whether the task was accepted. Exceptions from block reach onFailure on the worker
    // thread, not the caller.
    return try {
        execute(Runnable {
            try {
                block()
            } catch (e: Exception) {
                onFailure(e)
            }
        })
        true
    } catch (e: RejectedExecutionException) {
        onFailure(e)
        false
    }
}
