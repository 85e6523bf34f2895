/*
 * The application: it owns the diagnostic log and, from onCreate on, the crash handler that saves
 * uncaught crashes into that log's crash record.
 */
package life.andre.message487

import android.app.Application
import life.andre.message487.diagnostics.CrashHandler
import life.andre.message487.diagnostics.DiagnosticLog

class MessageApplication : Application() {
    val diagnostics: DiagnosticLog by lazy { DiagnosticLog(this) }

    lateinit var crashHandler: CrashHandler
        private set

    override fun onCreate() {
        super.onCreate()
        crashHandler = CrashHandler.install(diagnostics)
    }
}
