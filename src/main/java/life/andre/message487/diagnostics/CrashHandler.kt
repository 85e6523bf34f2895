/*
 * The default uncaught-exception handler: it saves the crash to the diagnostic log's crash record
 * and passes the crash on to the handler that was there before. state is true while a crash saved
 * by an earlier run waits to be offered; dismiss marks it offered, while the record itself stays
 * for the diagnostics screen until the log is cleared.
 */
package life.andre.message487.diagnostics

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CrashHandler(
    private val log: DiagnosticLog,
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    private val waiting = MutableStateFlow(log.crashWaiting)
    val state: StateFlow<Boolean> = waiting.asStateFlow()

    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            log.writeCrash(thread, error)
        } catch (_: Throwable) {}
        previous?.uncaughtException(thread, error)
    }

    /** Called off the main thread; throws when the marker cannot be removed. */
    fun dismiss() {
        log.dismissCrash()
        waiting.value = false
    }

    companion object {
        /** Installs a handler in front of the current default one; an earlier CrashHandler is replaced, not chained. */
        fun install(log: DiagnosticLog): CrashHandler {
            val current = Thread.getDefaultUncaughtExceptionHandler()
            return CrashHandler(log, (current as? CrashHandler)?.previous ?: current)
                .also { Thread.setDefaultUncaughtExceptionHandler(it) }
        }
    }
}
